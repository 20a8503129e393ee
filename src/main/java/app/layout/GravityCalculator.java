package app.layout;

public final class GravityCalculator {
    public float offset = 0.0f;
    public float spacing = 0.0f;
    public int intOffset = 0;

    /**
     * Clears all three outputs first, then splits the free space among itemCount items according
     * to gravity. Any other gravity value throws.
     */
    public final void apply(float freeSpace, int gravity, int itemCount) {
        this.offset = 0.0f;
        this.spacing = 0.0f;
        this.intOffset = 0;
        switch (gravity) {
            case 1:
            case 16:
                this.offset = freeSpace / 2;
                return;
            case 3:
            case 48:
                return;
            case 5:
            case 80:
                this.offset = freeSpace;
                return;
            case 16777216:
            case 268435456:
                // Example: freeSpace=100, itemCount=2 gives offset 25, spacing 50, intOffset 12.
                float f2 = freeSpace / (itemCount * 2);
                this.offset = f2;
                this.spacing = f2 * 2;
                this.intOffset = (int) (f2 / 2);
                return;
            case 33554432:
            case 536870912:
                // A single item gets zero spacing, which avoids dividing by zero.
                this.spacing = itemCount == 1 ? 0.0f : freeSpace / (itemCount - 1);
                return;
            case 67108864:
            case 1073741824:
                // Example: freeSpace=90, itemCount=2 gives offset and spacing 30, intOffset 15.
                float f3 = freeSpace / (itemCount + 1);
                this.offset = f3;
                this.spacing = f3;
                this.intOffset = (int) (f3 / 2);
                return;
            default:
                throw new IllegalStateException(U5.e_2.l(gravity, "Invalid gravity is set: "));
        }
    }
}
