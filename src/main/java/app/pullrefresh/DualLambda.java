/*
 * A render callback with two variants picked by its constructor. The Maps constructor sets tag 1,
 * and invoke then calls CommonViews.MapCard. The StatsItem constructor sets tag 0, and invoke
 * calls w1_2.a. Both keep the modifier and the long, and store the typed arguments in the untyped
 * first and second fields, which invoke casts back by tag.
 */
package app.pullrefresh;

import app.common.CommonViews;
import app.kotlin.Unit;
import app.maps.Maps;
import app.stats.StatsItem;

import com.google.android.gms.internal.measurement.w1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualLambda implements Function2 {
   public DualLambda(a0.o_2 modifier, Maps uiState, long onEpisodeSelected, String onViewerPage, int erasable) {
      this.tag = 1;
      this.state = modifier;
      this.first = uiState;
      this.amount = onEpisodeSelected;
      this.second = onViewerPage;
   }

   public DualLambda(a0.o_2 modifier, long contentPadding, StatsItem bannerCache, Function0 state, int erasable) {
      this.tag = 0;
      this.state = modifier;
      this.amount = contentPadding;
      this.first = bannerCache;
      this.second = state;
   }

   @Override
   public final Object invoke(Object obj, Object changed) {
      // Any tag other than 0 takes the MapCard branch, and only the Maps constructor sets a tag
      // other than 0.
      switch (this.tag) {
         case 0: {
            // Pairs 3079 with w1_2.a, where MapCard gets 1; O.d_2.W's result is always the last
            // argument.
            int changed1 = O.d_2.W(3079);
            w1_2.a(this.state, this.amount, (StatsItem)this.first, (Function0)this.second, (O.p_2)obj, changed1);
            return Unit.INSTANCE;
         }

         default: {
            int changed1 = O.d_2.W(1);
            CommonViews.MapCard(this.state, (Maps)this.first, this.amount, (String)this.second, (O.p_2)obj, changed1);
            return Unit.INSTANCE;
         }
      }
   }

   public final int tag;
   public final Object first;
   public final Object second;
   public final a0.o_2 state;
   public final long amount;
}
