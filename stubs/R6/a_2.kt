// Stand-in for a merged library helper class under its shrunk name: x0 = Ktor's set encoded path,
// M0 = DivKit's dimension to pixels. Compile-only.
package R6

import android.util.DisplayMetrics
import com.yandex.div.json.expressions.ExpressionResolver
import kotlin.math.roundToInt

object a_2 {
    /**
     * koin-compose's resolveViewModel: the store's view model of the class, else one made by the
     * Koin scope and kept in the store.
     */
    @JvmStatic
    fun r0(clazz: kotlin.reflect.KClass<*>, store: androidx.lifecycle.ViewModelStore, extras: Any?, scope: O7.a_2): androidx.lifecycle.ViewModel {
        val key = "koin:" + clazz.java.name
        store[key]?.let { return it }
        // Extras are ignored; the scope builds the view model with no qualifier or parameters.
        val viewModel = scope.scope.get<androidx.lifecycle.ViewModel>(clazz, null, null)
        store.put(key, viewModel)
        return viewModel
    }

    @JvmStatic
    fun x0(builder: b6.z_2, path: String): Unit = throw UnsupportedOperationException("stand-in")

    @JvmStatic
    fun M0(dimension: Any?, metrics: DisplayMetrics, resolver: ExpressionResolver): Int = throw UnsupportedOperationException("stand-in")

    /** Double.roundToInt(). */
    @JvmStatic
    fun s0(value: Double): Int = value.roundToInt()
}
