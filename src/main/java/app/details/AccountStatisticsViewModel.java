/*
 * Holds the state behind an account statistics screen. It keeps five injected collaborators as
 * public fields, writable source states with starting values, and derived states, each built from
 * a fixed set of sources plus a transform object. All wiring happens in the constructor. The load
 * state comes from the base class.
 */
package app.details;

import androidx.lifecycle.K_2;

import C6.v_2;
import e7.B_2;
import e7.C_2;
import e7.G_2;
import e7.O_2;
import e7.Z_2;
import e7.e_2;
import e7.i;
import repository.Repository;
import app.stats.AccountStatisticsRepository;
import app.sessions.SessionsDirectory;
import network.NetworkMonitor;
import tank.data.TankRepository;
import viewmodel.BaseViewModel;
import viewmodel.LoadState;
import kotlinx.coroutines.flow.StateFlow;

public final class AccountStatisticsViewModel extends BaseViewModel {
    public final Repository repository;
    public final AccountStatisticsRepository cacheReader;
    public final SessionsDirectory analytics;
    public final NetworkMonitor networkMonitor;
    public final TankRepository tankRepository;
    public final Z_2 queryState;
    public final Z_2 isVisible;
    public final Z_2 isEnabled;
    public final Z_2 isRefreshing;
    public final Z_2 errorState;
    public final G_2 filteredItems;
    public final Z_2 statistics;
    public final G_2 searchResults;
    public final Z_2 selection;
    public final G_2 visibleItems;
    public final G_2 canSubmit;
    public final G_2 submitState;
    public final G_2 showEmpty;
    public final G_2 showContent;
    public final Z_2 tanks;
    // The saved sessions of the account and region (LocalBookScanner), the session picked in the
    // sessions sheet and the sheet's switch (StateSetter), and when the account's statistics were
    // last loaded (ValueFetcher, delayedFetch, timedFetch).
    public final Z_2 sessions;
    public final Z_2 pickedSession;
    public final Z_2 showAllSessions;
    public final Z_2 cachedEntry;
    // What the statistics tab reads besides the states above (pullrefresh/ContentLambda): the
    // load state; the differences current minus picked (the comparison to open); the card of the
    // current statistics; the rating change; the number of saved sessions; the message row.
    public final StateFlow loadState;
    public final StateFlow differences;
    public final StateFlow statisticsCard;
    public final StateFlow ratingChange;
    public final StateFlow sessionCount;
    public final StateFlow sessionComparison;

    public AccountStatisticsViewModel(Repository repository, AccountStatisticsRepository cacheReader, SessionsDirectory analytics, NetworkMonitor networkMonitor, TankRepository tankRepository) {
        // Starts the base class in LOADING; loadState later exposes that base state through
        // getStateFlow.
        super(LoadState.LOADING);
        this.repository = repository;
        this.cacheReader = cacheReader;
        this.analytics = analytics;
        this.networkMonitor = networkMonitor;
        this.tankRepository = tankRepository;
        // Source values: query and error start null, and the visible, enabled and refreshing flags
        // start true.
        this.queryState = i.b(null);
        this.isVisible = i.b(true);
        this.isEnabled = i.b(true);
        this.isRefreshing = i.b(true);
        this.errorState = i.b(null);
        // Derived states are combined from the sources above and shared eagerly in the view model scope
        this.filteredItems = i.k(new C_2(this.queryState, this.errorState, new PairTransform(3, null, 0)), K_2.i(this), O_2.a, null);
        this.statistics = i.b(null);
        // searchResults reads statistics, which is why statistics is assigned just above rather
        // than with the other sources.
        this.searchResults = i.k(new C_2(this.statistics, this.filteredItems, new PairTransform(3, null, 2)), K_2.i(this), O_2.a, null);
        this.selection = i.b(null);
        // visibleItems joins selection, filteredItems and searchResults, so through them it also
        // depends on queryState, errorState and statistics.
        this.visibleItems = i.k(new B_2(new e_2[]{this.selection, this.filteredItems, this.searchResults}, new VisibleItemsTransform(4, null)), K_2.i(this), O_2.a, null);
        this.canSubmit = i.k(new B_2(new e_2[]{this.queryState, this.isVisible, this.isEnabled}, new TripleStateTransform(4, null, 1)), K_2.i(this), O_2.a, null);
        // submitState pairs canSubmit with an unnamed intermediate built over visibleItems and the
        // three flags; no field holds that intermediate, so only submitState reads it.
        this.submitState = i.k(new C_2(this.canSubmit, i.k(new B_2(new e_2[]{this.visibleItems, this.isVisible, this.isEnabled, this.isRefreshing}, new SubmitStateTransform(5, null)), K_2.i(this), O_2.a, null), new PairTransform(3, null, 1)), K_2.i(this), O_2.a, null);
        // showEmpty and showContent read the same pair, queryState then visibleItems, and differ
        // only in the number given to QueryItemsTransform: 1 versus 0.
        this.showEmpty = i.k(new C_2(this.queryState, this.visibleItems, new QueryItemsTransform(3, null, 1)), K_2.i(this), O_2.a, null);
        this.showContent = i.k(new C_2(this.queryState, this.visibleItems, new QueryItemsTransform(3, null, 0)), K_2.i(this), O_2.a, null);
        // tanks and sessions start from the same value, v_2.b; pickedSession and cachedEntry start
        // null, and showAllSessions starts false.
        this.tanks = i.b(v_2.b);
        this.sessions = i.b(v_2.b);
        this.pickedSession = i.b(null);
        this.showAllSessions = i.b(false);
        this.cachedEntry = i.b(null);
        // loadState is taken from the base class rather than combined here, so it reflects the
        // LOADING value passed to super.
        this.loadState = getStateFlow();
        // differences, ratingChange and sessionComparison all read pickedSession then statistics,
        // and differ only in the transform number: 3, 4 and 6.
        this.differences = i.k(new C_2(this.pickedSession, this.statistics, new PairTransform(3, null, 3)), K_2.i(this), O_2.a, null);
        this.statisticsCard = i.k(new C_2(this.statistics, this.tanks, new PairTransform(3, null, 5)), K_2.i(this), O_2.a, null);
        this.ratingChange = i.k(new C_2(this.pickedSession, this.statistics, new PairTransform(3, null, 4)), K_2.i(this), O_2.a, null);
        // sessionCount is the one derived state given 0 instead of null as its last argument,
        // which fits a count.
        this.sessionCount = i.k(new C_2(this.sessions, this.pickedSession, new PairTransform(3, null, 7)), K_2.i(this), O_2.a, 0);
        this.sessionComparison = i.k(new C_2(this.pickedSession, this.statistics, new PairTransform(3, null, 6)), K_2.i(this), O_2.a, null);
    }
}
