/*
 * Builds objects for dependency-injection definitions and performs two-argument fold steps,
 * choosing the work by kind. Kinds 0 to 18 cast p1 to a Koin Scope and p2 to ParametersHolder, and
 * never read the parameters. Each of them either constructs an object directly or resolves its
 * dependencies from the scope with get. Kinds 19 to 28 mostly fold CoroutineContext elements by
 * joining, merging, counting or searching them, while kind 21 picks Dimens values from two flags.
 * A wrong argument type throws ClassCastException at the first cast.
 */
package app.di

import app.search.AccountSearchRepository
import app.sessions.SessionsDirectory
import api.ApiClient
import app.clan.ClanInfoLoader
import app.lazy.LazyHolder
import app.lazy.LazyHolderAlt
import app.stats.AccountStatisticsRepository
import app.ui.style.Dimens
import app.cache.TankCache
import config.ApiConfig
import stats.RegionPreferences
import g7.v_2
import io.ktor.client.HttpClient
import java.io.File
import network.NetworkMonitor
import app.clan.ClanRepository
import repository.Repository
import request.RequestConfig
import settings.SettingsSource
import app.history.SearchHistoryRepository
import tank.data.TankRepository
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement
import vehicles.VehicleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DefinitionFactory(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * kind is set once, so each instance always takes one branch; any kind outside 0 to 28 reaches
     * the else branch, which returns p1 cast to v_2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Both casts run even though neither value is used, so a call with other argument types
        // fails instead of building a RequestConfig.
        0 -> { p1 as Scope; p2 as ParametersHolder
            RequestConfig()
        }

        // Dependencies come from the scope; kinds 0, 2 and 10 build RequestConfig, ApiConfig and
        // TankCache with no dependencies at all.
        1 -> { val scope = p1 as Scope; p2 as ParametersHolder
            ApiClient(scope.get<HttpClient>(), scope.get<ApiConfig>())
        }

        2 -> { p1 as Scope; p2 as ParametersHolder
            ApiConfig()
        }

        3 -> { val scope = p1 as Scope; p2 as ParametersHolder
            AccountSearchRepository(scope.get<ApiClient>(), scope.get<HttpClient>())
        }

        4 -> { val scope = p1 as Scope; p2 as ParametersHolder
            ClanRepository(scope.get<ApiClient>(), scope.get<HttpClient>())
        }

        5 -> { val scope = p1 as Scope; p2 as ParametersHolder
            AccountStatisticsRepository(scope.get<ApiClient>(), scope.get<HttpClient>())
        }

        6 -> { val scope = p1 as Scope; p2 as ParametersHolder
            ClanInfoLoader(scope.get<ApiClient>(), scope.get<HttpClient>())
        }

        7 -> { val scope = p1 as Scope; p2 as ParametersHolder
            // Kinds 7, 13, 14 and 15 each ask the scope for DataStore<Preferences>, so they
            // receive whatever the scope holds for that type.
            SettingsSource(scope.get<DataStore<Preferences>>())
        }

        8 -> { val scope = p1 as Scope; p2 as ParametersHolder
            TankRepository(
                scope.get<ApiClient>(),
                scope.get<HttpClient>(),
                scope.get<TankCache>()
            )
        }

        9 -> { val scope = p1 as Scope; p2 as ParametersHolder
            Repository(scope.get<HttpClient>(), scope.get<RequestConfig>())
        }

        10 -> { p1 as Scope; p2 as ParametersHolder
            TankCache()
        }

        11 -> { val scope = p1 as Scope; p2 as ParametersHolder
            VehicleRepository(scope.get<ApiClient>(), scope.get<HttpClient>())
        }

        12 -> { val scope = p1 as Scope; p2 as ParametersHolder
            SessionsDirectory(scope.get<File>())
        }

        13 -> { val scope = p1 as Scope; p2 as ParametersHolder
            NetworkMonitor(scope.get<DataStore<Preferences>>())
        }

        14 -> { val scope = p1 as Scope; p2 as ParametersHolder
            RegionPreferences(scope.get<DataStore<Preferences>>())
        }

        15 -> { val scope = p1 as Scope; p2 as ParametersHolder
            SearchHistoryRepository(scope.get<DataStore<Preferences>>())
        }

        16 -> { p1 as Scope; p2 as ParametersHolder
            LazyHolder()
        }

        17 -> { p1 as Scope; p2 as ParametersHolder
            LazyHolderAlt()
        }

        18 -> { p1 as Scope; p2 as ParametersHolder
            // This is the HttpClient singleton registered in KoinModuleHolder. Branches 1, 3–6, 8, 9
            // and 11 resolve it.
            h.a_2.c(io.ktor.client.engine.cio.a_2.b, AppModule(1))
        }

        19 -> { val s = p1 as String; p2 as CoroutineContext.Element
            // Joins element names into one string using each element's toString: folding elements
            // A then B from an empty string gives A, then A, B.
            if (s.isEmpty()) p2.toString() else "$s, $p2"
        }

        20 -> { val current = p1 as CoroutineContext; val element = p2 as CoroutineContext.Element
            // minusKey drops any element sharing element's key, so the new element replaces an old
            // one; adding a second CoroutineName replaces the first.
            val removed = current.minusKey(element.key)
            // When removal leaves the empty context, the element alone is the result.
            if (removed === EmptyCoroutineContext) element
            else {
                // The continuation interceptor is pulled out and passed first to F6.b_2, so it
                // keeps that position however many elements are added.
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) F6.b_2(element, removed)
                else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    // Trace: current holds Job and interceptor I, and element is N; removed keeps
                    // both, left is Job, and the result is F6.b_2(I, F6.b_2(N, Job)). If current
                    // held only I, left is empty and F6.b_2(I, N) is returned.
                    if (left === EmptyCoroutineContext) F6.b_2(interceptor, element)
                    else F6.b_2(interceptor, F6.b_2(element, left))
                }
            }
        }

        // The flags choose four Dimens for C.e_2.c: both false gives slot 2 four times, both true
        // gives slot 4 four times, only seasonalEnd gives 4, 4, 2, 2, and only eventActive gives
        // 2, 2, 4, 4.
        21 -> { val seasonalEnd = p1 as Boolean; val eventActive = p2 as Boolean
            when {
                !seasonalEnd && !eventActive -> C.e_2.c(Dimens.dimenSlot2, Dimens.dimenSlot2, Dimens.dimenSlot2, Dimens.dimenSlot2)
                seasonalEnd && eventActive -> C.e_2.c(Dimens.dimenSlot4, Dimens.dimenSlot4, Dimens.dimenSlot4, Dimens.dimenSlot4)
                seasonalEnd -> C.e_2.c(Dimens.dimenSlot4, Dimens.dimenSlot4, Dimens.dimenSlot2, Dimens.dimenSlot2)
                else -> C.e_2.c(Dimens.dimenSlot2, Dimens.dimenSlot2, Dimens.dimenSlot4, Dimens.dimenSlot4)
            }
        }

        // Returns the Boolean accumulator unchanged; the element is only cast.
        22 -> { val b = p1 as Boolean; p2 as CoroutineContext.Element; b }

        // Kinds 23 and 24 do the same work, adding element p2 to context p1 with plus.
        23 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)

        24 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)

        // Plain equality with no casts, so two nulls give true.
        25 -> p1 == p2

        // Adds one per element, so folding three elements from 0 gives 3.
        26 -> { val count = p1 as Int; p2 as CoroutineContext.Element; count + 1 }

        27 -> { val i = p1; val element = p2 as CoroutineContext.Element
            // A non-Int accumulator counts as 1, and 0 returns the element itself; otherwise 1
            // becomes 2. Elements that are not a ThreadContextElement leave the accumulator as it is.
            if (element is ThreadContextElement<*>) { val n = (i as? Int) ?: 1; if (n == 0) element else n + 1 } else i
        }

        28 -> { val found = p1 as ThreadContextElement<*>?; val element = p2 as CoroutineContext.Element
            // The first ThreadContextElement found is kept; until then the result is the current
            // element if it is one, else null.
            found ?: element as? ThreadContextElement<*>
        }

        else -> { val v = p1 as v_2; p2 as CoroutineContext.Element; v }
    }
}
