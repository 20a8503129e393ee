/*
 * Builds screen content through the composer argument, with the branch chosen by tag: 0 uses a
 * StatsState, 1 a label with an AccountNavigator, and any other tag an AccountStatisticsViewModel.
 * Both view model branches follow one shape. They collect flows into states, start a load effect
 * keyed on region and timestamp, and build a refresh task. Then they pass the refreshing flag, the
 * task and two wrapped content lambdas to M.i.a. Each object is rebuilt only when a key check
 * reports a change.
 */
package app.pullrefresh;

import kotlin.Unit;

import M.t_2;

import O.T_2;
import O.Z_2;

import androidx.compose.foundation.layout.FillElement;

import app.actions.CacheActionLambda;

import app.common.CommonViews;

import viewmodel.LoadState;

import app.widgets.AppStateLocal;
import app.widgets.AccountNavigator;

import app.details.StatisticsTabContent;
import app.details.RegionSyncJob;
import app.details.AccountStatisticsViewModel;

import app.region.Region;

import app.util.FormatUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
   /**
    * Argument order differs from field order: the long becomes timestamp, the first object payload
    * and the second extra. Each branch casts payload and extra to its own types, so a mismatched
    * pair fails with ClassCastException only when invoke runs.
    */
   public ContentLambda(int i, long j, Object obj, Object obj2) {
      this.tag = i;
      this.payload = obj;
      this.timestamp = j;
      this.extra = obj2;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int $dirty;
      O.p_2 composer;
      Unit unit;
      boolean refreshing;
      AccountNavigator cache;
      // Tags 0 and 1 have their own branches; every other value, negative ones included, falls to
      // the default branch. Every branch returns Unit.INSTANCE.
      switch (this.tag) {
         case 0:
            composer = (O.p_2) obj;
            // Only the low two bits of the second argument are kept. When they equal 2 (for
            // example 6 & 3 = 2) and composer.x() returns true, the branch calls only composer.L()
            // and builds nothing. The other branches repeat this check.
            $dirty = ((Number) obj2).intValue() & 0x3;
            unit = Unit.INSTANCE;
            if ($dirty == 2 && composer.x()) {
               composer.L();
            } else {
               StatsState viewModel = (StatsState) payload;
               Z_2 state = O.d_2.w(viewModel.loadState, composer);
               // refreshing is true only while the collected load state equals LoadState.LOADING;
               // any other value, null included, gives false.
               if ((LoadState) state.getValue() == LoadState.LOADING) {
                  refreshing = true;
               } else {
                  refreshing = false;
               }
               Region region = (Region) composer.k(AppStateLocal.SPEC);
               composer.R(646181243);
               // The single | instead of || makes every check call run, even after an earlier one
               // has returned true.
               boolean changed = composer.f(state) | composer.h(viewModel) | composer.f(region);
               long time = timestamp;
               boolean changedAll = changed | composer.e(time);
               Object value = composer.G();
               T_2 empty = O.l_2.a;
               // A new ClanLoadEffect is built and handed to composer.b0 only when a key check
               // reports a change or composer.G() returned O.l_2.a. Otherwise the object from
               // composer.G() is used as it is.
               if (changedAll || value == empty) {
                  value = new ClanLoadEffect(viewModel, region, time, state, null);
                  composer.b0(value);
               }
               Function2 suspendFunction2 = (Function2) value;
               composer.p(false);
               O.d_2.f(composer, suspendFunction2, unit);
               Z_2 state2 = O.d_2.w(viewModel.clanState, composer);
               Z_2 state3 = O.d_2.w(viewModel.membersState, composer);
               t_2 animation = M.i.e(composer);
               FillElement modifier = androidx.compose.foundation.layout.c_2.c;
               composer.R(646201992);
               boolean z1 = composer.h(viewModel) | composer.f(region) | composer.e(time);
               Object task = composer.G();
               // Unlike the effect, the refresh task is keyed only on the view model, region and
               // timestamp, so a change in load state alone keeps the same task.
               if (z1 || task == empty) {
                  task = new RefreshTask(viewModel, region, time, 0);
                  composer.b0(task);
               }
               Function0 function01 = (Function0) task;
               composer.p(false);
               W.a_2 function2 = W.f_2.b(2060262128, new RefreshBoxContent(animation, refreshing, 0), composer);
               featuretoggle.FeatureToggleModel notice = (featuretoggle.FeatureToggleModel) this.extra;
               // refreshing and the task go first. They are followed by the fill modifier, the
               // animation value, a null, the RefreshBoxContent wrapper and the ClanBoxContent
               // wrapper built from the feature toggle, clan and member states.
               M.i.a(refreshing, function01, modifier, animation, null, function2, W.f_2.b(-2111801231, new ClanBoxContent(notice, state, state2, state3, timestamp), composer), composer, 1769856);
            }
            return unit;

         case 1:
            composer = (O.p_2) obj;
            $dirty = ((Number) obj2).intValue() & 0x3;
            unit = Unit.INSTANCE;
            if ($dirty == 2 && composer.x()) {
               composer.L();
            } else {
               composer.R(1423330976);
               cache = (AccountNavigator) extra;
               boolean z0 = composer.h(cache);
               Object action = composer.G();
               // The click action, a CacheActionLambda with variant 2, is rebuilt only when the
               // navigator check reports a change or composer.G() returned O.l_2.a.
               if (z0 || action == O.l_2.a) {
                  action = new CacheActionLambda(cache, 2);
                  composer.b0(action);
               }
               Function0 onClick = (Function0) action;
               composer.p(false);
               CommonViews.ActionButton(null, (String) payload, timestamp, onClick, 0L, 0L, composer, 0);
            }
            return unit;

         default:
            composer = (O.p_2) obj;
            $dirty = ((Number) obj2).intValue() & 0x3;
            unit = Unit.INSTANCE;
            if ($dirty == 2 && composer.x()) {
               composer.L();
            } else {
               AccountStatisticsViewModel searchViewModel = (AccountStatisticsViewModel) payload;
               Z_2 searchState = O.d_2.w(searchViewModel.loadState, composer);
               if ((LoadState) searchState.getValue() == LoadState.LOADING) {
                  refreshing = true;
               } else {
                  refreshing = false;
               }
               Region region = (Region) composer.k(AppStateLocal.SPEC);
               boolean isRussianLocale = FormatUtilsKt.isRussianLocale(composer);
               composer.R(-822081934);
               // Unlike tag 0, this effect is also keyed on isRussianLocale, so a change in that
               // flag replaces the RegionSyncJob. The refresh task below does not use that flag as
               // a key.
               boolean z = composer.f(searchState) | composer.h(searchViewModel) | composer.f(region) | composer.g(isRussianLocale);
               long time = timestamp;
               boolean changedAll = z | composer.e(time);
               Object obj3 = composer.G();
               T_2 composition = O.l_2.a;
               if (changedAll || obj3 == composition) {
                  RegionSyncJob regionSyncJob = new RegionSyncJob(searchViewModel, region, isRussianLocale, time, searchState);
                  composer.b0(regionSyncJob);
                  obj3 = regionSyncJob;
               }
               Function2 suspendFunction2 = (Function2) obj3;
               composer.p(false);
               O.d_2.f(composer, suspendFunction2, unit);
               Z_2 toggleEnabledState = O.d_2.w(searchViewModel.isEnabled, composer);
               Z_2 visibleState = O.d_2.w(searchViewModel.isVisible, composer);
               Z_2 showAllState = O.d_2.w(searchViewModel.showAllSessions, composer);
               Z_2 statisticsState = O.d_2.w(searchViewModel.statistics, composer);
               Z_2 cardState = O.d_2.w(searchViewModel.statisticsCard, composer);
               Z_2 comparisonState = O.d_2.w(searchViewModel.sessionComparison, composer);
               Z_2 ratingChangeState = O.d_2.w(searchViewModel.ratingChange, composer);
               Z_2 differencesState = O.d_2.w(searchViewModel.differences, composer);
               Z_2 sessionsState = O.d_2.w(searchViewModel.sessions, composer);
               Z_2 currentState = O.d_2.w(searchViewModel.statistics, composer);
               Z_2 sessionCountState = O.d_2.w(searchViewModel.sessionCount, composer);
               Z_2 pickedState = O.d_2.w(searchViewModel.pickedSession, composer);
               t_2 animation = M.i.e(composer);
               a0.o_2 modifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.a, 2);
               composer.R(-822025682);
               boolean changedTask = composer.h(searchViewModel) | composer.f(region) | composer.e(time);
               Object task = composer.G();
               if (changedTask || task == composition) {
                  // Variant 1 of RefreshTask goes with an AccountStatisticsViewModel, where the
                  // tag 0 branch uses variant 0. RefreshBoxContent likewise uses 2 here and 0
                  // there.
                  task = new RefreshTask(searchViewModel, region, time, 1);
                  composer.b0(task);
               }
               Function0 function0 = (Function0) task;
               composer.p(false);
               W.a_2 contentLambda$2 = W.f_2.b(-1373265928, new RefreshBoxContent(animation, refreshing, 2), composer);
               featuretoggle.FeatureToggleModel notice = (featuretoggle.FeatureToggleModel) this.extra;
               M.i.a(refreshing, function0, modifier, animation, null, contentLambda$2, W.f_2.b(-1941238151, new StatisticsTabContent(searchState, statisticsState, toggleEnabledState, visibleState, sessionCountState, sessionsState, currentState, searchViewModel, pickedState, showAllState, differencesState, cardState, notice, ratingChangeState, comparisonState), composer), composer, 0x1B0180);
            }
            return unit;
      }
   }

   public final int tag;
   /**
    * Cast by tag: StatsState for 0, String for 1, AccountStatisticsViewModel otherwise.
    */
   public final Object payload;
   /**
    * A key for the effect and the task in both view model branches, and the third ActionButton
    * argument for tag 1.
    */
   public final long timestamp;
   /**
    * FeatureToggleModel for tag 0 and the default branch, AccountNavigator for tag 1.
    */
   public final Object extra;
}
