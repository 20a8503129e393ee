package app.pullrefresh;

import app.common.CommonViews;
import kotlin.Unit;

import app.details.AccountStatisticsViewModel;

import viewmodel.BaseViewModel;

import app.search.SearchScreens;


import kotlin.jvm.functions.Function2;

/**
 * Three renderers in one class; tag decides how payload is cast when invoked.
 */
public final class DispatchLambda implements Function2 {

   /**
    * The tag comes from the last argument and changed is ignored; tag 0 expects payload to be a
    * StatsState, any other tag but 1 an AccountStatisticsViewModel.
    */
   public DispatchLambda(long accountId, BaseViewModel viewModel, int changed, int tag) {
      this.tag = tag;
      this.accountId = accountId;
      this.payload = viewModel;
   }

   /**
    * Always tag 1; changed is unused and payload holds the label text.
    */
   public DispatchLambda(int changed, long accountId, String label) {
      this.tag = 1;
      this.payload = label;
      this.accountId = accountId;
   }

   @Override
   public final Object invoke(Object obj, Object changed) {
      switch (this.tag) {
         case 0: {
            // Payload is declared BaseViewModel here, so a non-StatsState model fails this cast at
            // run time.
            ClanScreenKt.ClanScreen(this.accountId, (StatsState)this.payload);
            return Unit.INSTANCE;
         }

         case 1: {
            int changed1 = O.d_2.W(1);
            CommonViews.Label((String)this.payload, this.accountId, (O.p_2)obj, changed1);
            return Unit.INSTANCE;
         }

         default: {
            int changed1 = O.d_2.W(1);
            SearchScreens.StatisticsScreen(this.accountId, (AccountStatisticsViewModel)this.payload, (O.p_2)obj, changed1);
            return Unit.INSTANCE;
         }

      }
   }

   public final long accountId;
   public final Object payload;
   public final int tag;
}
