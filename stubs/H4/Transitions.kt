// Stand-in for DivKit transition helpers under their shrunk names; compile-only.
package H4

import android.view.View

/** Copies the source view's drawable into the overlay image. */
class w_2(source: View, target: View) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("stand-in")
}

/** Runs a callback on layout change. */
class x_2(kind: Int, callback: Any?) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int): Unit =
        throw UnsupportedOperationException("stand-in")
}

/** Transition: a = addListener, P = setMode. */
abstract class k_2 {
    open fun a(listener: Any?): Any? = throw UnsupportedOperationException("stand-in")
    open fun P(mode: Int): Any? = throw UnsupportedOperationException("stand-in")
}

/** Fade. */
class i(alpha: Float) : k_2()

/** Slide (translate) between two fractions. */
class v_2(start: Float, end: Float) : k_2()

/** Scale around a pivot. */
class m_2(scale: Float, pivotX: Float, pivotY: Float) : k_2()
