/*
 * Raw set type that also carries the MappedMarker interface and adds no members of its own.
 */
package collections;

import java.util.Collection;
import java.util.Set;

import util.marker.MappedMarker;

@SuppressWarnings("rawtypes")
public interface ObjectSet extends Set, Collection, MappedMarker
{

}
