// Stand-in for the Compose composer as navigation's DialogHost calls it, under the names the code
// uses; compile-only.
package runtime

interface GroupComposer {
    fun startGroup(key: Int)
    fun endGroup(): Scope?
    fun startReplaceGroup(key: Int)
    fun end(isNode: Boolean)
    fun isSkipping(): Boolean
    fun skipToGroupEnd()
    fun changed(value: Any?): Boolean
    fun changedFlag(value: Boolean): Boolean
    fun changedInstance(value: Any?): Boolean
    fun consume(key: Any?): Any?
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)

    /** The restart scope. */
    interface Scope {
        var updateBlock: ((GroupComposer, Int) -> Unit)?
    }
}

/** Composer.Empty. */
object EmptyMarker {
    @JvmField
    val EMPTY: Any = O.l_2.a
}
