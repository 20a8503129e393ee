/*
 * Marker interface that adds nothing beyond MappedMarker.
 */
package util.marker;

public interface IterableMarker extends MappedMarker
{
}
