package app.pullrefresh;

import app.common.CommonViews;
import kotlin.Unit;

import app.details.SearchViewModel;

import viewmodel.BaseViewModel;

import app.search.SearchScreens;


import kotlin.jvm.functions.Function2;

/**
 * Three renderers in one class; tag decides how payload is cast when invoked.
 */
public final class DispatchLambda implements Function2 {

   /**
    * The tag comes from the last argument and erasable is ignored; tag 0 expects payload to be a
    * StatsState, any other tag but 1 a SearchViewModel.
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
            // Payload is declared BaseViewModel here, so a non-StatsState model fails this cast at
            // run time.
            ClanScreenKt.ClanScreen(this.amount, (StatsState)this.payload);
            return Unit.INSTANCE;
         }

         case 1: {
            int changed1 = O.d_2.W(1);
            CommonViews.Label((String)this.payload, this.amount, (O.p_2)obj, changed1);
            return Unit.INSTANCE;
         }

         default: {
            int changed1 = O.d_2.W(1);
            SearchScreens.SearchScreen(this.amount, (SearchViewModel)this.payload, (O.p_2)obj, changed1);
            return Unit.INSTANCE;
         }

      }
   }

   public final long amount;
   public final Object payload;
   public final int tag;
}
