// Stand-in for Compose UI's FontWeight (source form): the weight number; nothing is drawn here.
package androidx.compose.ui.text.font

class FontWeight(val weight: Int) {
    override fun equals(other: Any?) = other is FontWeight && other.weight == weight
    override fun hashCode() = weight

    companion object {
        val Medium = FontWeight(500)
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700)
    }
}
