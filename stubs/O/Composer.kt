// Stand-in for the Compose composer under the shrunk names that lowered code calls (see
// androidx/compose/runtime/Runtime.kt): never skips, groups keep remembered values apart, nodes are
// not built (layouts only run their content).
package O

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocal

/** The type of the "nothing remembered yet" marker. */
class T_2 internal constructor() {
    override fun toString() = "Empty"
}

/** Composer's companion: `a` is the empty-slot marker. */
object l_2 {
    @JvmField
    val a: T_2 = T_2()
}

/** A restart scope; its `d` holds the restart lambda, unused here (the root recomposes). */
class u0_2 {
    @JvmField
    var d: Any? = null
}

open class p_2 internal constructor(internal val composition: Composition) : Composer {
    override val skipping: Boolean get() = false
    override val inserting: Boolean get() = false

    override fun startReplaceableGroup(key: Int) = composition.startGroup(key)
    override fun endReplaceableGroup() = composition.endGroup()
    override fun startReusableNode() {
        composition.startGroup(NODE)
        composition.openNode()
    }
    /**
     * Nodes are never created; the factory is ignored.
     */
    override fun createNode(factory: () -> Any?) {}
    override fun useNode() {}
    override fun endNode() {
        composition.closeNode()
        composition.endGroup()
    }
    override fun skipToGroupEnd() {}
    override fun rememberedValue(): Any? = composition.rememberedValue()
    override fun updateRememberedValue(value: Any?) = composition.updateRememberedValue(value)
    override fun changed(value: Any?): Boolean = composition.changed(value)
    override fun changed(value: Int): Boolean = composition.changed(value)
    fun changed(value: Long): Boolean = composition.changed(value)
    fun changed(value: Boolean): Boolean = composition.changed(value)
    override fun changedInstance(value: Any?): Boolean = composition.changed(Identity(value))
    override fun <T> consume(key: CompositionLocal<T>): T = composition.consume(key)

    // The shrunk names.
    fun x(): Boolean = skipping
    fun L() = skipToGroupEnd()
    fun R(key: Int) = composition.startGroup(key)
    fun S(key: Int) = startReplaceableGroup(key)
    fun T(key: Int): p_2 = also { composition.startGroup(key) }
    /**
     * Returns null, so lowered code registers no restart lambda; the real endRestartGroup can
     * return a restart scope.
     */
    fun r(): u0_2? {
        composition.endGroup()
        return null
    }
    fun p(isNode: Boolean) = if (isNode) endNode() else composition.endGroup()
    fun G(): Any? = rememberedValue()
    fun b0(value: Any?) = updateRememberedValue(value)
    fun f(value: Any?): Boolean = changed(value)
    fun h(value: Any?): Boolean = changedInstance(value)
    fun e(value: Long): Boolean = changed(value)
    fun g(value: Boolean): Boolean = changed(value)
    fun d(value: Int): Boolean = changed(value)
    fun <T> k(key: CompositionLocal<T>): T = consume(key)
    fun V() = startReusableNode()
    fun l(factory: Any?) {}
    fun e0() {}
    fun N() {}
    fun q() {}
    /**
     * Always false here, whatever the real composer would report.
     */
    fun w(): Boolean = false

    @get:JvmName("O_3")
    val O_3: Boolean get() = inserting

    /** compoundKeyHash: this composer keeps no key hashes. */
    val P_3: Int get() = 0

    /** currentCompositionLocalMap. */
    fun m(): k0_2 = NoLocalMap

    private class Identity(val value: Any?) {
        override fun equals(other: Any?) = other is Identity && other.value === value
        override fun hashCode() = System.identityHashCode(value)
    }

    private companion object {
        val NODE = Any()
    }
}

private object NoLocalMap : k0_2
