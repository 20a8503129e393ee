package app.nav.destinations;

import functions.UnaryFunction;
import graphics.LongValue;

/**
 * Wraps any Number as a LongValue; fractions are cut off by longValue().
 */
public final class LongToStateConverter implements UnaryFunction {
    public static final LongToStateConverter instance = new LongToStateConverter();

    @Override
    public final Object invoke(Object p) {
        long n = ((Number) p).longValue();
        return new LongValue(n);
    }
}
