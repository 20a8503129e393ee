/*
 * Stateless converter shared through its single instance: it reads any Number as a long and wraps
 * it in a new LongValue.
 */
package app.nav.destinations;

import kotlin.jvm.functions.Function1;
import graphics.LongValue;

public final class LongToStateConverter implements Function1<Object, Object> {
    public static final LongToStateConverter instance = new LongToStateConverter();

    @Override
    public final Object invoke(Object p) {
        long n = ((Number) p).longValue();
        return new LongValue(n);
    }
}
