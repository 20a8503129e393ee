// Stand-in: a ProvidableCompositionLocal as the app's Java code names it (the *Local holders of app/widgets),
// made from its default factory; `forEnabled` provides a Boolean value.
package runtime

import androidx.compose.runtime.ProvidableCompositionLocal

open class SpringSpec(defaultFactory: () -> Any?) : ProvidableCompositionLocal<Any?>(defaultFactory) {
    fun forEnabled(enabled: Boolean): ProvidedValue = ProvidedValue(provides(enabled))
}
