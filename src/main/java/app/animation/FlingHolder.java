package app.animation;

public final class FlingHolder {

    public final P6.e_2 flingCurve;

    /**
     * The curve is fixed at construction and never reassigned.
     */
    public FlingHolder(P6.e_2 flingCurve) {
        this.flingCurve = flingCurve;
    }
}
