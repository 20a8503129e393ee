// Stand-ins for Compose UI's font types under the names the app's text styles use; fonts are not
// loaded or drawn here.
package app.text.font

class FontWeight(weight: Int) {
    companion object {
        @JvmField
        val DEFAULT = FontWeight(400)
    }
}

class FontFamily(fonts: List<*>)
