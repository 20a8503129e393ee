package app.account.handlers

import app.di.AppModule
import kotlinx.serialization.json.Json

/**
 * The lazy values of LazyHolder (9) and LazyHolderAlt (10): the Json that decodes the navigation
 * arguments of the session comparison and the tank details.
 */
class LazyInitializer(private val kind: Int) : () -> Any? {
    /**
     * Any kind other than 9 yields the AppModule(17) Json.
     */
    override fun invoke(): Any? = when (kind) {
        9 -> Json { AppModule(7)(this) }
        else -> Json { AppModule(17)(this) }
    }
}
