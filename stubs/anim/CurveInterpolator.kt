// Stand-in for DivKit's curve interpolator under the name the code uses; compile-only.
package anim

import android.view.animation.Interpolator

/**
 * getInterpolation throws here, but an Android Interpolator returns the eased fraction.
 */
class CurveInterpolator : Interpolator {
    constructor(kind: Int, values: FloatArray)
    constructor()

    override fun getInterpolation(input: Float): Float = throw UnsupportedOperationException("stand-in")

    companion object {
        val EASE_VALUES: FloatArray get() = throw UnsupportedOperationException("stand-in")
        val EASE_IN_VALUES: FloatArray get() = throw UnsupportedOperationException("stand-in")
        val EASE_OUT_VALUES: FloatArray get() = throw UnsupportedOperationException("stand-in")
        val EASE_IN_OUT_VALUES: FloatArray get() = throw UnsupportedOperationException("stand-in")
    }
}
