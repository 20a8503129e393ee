package app.di

import F6.h_2
import F6.F
import F6.M
import F6.e
import Y7.c
import app.search.AccountSearchRepository as AccountRepository
import analytics.Analytics
import api.ApiClient
import app.coroutine3.ClanInfoLoader
import app.lazy.LazyHolder
import app.lazy.LazyHolderAlt
import app.stats.AccountStatisticsRepository
import app.ui.style.Dimens
import app.cache.TankCache
import config.ApiConfig
import stats.StatsSource as FavoritesStore
import g7.v_2
import java.io.File
import network.NetworkMonitor
import app.clan.ClanRepository as RatingRepository
import repository.Repository
import request.RequestConfig
import settings.SettingsSource as SettingsStore
import app.history.SearchHistoryRepository as Storage
import tank.data.TankRepository
import britetec.BritetecResponse
import vehicles.VehicleRepository

/**
 * One function object serves every definition. kind picks the branch, and p1/p2 are cast to the
 * types that branch expects, so a kind used at the wrong call site fails with ClassCastException.
 */
class DefinitionFactory(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> { p1 as Y7.a_2; p2 as V7.a_2
            RequestConfig()
        }

        // Dependencies are resolved by class with a null qualifier, so each resolved class needs
        // its own registered definition or resolution fails.
        1 -> { val single = p1 as Y7.a_2; p2 as V7.a_2
            ApiClient(single.c(O5.e_2::class, null) as O5.e_2, single.c(ApiConfig::class, null) as ApiConfig)
        }

        2 -> { p1 as Y7.a_2; p2 as V7.a_2
            ApiConfig()
        }

        3 -> { val single = p1 as Y7.a_2; p2 as V7.a_2
            AccountRepository(single.c(ApiClient::class, null) as ApiClient, single.c(O5.e_2::class, null) as O5.e_2)
        }

        4 -> { val single = p1 as Y7.a_2; p2 as V7.a_2
            RatingRepository(single.c(ApiClient::class, null) as ApiClient, single.c(O5.e_2::class, null) as O5.e_2)
        }

        5 -> { val single = p1 as Y7.a_2; p2 as V7.a_2
            AccountStatisticsRepository(single.c(ApiClient::class, null) as ApiClient, single.c(O5.e_2::class, null) as O5.e_2)
        }

        6 -> { val single = p1 as Y7.a_2; p2 as V7.a_2
            ClanInfoLoader(single.c(ApiClient::class, null) as ApiClient, single.c(O5.e_2::class, null) as O5.e_2)
        }

        7 -> { val single = p1 as Y7.a_2; p2 as V7.a_2
            SettingsStore(single.c(BritetecResponse::class, null) as BritetecResponse)
        }

        8 -> { val single = p1 as Y7.a_2; p2 as V7.a_2
            TankRepository(
                single.c(ApiClient::class, null) as ApiClient,
                single.c(O5.e_2::class, null) as O5.e_2,
                single.c(TankCache::class, null) as TankCache
            )
        }

        9 -> { val single = p1 as Y7.a_2; p2 as V7.a_2
            Repository(single.c(O5.e_2::class, null) as O5.e_2, single.c(RequestConfig::class, null) as RequestConfig)
        }

        10 -> { p1 as Y7.a_2; p2 as V7.a_2
            TankCache()
        }

        11 -> { val single = p1 as Y7.a_2; p2 as V7.a_2
            VehicleRepository(single.c(ApiClient::class, null) as ApiClient, single.c(O5.e_2::class, null) as O5.e_2)
        }

        12 -> { val single = p1 as Y7.a_2; p2 as V7.a_2
            Analytics(single.c(File::class, null) as File)
        }

        13 -> { val single = p1 as Y7.a_2; p2 as V7.a_2
            NetworkMonitor(single.c(BritetecResponse::class, null) as BritetecResponse)
        }

        14 -> { val single = p1 as Y7.a_2; p2 as V7.a_2
            FavoritesStore(single.c(BritetecResponse::class, null) as BritetecResponse)
        }

        15 -> { val single = p1 as Y7.a_2; p2 as V7.a_2
            Storage(single.c(BritetecResponse::class, null) as BritetecResponse)
        }

        16 -> { p1 as Y7.a_2; p2 as V7.a_2
            LazyHolder()
        }

        17 -> { p1 as Y7.a_2; p2 as V7.a_2
            LazyHolderAlt()
        }

        18 -> { p1 as Y7.a_2; p2 as V7.a_2
            // This is the O5.e_2 singleton registered in KoinModuleHolder. Branches 1, 3–6, 8, 9
            // and 11 resolve it.
            h.a_2.c(io.ktor.client.engine.cio.a_2.b, AppModule(1))
        }

        19 -> { val s = p1 as String; p2 as F6.f_2
            // This folds elements into a comma-separated string: "" with A gives "A", then "A"
            // with B gives "A, B".
            if (s.isEmpty()) p2.toString() else "$s, $p2"
        }

        20 -> { val current = p1 as h_2; val element = p2 as F6.f_2
            // Removing the element's key first means the added element replaces an existing one
            // with that key instead of appearing twice.
            val removed = current.e(element.key)
            // When removal leaves F6.i.b, the element alone is the result.
            if (removed === F6.i.b) element
            else {
                // The entry under F6.d_2.b is pulled out and passed first to F6.b_2, so it keeps
                // that position however many elements are added.
                val interceptor = removed.M(F6.d_2.b) as F6.e_2?
                if (interceptor == null) F6.b_2(element, removed)
                else {
                    val left = removed.e(F6.d_2.b)
                    if (left === F6.i.b) F6.b_2(interceptor, element)
                    else F6.b_2(interceptor, F6.b_2(element, left))
                }
            }
        }

        21 -> { val seasonalEnd = p1 as Boolean; val eventActive = p2 as Boolean
            when {
                // Neither flag gives slot2 everywhere and both flags give slot4 everywhere.
                // seasonalEnd alone sets only the first two values to slot4, and eventActive alone
                // only the last two.
                !seasonalEnd && !eventActive -> C.e_2.c(Dimens.dimenSlot2, Dimens.dimenSlot2, Dimens.dimenSlot2, Dimens.dimenSlot2)
                seasonalEnd && eventActive -> C.e_2.c(Dimens.dimenSlot4, Dimens.dimenSlot4, Dimens.dimenSlot4, Dimens.dimenSlot4)
                seasonalEnd -> C.e_2.c(Dimens.dimenSlot4, Dimens.dimenSlot4, Dimens.dimenSlot2, Dimens.dimenSlot2)
                else -> C.e_2.c(Dimens.dimenSlot2, Dimens.dimenSlot2, Dimens.dimenSlot4, Dimens.dimenSlot4)
            }
        }

        // The Boolean accumulator passes through unchanged.
        22 -> { val b = p1 as Boolean; p2 as F6.f_2; b }

        23 -> (p1 as h_2).F(p2 as F6.f_2)

        24 -> (p1 as h_2).F(p2 as F6.f_2)

        25 -> p1 == p2

        // Each element adds 1, so starting at 0 over three elements gives 3.
        26 -> { val count = p1 as Int; p2 as F6.f_2; count + 1 }

        27 -> { val i = p1; val element = p2 as F6.f_2
            // A non-Int accumulator counts as 1, and 0 returns the element itself; otherwise 1
            // becomes 2. Elements that are not k7.a_2 leave the accumulator as it is.
            if (element is k7.a_2) { val n = (i as? Int) ?: 1; if (n == 0) element else n + 1 } else i
        }

        28 -> { val found = p1 as k7.a_2?; val element = p2 as F6.f_2
            // The first k7.a_2 found is kept; until then the result is the current element if it
            // is k7.a_2, else null.
            found ?: element as? k7.a_2
        }

        else -> { val v = p1 as v_2; p2 as F6.f_2; v }
    }
}
