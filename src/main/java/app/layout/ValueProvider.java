package app.layout;

/**
 * Source of one long value, read on demand. AnimatedOffsetModifier checks the value with
 * Packing.isSpecified before using it.
 */
public interface ValueProvider {
  long getValue();
}
