// Turns the path that ContextSupplier gives into the preferences store's file.
package providers

import java.io.File

class ContextProvider(kind: Int, private val path: () -> Any?) : () -> File {
    override fun invoke(): File = File(path().toString())
}
