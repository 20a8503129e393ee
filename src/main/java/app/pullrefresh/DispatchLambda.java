package app.pullrefresh;

import app.common.CommonViews;
import kotlin.Unit;

import app.details.AccountStatisticsViewModel;

import viewmodel.BaseViewModel;

import app.search.SearchScreens;

import com.google.android.gms.internal.measurement.w1_2;

import kotlin.jvm.functions.Function2;

/**
 * Three renderers in one class; tag decides how payload is cast when invoked.
 */
public final class DispatchLambda implements Function2 {

   /**
    * The tag comes from the last argument and erasable is ignored; tag 0 expects payload to be a
    * StatsState, any other tag but 1 an AccountStatisticsViewModel.
    */
   public DispatchLambda(long viewModel, BaseViewModel modifier, int erasable, int state) {
      this.tag = state;
      this.amount = viewModel;
      this.payload = modifier;
   }

   /**
    * Always tag 1; modifier is unused and payload holds the label text.
    */
   public DispatchLambda(int modifier, long state, String action) {
      this.tag = 1;
      this.payload = action;
      this.amount = state;
   }

   @Override
   public final Object invoke(Object obj, Object changed) {
      switch (this.tag) {
         case 0: {
            int changed1 = O.d_2.W(1);
            // Payload is declared BaseViewModel here, so a non-StatsState model fails this cast at
            // run time.
            w1_2.l(this.amount, (StatsState)this.payload, (O.p_2)obj, changed1);
            return Unit.INSTANCE;
         }

         case 1: {
            int changed1 = O.d_2.W(1);
            CommonViews.Label((String)this.payload, this.amount, (O.p_2)obj, changed1);
            return Unit.INSTANCE;
         }

         default: {
            int changed1 = O.d_2.W(1);
            SearchScreens.StatisticsScreen(this.amount, (AccountStatisticsViewModel)this.payload, (O.p_2)obj, changed1);
            return Unit.INSTANCE;
         }

      }
   }

   public final long amount;
   public final Object payload;
   public final int tag;
}
