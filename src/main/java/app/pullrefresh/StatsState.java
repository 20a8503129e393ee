/*
 * Holds the repositories and loader this view model is built with. It also holds two state holders
 * created by e7.i.b(null) and an inherited load state flow. clan and membersByRole are the same
 * objects as clanState and membersState, so a value written through either name is seen through
 * the other.
 */
package app.pullrefresh;

import app.clan.ClanRepository;

import viewmodel.BaseViewModel;

import app.clan.ClanInfoLoader;

import repository.Repository;

import app.stats.AccountStatisticsRepository;

import app.clan.BralaFen;
import app.clan.ClanRole;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import statistics.CacheEntry;
import viewmodel.LoadState;

public final class StatsState extends BaseViewModel {

     public final AccountStatisticsRepository statisticsRepository;
     public final Repository settings;
     public final ClanRepository clanRepository;
     public final ClanInfoLoader clanLoader;
     public final e7.Z_2 clanState;
     public final e7.Z_2 membersState;
     // The names the screen and the page load read: the load state, the clan (clanState) and its
     // members' statistics grouped by role (membersState).
     public final StateFlow loadState;
     public final MutableStateFlow<BralaFen> clan;
     public final MutableStateFlow<Map<ClanRole, List<CacheEntry>>> membersByRole;

     public StatsState(final Repository settings, final ClanRepository clanRepository, final AccountStatisticsRepository statisticsRepository, final ClanInfoLoader clanLoader){
          // The base class is given LoadState.LOADING before any field here is set.
          super(LoadState.LOADING);

          this.statisticsRepository = statisticsRepository;
          this.settings = settings;
          this.clanRepository = clanRepository;
          this.clanLoader = clanLoader;
          this.clanState = e7.i.b(null);
          this.membersState = e7.i.b(null);
          // Read after super has run, so the flow comes from the base class set up with
          // LoadState.LOADING.
          this.loadState = getStateFlow();
          // These casts throw ClassCastException if e7.i.b returns something that is not a
          // MutableStateFlow.
          this.clan = (MutableStateFlow) clanState;
          this.membersByRole = (MutableStateFlow) membersState;
     }

}
