/*
 * A final class with no fields, methods or behavior of its own.
 */
package app.kotlin;

public final class EmptyHolder {
}
