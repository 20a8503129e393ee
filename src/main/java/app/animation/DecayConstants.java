/*
 * decayRate is ln(0.78) / ln(0.9), about 2.358, computed once at class load.
 */
package app.animation;

public abstract class DecayConstants {
    public static final float decayRate;

    static {
        double d = 0.78d;
        decayRate = (float) (Math.log(d) / Math.log(0.9d));
    }
}
