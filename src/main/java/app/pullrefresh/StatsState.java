package app.pullrefresh;

import app.clan.ClanRepository;

import viewmodel.BaseViewModel;

import app.coroutine3.ClanInfoLoader;

import repository.Repository;

import app.stats2.CacheReader;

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

     public StatsState(final Repository loader, final ClanRepository cache, final CacheReader formatter, final ClanInfoLoader clanLoader){
          super(0);

          this.formatter = formatter;
          this.loader = loader;
          this.cache = cache;
          this.clanLoader = clanLoader;
          // Both caches start at null, so readers must handle having no data yet.
          this.statisticsCache = e7.i.b(null);
          this.clanCache = e7.i.b(null);
     }

}
