// Stand-in for one of Kotlin's empty collection marker interfaces (kotlin.jvm.internal.markers)
// under the name the code uses.
package util.marker

interface MappedMarker
