// Stand-in for Koin's Scope as koin-compose hands it out, under its shrunk name: the real Koin scope
// (`scope`) and its logger (`c`, whose `m` logs).
package O7

import org.koin.core.logger.Level
import org.koin.core.scope.Scope

class a_2(val scope: Scope) {
    val c: Log get() = Log(scope)

    class Log internal constructor(private val scope: Scope) {
        fun m(level: Level, message: String) = scope.logger.log(level, message)
    }
}
