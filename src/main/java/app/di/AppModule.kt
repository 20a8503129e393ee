// rootScopeQualifier, printQuoted and isInterface are internal to Koin and kotlinx.serialization
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import android.content.Context
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.account.handlers.DescriptorSupplier
import app.account.handlers.SearchViewModel
import app.regions.ui.TanksViewModel
import home.HomeViewModel
import mappers.StatsMapper
import ui.screens.SettingsViewModel
import app.sessions.SessionsDirectory
import tank.data.TankRepository
import api.ApiClient
import app.cache.TankCache
import app.lazy.LazyHolderAlt
import app.lazy.LazyHolder
import request.RequestConfig
import app.defaults.Defaults
import app.details.AccountStatisticsViewModel
import androidx.compose.material3.SheetValue
import app.images.ImagesDto
import app.clan.ClanInfoLoader
import config.ApiConfig
import app.nav.destinations.ContextSupplier
import app.nav.destinations.StatisticsViewModel
import network.NetworkMonitor
import androidx.datastore.core.DataStore
import app.pullrefresh.StatsState
import vehicles.VehicleRepository
import app.stats.AccountStatisticsRepository
import repository.Repository
import app.clan.ClanRepository
import app.serialization.DeferredDescriptor
import app.search.AccountSearchRepository
import stats.RegionPreferences
import settings.SettingsSource
import app.history.SearchHistoryRepository
import app.ui.style.Dimens
import app.ui.util.drawFadedEdge
import coil.ImageLoader
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.logging.ANDROID
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.printQuoted
import kotlinx.serialization.serializerOrNull
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.ext.getFullName

// One function object; [index] selects which callback it runs.
class AppModule(@JvmField val index: Int) : (Any?) -> Any? {
    /**
     * Each branch casts value to the type that branch expects, so an argument of any other type
     * makes that cast throw ClassCastException. Configuration branches return Unit, and the others
     * return the value they compute. An index outside 0 to 28, negatives included, falls to the
     * else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (index) {
        0 -> {
            // Every definition below uses the root scope qualifier and Kind.Singleton inside a
            // SingleInstanceFactory, so Koin builds each type on its first lookup and hands back
            // that same instance on later lookups.
            val module = value as Module
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            // indexPrimaryType stores the factory under the definition's primary class key, which
            // is how a later get of Repository finds DefinitionFactory(9). The DefinitionFactory
            // numbers do not follow the registration order.
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, Repository::class, definition = DefinitionFactory(9), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, RequestConfig::class, definition = DefinitionFactory(0), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, ApiClient::class, definition = DefinitionFactory(1), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, ApiConfig::class, definition = DefinitionFactory(2), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, AccountSearchRepository::class, definition = DefinitionFactory(3), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, ClanRepository::class, definition = DefinitionFactory(4), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, AccountStatisticsRepository::class, definition = DefinitionFactory(5), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, ClanInfoLoader::class, definition = DefinitionFactory(6), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, SettingsSource::class, definition = DefinitionFactory(7), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, TankRepository::class, definition = DefinitionFactory(8), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, TankCache::class, definition = DefinitionFactory(10), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, VehicleRepository::class, definition = DefinitionFactory(11), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, SessionsDirectory::class, definition = DefinitionFactory(12), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, NetworkMonitor::class, definition = DefinitionFactory(13), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, RegionPreferences::class, definition = DefinitionFactory(14), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, SearchHistoryRepository::class, definition = DefinitionFactory(15), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, LazyHolder::class, definition = DefinitionFactory(16), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, LazyHolderAlt::class, definition = DefinitionFactory(17), kind = Kind.Singleton)))
            // Nothing else builds the mapper the main view model is given.
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, StatsMapper::class, definition = { StatsMapper() }, kind = Kind.Singleton)))
            Unit
        }

        // Logging is set up by branch 2 of this same class, so branches 1 and 2 act as a pair.
        // Logging is installed before ApiRedirect.
        1 -> {
            (value as HttpClientConfig<*>).install(Logging, AppModule(2) as Logging.Config.() -> Unit)
            (value as HttpClientConfig<*>).install(ApiRedirect)
            Unit
        }

        2 -> {
            val config = value as Logging.Config
            // Logger.ANDROID writes the log lines to Logcat.
            config.logger = Logger.ANDROID
            // HEADERS logs the request and response lines together with their headers, but not
            // their bodies.
            config.level = LogLevel.HEADERS
            Unit
        }

        // The mapping goes by enum position: the first constant gives false, the second and third
        // give true, and any further constant throws NoWhenBranchMatchedException, so adding a
        // constant to SheetValue needs a branch here.
        3 -> when ((value as SheetValue).ordinal) {
            // For example, a SheetValue whose ordinal is 1 gives true.
            0 -> false
            1, 2 -> true
            else -> throw NoWhenBranchMatchedException()
        }

        // With Offscreen, the layer's content is drawn into its own buffer before it is
        // composited. Drawing done on top of it, as in branch 5, then mixes only with this layer's
        // pixels and not with what lies beneath.
        4 -> {
            (value as GraphicsLayerScope).compositingStrategy = CompositingStrategy.Offscreen
            Unit
        }

        5 -> {
            val scope = value as ContentDrawScope
            // The content is drawn first and the edges after it, so the edges sit on top; in the
            // reverse order the content would cover them.
            scope.drawContent()
            Dimens.fadingEdgeWidth

            // drawFadedEdge is called twice, once with true and once with false.
            scope.drawFadedEdge(true)
            scope.drawFadedEdge(false)
            Unit
        }

        6 -> {
            val builder = value as JsonBuilder
            // Lenient parsing also accepts input that is not strict JSON, such as unquoted keys
            // and string values.
            builder.isLenient = true
            // With this set, JSON properties that have no matching field are skipped instead of
            // causing a SerializationException.
            builder.ignoreUnknownKeys = true
            Unit
        }

        7 -> {
            val builder = value as JsonBuilder
            builder.isLenient = true
            builder.ignoreUnknownKeys = true
            Unit
        }

        8 -> {
            (value as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }

        // Returns the full name string of the given class.
        9 -> (value as KClass<*>).getFullName()
        // A sequence that may be iterated only once throws if this branch is run a second time on
        // the same sequence.
        10 -> (value as Sequence<*>).iterator()
        // The argument is ignored; the result is whatever Defaults.supplier returns on this call.
        11 -> Defaults.supplier.invoke()
        12 -> value == null
        // A null value also fails this cast, because ImagesDto is a non-null type.
        13 -> value as ImagesDto
        // The first cast throws for anything that is not a context element. The safe cast then
        // returns the element when it is a dispatcher and null otherwise, so a Job element, for
        // example, gives null.
        14 -> (value as CoroutineContext.Element) as? CoroutineDispatcher
        15 -> value
        16 -> {
            // The parameter type is never instantiated, so every call fails.
            if (value == null) {
                throw NullPointerException("it")
            }
            throw ClassCastException()
        }

        17 -> {
            val builder = value as JsonBuilder
            builder.isLenient = true
            builder.ignoreUnknownKeys = true
            Unit
        }

        18 -> {
            val kClass = value as KClass<Any>
            // The serializer lookup is tried first. Only interfaces fall back to
            // PolymorphicSerializer, which picks the concrete class's serializer at runtime. Any
            // other class without a serializer yields null.
            kClass.serializerOrNull() ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
        }

        19 -> {
            val kClass = value as KClass<Any>
            val serializer = kClass.serializerOrNull() ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
            // This uses the same lookup as branch 18, but the serializer found is wrapped so it
            // also accepts null. When no serializer exists, the safe call returns null rather than
            // a wrapper.
            serializer?.nullable
        }

        20 -> {
            val builder = value as ClassSerialDescriptorBuilder
            // The builder numbers elements in the order they are added, so these five names
            // receive indices 0 to 4 in the class descriptor.
            builder.element("JsonPrimitive", DeferredDescriptor(DescriptorSupplier(21)))
            builder.element("JsonNull", DeferredDescriptor(DescriptorSupplier(22)))
            builder.element("JsonLiteral", DeferredDescriptor(DescriptorSupplier(23)))
            builder.element("JsonObject", DeferredDescriptor(DescriptorSupplier(24)))
            builder.element("JsonArray", DeferredDescriptor(DescriptorSupplier(25)))
            Unit
        }

        21 -> {
            // Destructuring the entry gives its key and value. The cast assumes the map's values
            // are JsonElements.
            val (key, element) = value as Map.Entry<String, JsonElement>
            val builder = StringBuilder()
            // printQuoted wraps the key in double quotes and escapes quotes and control characters
            // inside it.
            builder.printQuoted(key)
            // The element is appended through its toString, which renders JSON text. For example,
            // the key name with the primitive "x" yields "name":"x".
            builder.append(':').append(element).toString()
        }

        22 -> {
            val context = value as Context
            // The builder takes the given context, and the memory and disk caches are each
            // configured through a ContextSupplier for that context, with flags 0 and 1 selecting
            // between them.
            ImageLoader.Builder(context)
                .memoryCache(ContextSupplier(context, 0))
                .diskCache(ContextSupplier(context, 1))
                .build()
        }

        // The + operator runs both animations together over 250 ms. The content scales up from 95%
        // of its size while it fades in.
        23 -> scaleIn(tween(250), 0.95f) + fadeIn(tween(250))

        // The content shrinks toward scaleOut's default target scale of zero while it fades out,
        // both over 250 ms.
        24 -> scaleOut(tween(250)) + fadeOut(tween(250))

        // This is the same enter transition as branch 23.
        25 -> scaleIn(tween(250), 0.95f) + fadeIn(tween(250))

        // This is the same exit transition as branch 24.
        26 -> scaleOut(tween(250)) + fadeOut(tween(250))

        // This is the same enter transition as branch 23.
        27 -> scaleIn(tween(250), 0.95f) + fadeIn(tween(250))

        // This is the same exit transition as branch 24.
        28 -> scaleOut(tween(250)) + fadeOut(tween(250))

        else -> {
            val module = value as Module
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            // The view models use Kind.Factory in a FactoryInstanceFactory, so each lookup builds
            // a new instance and no state is shared between screens.
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, StatisticsViewModel::class, definition = ViewModelDefinitionFactory(2), kind = Kind.Factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, SettingsViewModel::class, definition = ViewModelDefinitionFactory(3), kind = Kind.Factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, SearchViewModel::class, definition = ViewModelDefinitionFactory(4), kind = Kind.Factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, AccountStatisticsViewModel::class, definition = ViewModelDefinitionFactory(5), kind = Kind.Factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, StatsState::class, definition = ViewModelDefinitionFactory(6), kind = Kind.Factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, TanksViewModel::class, definition = ViewModelDefinitionFactory(7), kind = Kind.Factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scopeQualifier, HomeViewModel::class, definition = ViewModelDefinitionFactory(8), kind = Kind.Factory)))
            // DataStore and File are singletons, so every lookup returns the same instance,
            // created once on first use.
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, DataStore::class, definition = ViewModelDefinitionFactory(9), kind = Kind.Singleton)))
            module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, File::class, definition = ViewModelDefinitionFactory(10), kind = Kind.Singleton)))
            Unit
        }
    }
}
