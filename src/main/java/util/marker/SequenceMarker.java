/*
 * Marker interface that adds nothing beyond BaseMarker.
 */
package util.marker;

public interface SequenceMarker extends BaseMarker
{
}
