// rootScopeQualifier is internal to Koin
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import io.ktor.client.HttpClient
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object KoinModuleHolder {

    @JvmField
    val module: Module = Module().apply {
        // This is the only definition. Kind 18 builds the HttpClient once, as a Singleton.
        indexPrimaryType(SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HttpClient::class, definition = DefinitionFactory(18), kind = Kind.Singleton)))
    }
}
