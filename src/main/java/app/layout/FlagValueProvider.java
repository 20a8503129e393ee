package app.layout;

/**
 * ValueProvider that asks its FlagSource to resolve with the inverted flag fixed at construction.
 * Every getValue call asks the source again, and nothing is cached.
 */
public final class FlagValueProvider implements ValueProvider {
  public final FlagSource source;

  public final boolean inverted;

  public FlagValueProvider(FlagSource source, boolean inverted) {
    this.source = source;
    this.inverted = inverted;
  }

  @Override
  public long getValue() {
    return this.source.resolve(this.inverted);
  }
}
