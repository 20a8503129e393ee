// Stand-in for the Compose runtime (not served here). There is no Compose compiler plugin: a
// composition runs the composable bodies it is given, never skips them, and keeps remembered values
// by call order inside groups. Texts that the UI shows are collected in `texts`, so a run can print
// them, and each layout node of a pass is kept with the texts inside it and what it does when used
// (click, text input, keyboard action), so a run can use the UI as a user would. A state that a
// pass read and that later changes composes the whole content again.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
}

/** One group of the slot table: its remembered values and its child groups. */
internal class Group {
    val slots = ArrayList<Any?>()
    var cursor = 0
    var pass = 0
    val children = LinkedHashMap<Any, Group>()
    val occurrences = HashMap<Any?, Int>()

    fun forget() {
        for (value in slots) if (value is RememberObserver) value.onForgotten()
        slots.clear()
        for (child in children.values) child.forget()
        children.clear()
    }
}

class Composition internal constructor(private val content: @Composable () -> Unit) {
    private val root = Group()
    private val stack = ArrayList<Group>()
    private val handler = Handler(Looper.getMainLooper())
    private var pass = 0
    private var composing = false
    private var scheduled = false
    internal val reads: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())
    internal val locals = ArrayList<Pair<CompositionLocal<*>, Any?>>()

    /** The coroutine scope of LaunchedEffect blocks; cancelled by [dispose]. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** What `Text` showed in the last pass, in order. */
    val texts = ArrayList<String>()

    /** The layout nodes of the last pass, each before the nodes inside it. */
    val nodes = ArrayList<UiNode>()
    private val openNodes = ArrayList<UiNode>()

    var disposed = false
        private set

    internal val composer = O.p_2(this)

    fun compose() {
        if (disposed) return
        val previous = current
        current = this
        composing = true
        try {
            pass++
            texts.clear()
            nodes.clear()
            openNodes.clear()
            reads.clear()
            locals.clear()
            stack.clear()
            enter(root)
            content()
            exit()
        } finally {
            composing = false
            current = previous
        }
    }

    fun dispose() {
        disposed = true
        synchronized(live) { live.remove(this) }
        root.forget()
        scope.cancel()
    }

    internal fun invalidate() {
        if (disposed || scheduled) return
        scheduled = true
        handler.post {
            scheduled = false
            compose()
        }
    }

    private fun enter(group: Group) {
        group.cursor = 0
        group.pass = pass
        group.occurrences.clear()
        stack.add(group)
    }

    private fun exit() {
        val group = stack.removeAt(stack.size - 1)
        val gone = group.children.entries.filter { it.value.pass != pass }
        for (entry in gone) {
            entry.value.forget()
            group.children.remove(entry.key)
        }
    }

    internal fun startGroup(key: Any?) {
        val parent = stack.last()
        val n = parent.occurrences[key] ?: 0
        parent.occurrences[key] = n + 1
        enter(parent.children.getOrPut(Pair(key, n)) { Group() })
    }

    internal fun endGroup() {
        if (stack.size > 1) exit()
    }

    internal fun rememberedValue(): Any? {
        val group = stack.last()
        val index = group.cursor++
        return if (index < group.slots.size) group.slots[index] else Composer.Empty
    }

    internal fun updateRememberedValue(value: Any?) {
        val group = stack.last()
        val index = group.cursor - 1
        if (index < group.slots.size) {
            val old = group.slots[index]
            if (old !== value && old is RememberObserver) old.onForgotten()
            group.slots[index] = value
        } else {
            while (group.slots.size < index) group.slots.add(Composer.Empty)
            group.slots.add(value)
        }
        if (value is RememberObserver) value.onRemembered()
    }

    internal fun changed(value: Any?): Boolean {
        val previous = rememberedValue()
        if (previous !== Composer.Empty && previous == value) return false
        val group = stack.last()
        val index = group.cursor - 1
        if (index < group.slots.size) group.slots[index] = value else group.slots.add(value)
        return true
    }

    internal fun <T> consume(local: CompositionLocal<T>): T {
        for (i in locals.indices.reversed()) {
            if (locals[i].first === local) {
                @Suppress("UNCHECKED_CAST")
                return locals[i].second as T
            }
        }
        return local.defaultValue()
    }

    fun openNode(modifier: Any? = null): UiNode {
        val node = UiNode()
        nodes.add(node)
        openNodes.add(node)
        if (modifier != null) node.apply(modifier)
        return node
    }

    fun closeNode() {
        if (openNodes.isNotEmpty()) openNodes.removeAt(openNodes.size - 1)
    }

    val currentNode: UiNode? get() = openNodes.lastOrNull()

    /** Runs [content] inside a new node that [modifier] and [configure] give its actions. */
    inline fun <T> node(modifier: Any?, configure: (UiNode) -> Unit = {}, content: () -> T): T {
        configure(openNode(modifier))
        try {
            return content()
        } finally {
            closeNode()
        }
    }

    fun showText(text: String) {
        texts.add(text)
        for (node in openNodes) node.texts.add(text)
    }

    private fun find(text: String, has: (UiNode) -> Boolean): UiNode {
        val candidates = nodes.filter(has)
        return candidates.lastOrNull { text in it.texts } ?: candidates.lastOrNull { node -> node.texts.any { text in it } }
            ?: throw NoSuchElementException("nothing shown as \"$text\" can be used that way; shown: $texts")
    }

    /** Clicks what shows [text] (the innermost clickable node whose texts hold it). */
    fun click(text: String) = find(text) { it.onClick != null }.onClick!!()

    /** Types [value] into the [index]th text field shown. */
    fun input(value: String, index: Int = 0) = nodes.filter { it.onValueChange != null }[index].onValueChange!!(value)

    /** Pulls the [index]th pull-to-refresh container shown down, as a user refreshing it. */
    fun refresh(index: Int = 0) = nodes.filter { it.onRefresh != null }[index].onRefresh!!()

    /** Presses the keyboard's action key in the [index]th text field shown. */
    fun imeAction(index: Int = 0) = nodes.filter { it.onImeAction != null }[index].onImeAction!!()

    internal fun stateRead(state: Any) {
        if (composing) reads.add(state)
    }

    companion object {
        /** The composition whose pass is running, if any. */
        var current: Composition? = null
            internal set

        internal val live = ArrayList<Composition>()

        fun create(content: @Composable () -> Unit): Composition =
            Composition(content).also { synchronized(live) { live.add(it) } }

        internal fun stateWritten(state: Any) {
            val targets = synchronized(live) { live.filter { state in it.reads } }
            for (composition in targets) composition.invalidate()
        }
    }
}

/**
 * A layout node of a pass: the texts shown inside it and what it does when used. A modifier element
 * that is a [NodeAction] gives the node its action.
 */
class UiNode {
    val texts = ArrayList<String>()
    var onClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var onImeAction: (() -> Unit)? = null
    var onRefresh: (() -> Unit)? = null

    fun apply(modifier: Any) {
        if (modifier is NodeAction) modifier.applyTo(this)
        if (modifier is Iterable<*>) for (element in modifier) if (element is NodeAction) element.applyTo(this)
    }

    override fun toString() = "UiNode(texts=$texts, click=${onClick != null}, input=${onValueChange != null})"
}

/** A modifier element that gives its node an action. */
interface NodeAction {
    fun applyTo(node: UiNode)
}

internal val currentComposition: Composition
    get() = Composition.current ?: error("no composition is running")

val currentComposer: Composer
    get() = currentComposition.composer

// ---- remember ----

inline fun <T> remember(calculation: () -> T): T = currentComposer.cache(false, calculation)

inline fun <T> remember(key1: Any?, calculation: () -> T): T =
    currentComposer.cache(currentComposer.changed(key1), calculation)

inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T {
    var invalid = false
    for (key in keys) invalid = invalid or currentComposer.changed(key)
    return currentComposer.cache(invalid, calculation)
}

inline fun <T> Composer.cache(invalid: Boolean, block: () -> T): T {
    val value = rememberedValue()
    if (invalid || value === Composer.Empty) {
        val created = block()
        updateRememberedValue(created)
        return created
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

fun <T> rememberUpdatedState(newValue: T): State<T> =
    remember { mutableStateOf(newValue) }.apply { value = newValue }

// ---- effects ----

internal class LaunchedEffectImpl(
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private var job: Job? = null
    override fun onRemembered() {
        job?.cancel()
        // Starts during the pass, on Dispatchers.Main; Compose starts it only after the
        // composition is applied.
        job = scope.launch(block = block)
    }
    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    val composition = currentComposition
    remember(*keys) { LaunchedEffectImpl(composition.scope, block) }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val composition = currentComposition
    remember(key1) { LaunchedEffectImpl(composition.scope, block) }
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

interface DisposableEffectResult {
    fun dispose()
}

internal class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var result: DisposableEffectResult? = null
    override fun onRemembered() {
        // Runs during the pass, whereas Compose runs the effect only after the composition is
        // applied.
        result = DisposableEffectScope().effect()
    }
    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    remember(*keys) { DisposableEffectImpl(effect) }
}

fun SideEffect(effect: () -> Unit) {
    // Runs at once during the pass; Compose runs it only after the composition is applied.
    effect()
}

// ---- flows ----

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val flow = this
    val state = remember(flow) { mutableStateOf(if (flow is StateFlow<*>) flow.value as R else initial) }
    // context is only a key here; Compose collects inside that context.
    LaunchedEffect(flow, context) {
        flow.collect { state.value = it }
    }
    return state
}

// ---- composition locals ----

abstract class CompositionLocal<T> internal constructor(private val defaultFactory: () -> T) {
    internal fun defaultValue(): T = defaultFactory()

    val current: T
        get() = currentComposer.consume(this)
}

open class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) :
    CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)

    /** provides, under its shrunk name. */
    fun a(value: T): ProvidedValue<T> = provides(value)
}

/** What staticCompositionLocalOf makes (the app's Java code constructs it with its default factory). */
class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

class ProvidedValue<T> internal constructor(val compositionLocal: CompositionLocal<T>, val value: T)

/**
 * policy is ignored here; Compose uses it to decide whether a provided value changed.
 */
fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(), defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    StaticProvidableCompositionLocal(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composition = currentComposition
    val depth = composition.locals.size
    for (value in values) composition.locals.add(value.compositionLocal to value.value)
    try {
        content()
    } finally {
        while (composition.locals.size > depth) composition.locals.removeAt(composition.locals.size - 1)
    }
}

fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) =
    CompositionLocalProvider(*arrayOf(value), content = content)

// ---- composer ----

interface Composer {
    val skipping: Boolean
    val inserting: Boolean
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startReusableNode()
    fun createNode(factory: () -> Any?)
    fun useNode()
    fun endNode()
    fun skipToGroupEnd()
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changed(value: Int): Boolean
    fun changedInstance(value: Any?): Boolean
    fun <T> consume(key: CompositionLocal<T>): T

    /** This composer keeps no key hashes. */
    val compoundKeyHash: Int get() = 0

    // Always null here; Compose gives the map of locals in scope.
    val currentCompositionLocalMap: Any? get() = null

    /** Applies a value to the node being emitted: of a node's settings only the modifier counts here. */
    fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        if (block === androidx.compose.ui.node.ComposeUiNode.SetModifier && value != null) Composition.current?.currentNode?.apply(value)
    }

    companion object {
        val Empty: Any = O.l_2.a
    }
}

fun <T> mutableStateListOf(vararg elements: T): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.snapshotStateListOf(*elements)
