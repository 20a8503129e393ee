// Stand-in for Compose UI's ImeAction.
package androidx.compose.ui.text.input

@JvmInline
value class ImeAction(val value: Int) {
    companion object {
        val Default = ImeAction(1)
        val Done = ImeAction(7)
        val Search = ImeAction(3)
    }
}
