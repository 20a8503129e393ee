package app.pullrefresh;

import app.clan.ClanRepository;

import viewmodel.BaseViewModel;

import app.clan.ClanInfoLoader;

import repository.Repository;

import app.stats2.CacheReader;

import app.clan.BralaFen;
import app.clan.ClanRole;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import statistics.CacheEntry;
import viewmodel.LoadState;

/**
 * View model holding stats and clan caches, both starting empty until loaded.
 */
public final class StatsState extends BaseViewModel {

     public final CacheReader formatter;
     public final Repository loader;
     public final ClanRepository cache;
     public final ClanInfoLoader clanLoader;
     public final e7.Z_2 statisticsCache;
     public final e7.Z_2 clanCache;
     // The names the screen and the page load read: the load state, the clan (statisticsCache) and
     // its members' statistics grouped by role (clanCache).
     public final StateFlow loadState;
     public final MutableStateFlow<BralaFen> loadingFlag;
     public final MutableStateFlow<Map<ClanRole, List<CacheEntry>>> errorFlag;

     public StatsState(final Repository loader, final ClanRepository cache, final CacheReader formatter, final ClanInfoLoader clanLoader){
          super(LoadState.LOADING);

          this.formatter = formatter;
          this.loader = loader;
          this.cache = cache;
          this.clanLoader = clanLoader;
          // Both caches start at null, so readers must handle having no data yet.
          this.statisticsCache = e7.i.b(null);
          this.clanCache = e7.i.b(null);
          this.loadState = getStateFlow();
          this.loadingFlag = (MutableStateFlow) statisticsCache;
          this.errorFlag = (MutableStateFlow) clanCache;
     }

}
