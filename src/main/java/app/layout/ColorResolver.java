package app.layout;

/**
 * Turns an index and a ColorScheme into a value packed in a long.
 */
public interface ColorResolver {
  long resolve(int index, ColorScheme scheme);
}
