// Okio's File.toPath() under its shrunk name; the image-loader stand-in keeps the File itself.
package R3

import java.io.File

object e_2 {
    /**
     * Returns the File itself, unlike Okio, which returns a Path.
     */
    @JvmStatic
    fun q(file: File): File = file

    /** Okio's String.toPath(normalize); compile-only. */
    @JvmStatic
    fun p(path: String, normalize: Boolean): Any? = throw UnsupportedOperationException("stand-in")
}
