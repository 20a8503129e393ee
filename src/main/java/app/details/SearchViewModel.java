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
import analytics.Analytics;
import network.NetworkMonitor;
import tank.data.TankRepository;
import viewmodel.BaseViewModel;
import viewmodel.LoadState;
import kotlinx.coroutines.flow.StateFlow;

public final class SearchViewModel extends BaseViewModel {
    public final Repository repository;
    public final AccountStatisticsRepository preferences;
    public final Analytics analytics;
    public final NetworkMonitor networkMonitor;
    public final TankRepository resourceProvider;
    public final Z_2 queryState;
    public final Z_2 isVisible;
    public final Z_2 isEnabled;
    public final Z_2 isRefreshing;
    public final Z_2 errorState;
    public final G_2 filteredItems;
    public final Z_2 searchQuery;
    public final G_2 searchResults;
    public final Z_2 selection;
    public final G_2 visibleItems;
    public final G_2 canSubmit;
    public final G_2 submitState;
    public final G_2 showEmpty;
    public final G_2 showContent;
    public final Z_2 initialState;
    // The saved sessions of the account and region (LocalBookScanner), the session picked in the
    // sessions sheet and the sheet's switch (StateSetter), and when the account's statistics were
    // last loaded (ValueFetcher, delayedFetch, timedFetch).
    public final Z_2 entries;
    public final Z_2 selectedItem;
    public final Z_2 showFlag;
    public final Z_2 cachedEntry;
    // What the statistics tab reads (pullrefresh/ContentLambda), in LibraryRefreshBox's order of
    // use: the load state; the two switches of the toggle row; the current statistics; the saved
    // sessions; the current statistics again for the sessions sheet; the picked session; the
    // sheet's switch; the differences current minus picked (the comparison to open); the card of
    // the current statistics; the rating change; the number of saved sessions; the message row.
    public final StateFlow loadState;
    public final StateFlow statisticsFlow;
    public final StateFlow sessionFlow;
    public final StateFlow playerFlow;
    public final StateFlow vehiclesFlow;
    public final StateFlow ratingFlow;
    public final StateFlow achievementsFlow;
    public final StateFlow clanFlow;
    public final StateFlow regionFlow;
    public final StateFlow accountFlow;
    public final StateFlow errorFlow;
    public final StateFlow updatedFlow;
    public final StateFlow nicknameFlow;

    public SearchViewModel(Repository repository, AccountStatisticsRepository preferences, Analytics analytics, NetworkMonitor networkMonitor, TankRepository resourceProvider) {
        super(LoadState.LOADING);
        this.repository = repository;
        this.preferences = preferences;
        this.analytics = analytics;
        this.networkMonitor = networkMonitor;
        this.resourceProvider = resourceProvider;
        this.queryState = i.b(null);
        this.isVisible = i.b(true);
        this.isEnabled = i.b(true);
        // Starts as true, so anything derived from it sees refreshing until a new value is set.
        this.isRefreshing = i.b(true);
        this.errorState = i.b(null);
        // Derived states are combined from the sources above and shared eagerly in the view model scope
        this.filteredItems = i.k(new C_2(this.queryState, this.errorState, new PairTransform(3, null, 0)), K_2.i(this), O_2.a, null);
        this.searchQuery = i.b(null);
        // This reads filteredItems, so it must stay after filteredItems is assigned; moved
        // earlier, the field would still be null when passed in.
        this.searchResults = i.k(new C_2(this.searchQuery, this.filteredItems, new PairTransform(3, null, 2)), K_2.i(this), O_2.a, null);
        this.selection = i.b(null);
        // Needs selection, filteredItems and searchResults already assigned, so it must stay after
        // all three.
        this.visibleItems = i.k(new B_2(new e_2[]{this.selection, this.filteredItems, this.searchResults}, new VisibleItemsTransform(4, null)), K_2.i(this), O_2.a, null);
        this.canSubmit = i.k(new B_2(new e_2[]{this.queryState, this.isVisible, this.isEnabled}, new TripleStateTransform(4, null, 1)), K_2.i(this), O_2.a, null);
        // The inner four-source combination is not kept in a field and is only reachable through
        // submitState. canSubmit and visibleItems must be assigned before this line.
        this.submitState = i.k(new C_2(this.canSubmit, i.k(new B_2(new e_2[]{this.visibleItems, this.isVisible, this.isEnabled, this.isRefreshing}, new SubmitStateTransform(5, null)), K_2.i(this), O_2.a, null), new PairTransform(3, null, 1)), K_2.i(this), O_2.a, null);
        // showEmpty and showContent take the same two sources and differ only in the last
        // constructor argument, 1 versus 0. Both need visibleItems assigned first.
        this.showEmpty = i.k(new C_2(this.queryState, this.visibleItems, new QueryItemsTransform(3, null, 1)), K_2.i(this), O_2.a, null);
        this.showContent = i.k(new C_2(this.queryState, this.visibleItems, new QueryItemsTransform(3, null, 0)), K_2.i(this), O_2.a, null);
        this.initialState = i.b(v_2.b);
        this.entries = i.b(v_2.b);
        this.selectedItem = i.b(null);
        this.showFlag = i.b(false);
        this.cachedEntry = i.b(null);
        this.loadState = getStateFlow();
        this.statisticsFlow = this.isEnabled;
        this.sessionFlow = this.isVisible;
        this.playerFlow = this.searchQuery;
        this.vehiclesFlow = this.entries;
        this.ratingFlow = this.searchQuery;
        this.achievementsFlow = this.selectedItem;
        this.clanFlow = this.showFlag;
        this.regionFlow = i.k(new C_2(this.selectedItem, this.searchQuery, new PairTransform(3, null, 3)), K_2.i(this), O_2.a, null);
        this.accountFlow = i.k(new C_2(this.searchQuery, this.initialState, new PairTransform(3, null, 5)), K_2.i(this), O_2.a, null);
        this.errorFlow = i.k(new C_2(this.selectedItem, this.searchQuery, new PairTransform(3, null, 4)), K_2.i(this), O_2.a, null);
        this.updatedFlow = i.k(new C_2(this.entries, this.selectedItem, new PairTransform(3, null, 7)), K_2.i(this), O_2.a, 0);
        this.nicknameFlow = i.k(new C_2(this.selectedItem, this.searchQuery, new PairTransform(3, null, 6)), K_2.i(this), O_2.a, null);
    }
}
