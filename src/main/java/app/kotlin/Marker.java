/*
 * An annotation type that declares no elements, so it carries no values.
 */
package app.kotlin;

public @interface Marker {
}
