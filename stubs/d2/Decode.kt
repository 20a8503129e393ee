// Stand-ins for Coil 3's bitmap decoding types under their shrunk names (library code in
// app/bitmap/BitmapDecoder.kt kind 8); compile-only: no images are decoded here.
package d2

import android.content.Context
import android.graphics.Paint
import java.io.InputStream

/** The decoder: a its source (O = its source), b its options, d its EXIF policy (a = ordinal). */
class e_2 private constructor() {
    val a: Source get() = throw UnsupportedOperationException("stand-in")
    val b: Options get() = throw UnsupportedOperationException("stand-in")
    val d: Policy get() = throw UnsupportedOperationException("stand-in")

    interface Source {
        fun O(): Any?
    }

    /** Options: a context, b size, c scale, d precision. */
    interface Options {
        val a: Context
        val b: p2.g_2
        val c: p2.f_2
        val d: p2.d_2
    }

    interface Policy {
        val a: Int
    }
}

/** ExceptionCatchingSource: h the exception a read threw. */
class b_2(source: Any?) {
    @JvmField
    var h: Throwable? = null
}

/** The paint bitmaps are drawn with (a). */
object o_2 {
    @JvmField
    val a: Paint = Paint()
}

/** ExifData (a flipped, b rotation degrees; c NONE). */
class l_2(@JvmField val a: Boolean, @JvmField val b: Int) {
    companion object {
        @JvmField
        val c: l_2 = l_2(false, 0)
    }
}

/** ExifInterfaceInputStream. */
class m_2(stream: InputStream) : InputStream() {
    override fun read(): Int = throw UnsupportedOperationException("stand-in")
}

/** DecodeResult. */
class i(image: Any?, isSampled: Boolean)
