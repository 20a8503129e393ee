/*
 * Builds result once, in the constructor, by passing a ScopedValue of i and T_2.g to d_2.L.
 */
package app.scope;

import A0.p_2;

import O.T_2;
import O.d_2;
import O.g0_2;

public final class ScopedStore implements Store {
    public final g0_2 result;

    public ScopedStore(int i, p_2 viewKeyHandler) {
        this.result = d_2.L(new ScopedValue(i), T_2.g);
    }
}
