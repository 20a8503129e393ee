// Stand-in for AndroidX ExifInterface under its shrunk name: c = attribute (e = its int value by
// byte order f); compile-only.
package B1

import java.io.InputStream

/**
 * The stream is ignored and every member throws, unlike ExifInterface.
 */
class g_2(stream: InputStream) {
    val f: Any? get() = throw UnsupportedOperationException("stand-in")

    fun c(tag: String): Attribute? = throw UnsupportedOperationException("stand-in")

    interface Attribute {
        fun e(byteOrder: Any?): Int
    }
}
