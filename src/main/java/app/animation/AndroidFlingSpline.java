/*
 * Builds, once at class load, a 101-entry table named samples over the evenly spaced inputs 0,
 * 0.01, …, 1, and flingPosition reads that table one linear segment at a time. For each target
 * i/100, the static block bisects for the parameter t at which one cubic curve equals the target.
 * It then stores the other cubic's value at that same t. flingPosition clamps its fraction, picks
 * a segment, and returns that segment's slope together with a position from U5.e_2.j.
 */
package app.animation;

public abstract class AndroidFlingSpline {
    public static final float[] samples = new float[101];

    static {
        float[] times = new float[101];
        // low and low2 are kept across targets instead of being reset to 0. Targets rise with i
        // and both curves rise with t, so each new root lies at or above the previous one and the
        // search range only narrows.
        float low = 0.0f;
        float low2 = 0.0f;
        for (int i = 0; i < 100; i++) {
            float target = (float) i / 100;
            // Bisection on the curve parameter until the sampled value matches the target
            float high = 1.0f;
            float t;
            float inv;
            float coeff;
            float cube;
            while (true) {
                // The midpoint of [low, high]. Both curves are cubics in t built from inv = 1 - t,
                // coeff = 3t(1 - t) and t³, and both equal 0 at t = 0 and 1 at t = 1.
                t = (high - low) / 2.0f + low;
                inv = 1.0f - t;
                coeff = t * 3.0f * inv;
                cube = t * t * t;
                float value = (t * 0.35000002f + inv * 0.175f) * coeff + cube;
                if (Math.abs(value - target) < 1e-05) {
                    break;
                }
                // A value above the target means the root lies below t, so the upper bound drops;
                // otherwise the lower bound rises.
                if (value > target) {
                    high = t;
                    continue;
                }
                low = t;
            }
            // samples[i] holds the second curve at the t where the first curve reaches i/100,
            // within 1e-05.
            samples[i] = (inv * 0.5f + t) * coeff + cube;
            float high2 = 1.0f;
            float t2;
            float inv2;
            float coeff2;
            float cube2;
            while (true) {
                t2 = (high2 - low2) / 2.0f + low2;
                inv2 = 1.0f - t2;
                coeff2 = t2 * 3.0f * inv2;
                cube2 = t2 * t2 * t2;
                float value2 = (inv2 * 0.5f + t2) * coeff2 + cube2;
                if (Math.abs(value2 - target) < 1e-05) {
                    break;
                }
                if (value2 > target) {
                    high2 = t2;
                    continue;
                }
                low2 = t2;
            }
            times[i] = (t2 * 0.35000002f + inv2 * 0.175f) * coeff2 + cube2;
        }
        times[100] = 1.0f;
        // The loop stops at 99, so the last entry is set directly to 1, the value both curves take
        // at t = 1.
        samples[100] = 1.0f;
    }

    /**
     * Clamps fraction to [0, 1] and finds its segment i; velocity is that segment's slope. At
     * fraction 1, i is 100, so the result is (1, 0).
     */
    public static final FlingResult flingPosition(float fraction) {
        float velocity = 0.0f;
        float distance = 1.0f;
        float fraction2 = kotlin.ranges.RangesKt.coerceIn(fraction, 0.0f, 1.0f);
        float steps = 100;
        // Segment index: fraction 0.257 gives i = 25, segmentStart 0.25 and next 26. Fraction 1
        // gives i = 100 and skips the block.
        int i = (int) (steps * fraction2);
        if (i < 100) {
            float segmentStart = i / steps;
            int next = i + 1;
            float[] positions = AndroidFlingSpline.samples;
            float startPosition = positions[i];
            // The denominator is 26/100 - 25/100 = 0.01 in float division, so velocity is 100 ×
            // (samples[26] - samples[25]).
            velocity = (positions[next] - startPosition) / (next / steps - segmentStart);
            distance = U5.e_2.j(fraction2, segmentStart, velocity, startPosition);
        }
        return new FlingResult(distance, velocity);
    }
}
