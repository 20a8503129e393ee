// Stand-in for AndroidX core's PrecomputedTextCompat.Params under its shrunk name; compile-only.
package k1

import android.text.PrecomputedText
import android.text.TextDirectionHeuristic
import android.text.TextPaint

class a_2 {
    constructor(params: PrecomputedText.Params)
    constructor(paint: TextPaint, textDirection: TextDirectionHeuristic, breakStrategy: Int, hyphenationFrequency: Int)
}
