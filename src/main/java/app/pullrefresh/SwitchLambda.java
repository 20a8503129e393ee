/*
 * Dispatches by tag to one of seven content functions. Each call receives the stored modifier, the
 * composer argument and a value from O.d_2.W. Tags 0 to 5 map to fixed calls, and every other tag,
 * negative ones included, goes to SearchScreens.SearchPlaceholder. Only the first invoke argument
 * is used; it is cast to the composer type.
 */
package app.pullrefresh;

import app.info.InfoParts;
import app.kotlin.Unit;
import app.reader.ResponseReader;
import app.search.SearchScreens;
import app.ui.ScreenParts;

import com.google.android.gms.internal.measurement.w1_2;

import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {

    private final int tag;
    private final a0.o_2 modifier;

    public SwitchLambda(final a0.o_2 modifier, final int erasable, final int tag) {
        this.tag = tag;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int tag = this.tag;
        O.p_2 composer = (O.p_2) o;
        // O.d_2.W gets 7 for tags 0, 3 and 4 and 1 for the rest. Each number belongs to its
        // callee, so it must move with the call if a case is rearranged.
        switch (tag) {
            case 0: {
                int changed = O.d_2.W(7);
                w1_2.m(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = O.d_2.W(1);
                ScreenParts.HeaderPart(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = O.d_2.W(1);
                ScreenParts.FooterPart(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = O.d_2.W(7);
                InfoParts.InfoCard(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = O.d_2.W(7);
                InfoParts.InfoRow(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = O.d_2.W(1);
                ResponseReader.Content(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = O.d_2.W(1);
                SearchScreens.SearchPlaceholder(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

}
