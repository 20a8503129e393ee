// Stand-in for AndroidX core's TextView/API helpers under their shrunk name; compile-only.
package c1

import android.icu.text.DecimalFormatSymbols
import android.text.PrecomputedText
import android.widget.TextView

object g_2 {
    /** getTextMetricsParams. */
    @JvmStatic
    fun i(textView: TextView): PrecomputedText.Params = throw UnsupportedOperationException("stand-in")

    /** getDigitStrings. */
    @JvmStatic
    fun b(symbols: DecimalFormatSymbols): Array<String> = throw UnsupportedOperationException("stand-in")

    /** setFirstBaselineToTopHeight. */
    @JvmStatic
    fun m(textView: TextView, height: Int): Unit = throw UnsupportedOperationException("stand-in")
}
