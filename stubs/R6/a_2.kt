// Stand-in for a merged library helper class under its shrunk name: x0 = Ktor's set encoded path,
// M0 = DivKit's dimension to pixels. Compile-only.
package R6

import android.util.DisplayMetrics
import com.yandex.div.json.expressions.ExpressionResolver

object a_2 {
    @JvmStatic
    fun x0(builder: b6.z_2, path: String): Unit = throw UnsupportedOperationException("stand-in")

    @JvmStatic
    fun M0(dimension: Any?, metrics: DisplayMetrics, resolver: ExpressionResolver): Int = throw UnsupportedOperationException("stand-in")
}
