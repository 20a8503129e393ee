// Okio's File.toPath() under its shrunk name; the image-loader stand-in keeps the File itself.
package R3

import java.io.File

object e_2 {
    @JvmStatic
    fun q(file: File): File = file
}
