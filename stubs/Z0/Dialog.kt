// Stand-in for Compose UI's dialog window internals under their shrunk names; compile-only.
package Z0

import android.view.View
import java.util.UUID

/** DialogProperties. */
interface o_2

/** DialogWrapper. */
class q_2(
    onDismissRequest: P6.a_2,
    properties: o_2,
    composeView: View,
    layoutDirection: V0.k_2,
    density: V0.b_2,
    dialogId: UUID,
) {
    val h_3: Layout get() = throw UnsupportedOperationException("stand-in")

    /** DialogLayout. */
    interface Layout {
        val k: O.Z_2
        var m: Boolean
        fun setParentCompositionContext(parent: Any?)
        fun d()
    }
}

/** The dialog's dispose-effect lambda. */
class a_2(dialog: q_2, kind: Int) : P6.c_2 {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("stand-in")
}

/** Holds the dialog id factory. */
object c_2 {
    @JvmField
    val h: P6.a_2 = object : P6.a_2 {
        override fun invoke(): Any? = UUID.randomUUID()
    }
}

/** Holds the dialog layout's measure policy. */
object d_2 {
    @JvmField
    val b: Any = Any()
}
