package app.layout2;

public final class GravityCalculator {
    public float offset = 0.0f;
    public float spacing = 0.0f;
    public int intOffset = 0;

    /**
     * Clears all three outputs first, then splits the free space f among i2 items according to
     * gravity i. Any other gravity value throws.
     */
    public final void apply(float f, int i, int i2) {
        this.offset = 0.0f;
        this.spacing = 0.0f;
        this.intOffset = 0;
        switch (i) {
            case 1:
            case 16:
                this.offset = f / 2;
                return;
            case 3:
            case 48:
                return;
            case 5:
            case 80:
                this.offset = f;
                return;
            case 16777216:
            case 268435456:
                int flags = GravityFlags.flags;
                // Example: f=100, i2=2 gives offset 25, spacing 50, intOffset 12.
                float f2 = f / (i2 * 2);
                this.offset = f2;
                this.spacing = f2 * 2;
                this.intOffset = (int) (f2 / 2);
                return;
            case 33554432:
            case 536870912:
                int flags2 = GravityFlags.flags;
                // A single item gets zero spacing, which avoids dividing by zero.
                this.spacing = i2 == 1 ? 0.0f : f / (i2 - 1);
                return;
            case 67108864:
            case 1073741824:
                int flags3 = GravityFlags.flags;
                // Example: f=90, i2=2 gives offset and spacing 30, intOffset 15.
                float f3 = f / (i2 + 1);
                this.offset = f3;
                this.spacing = f3;
                this.intOffset = (int) (f3 / 2);
                return;
            default:
                throw new IllegalStateException(U5.e_2.l(i, "Invalid gravity is set: "));
        }
    }
}
