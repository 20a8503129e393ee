/*
 * FlowLayout works out a change flag for each argument and skips when none changed. Otherwise it
 * remembers, in this order, an overflow state, a FlowMeasurePolicy built from the arrangements and
 * their spacing, a content list and a layout policy, then emits one layout node and registers
 * FlowLayoutContent for restarts. crossAxisSize walks children in pairs, asking the O1_2 helper
 * where lines break, and sums line cross sizes plus spacing. measureItem sizes one child and, for
 * children without weight, passes the placeable to a callback.
 */
package app.flow

import androidx.collection.IntIntPair
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import com.google.android.gms.internal.measurement.O1_2
import kotlin.jvm.internal.Lambda
import kotlin.math.max

/**
 * Flow layout composable and the measuring helpers it uses.
 */
object FlowLayoutMeasure {

    /**
     * Shared default alignment that every FlowMeasurePolicy created in FlowLayout receives.
     */
    @JvmField
    val crossAxisAlignment = DefaultCrossAxisAlignment()

    @JvmStatic
    fun FlowLayout(
        modifier: Modifier,
        horizontalArrangement: HorizontalArrangement,
        verticalArrangement: VerticalArrangement,
        maxItemsPerLine: Int,
        maxLines: Int,
        overflow: FlowOverflow,
        content: W.a_2,
        composer: Composer,
        changed: Int,
    ) {
        // Opened on both branches and closed by endRestartGroup below, so the group always stays
        // balanced.
        composer.startRestartGroup(437853230)
        // Each argument has a flag slot. When the caller left the modifier slot (0x6) empty, the
        // composer is asked: 4 means changed and 2 means same. For example, changed = 0 with a new
        // modifier gives dirty = 4.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // The horizontal arrangement slot is 0x30: 32 means changed and 16 means same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(horizontalArrangement)) 32 else 16)
        }
        // The vertical arrangement slot is 0x180: 256 means changed and 128 means same.
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changed(verticalArrangement)) 256 else 128)
        }
        // Fixed bits go into the maxItemsPerLine, maxLines and overflow slots, so the composer is
        // never asked about those three arguments.
        dirty = dirty or 0x36c00
        if ((changed and 0x180000) == 0) {
            // changedInstance compares content by identity: 1048576 means a new instance and
            // 524288 means the same one.
            dirty = dirty or (if (composer.changedInstance(content)) 1048576 else 524288)
        }
        // These copies go to the restart lambda. The composing branch overwrites both with
        // Int.MAX_VALUE.
        var itemsPerLine = maxItemsPerLine
        var lines = maxLines
        val usedOverflow: FlowOverflow
        // Skipping needs the "same" bit of every slot (2, 16, 128, 1024, 8192, 65536, 524288) set,
        // bit 0 clear and the composer in skipping mode.
        if ((dirty and 0x92493) == 599186 && composer.skipping) {
            composer.skipToGroupEnd()
            usedOverflow = overflow
        } else {
            // After a full composition the restart lambda receives FlowOverflow.Default, not the
            // caller's overflow.
            usedOverflow = FlowOverflow.Default
            val overflowBits = dirty and 0x70000
            val overflowChanged = overflowBits == 131072
            // rememberedValue reads slots in call order. The four remember blocks below must keep
            // their order and count across compositions.
            var rememberedState = composer.rememberedValue()
            if (overflowChanged || rememberedState === Composer.Empty) {
                rememberedState = FlowOverflowState()
                composer.updateRememberedValue(rememberedState)
            }
            val overflowState = rememberedState as FlowOverflowState
            // Shifting by 3 lines the arrangement slots up with masks 0xe and 0x70. A slot reading
            // 4 counts as changed directly; an undecided slot makes the composer compare the
            // arrangement again.
            val shifted = dirty shr 3
            val keysChanged =
                (((shifted and 0xe) xor 6) > 4 && composer.changed(horizontalArrangement) || (shifted and 6) == 4) or
                    (((shifted and 0x70) xor 0x30) > 32 && composer.changed(verticalArrangement) || (shifted and 0x30) == 32) or
                    (((shifted and 0x380) xor 0x180) > 256 && composer.changed(Int.MAX_VALUE))
            // Infix `or` does not short-circuit, so composer.changed(overflowState) runs every
            // time and its slot stays in step.
            val policyChanged =
                (((shifted and 0x1c00) xor 0xc00) > 2048 && composer.changed(Int.MAX_VALUE)) or
                    keysChanged or
                    composer.changed(overflowState)
            var rememberedPolicy = composer.rememberedValue()
            if (policyChanged || rememberedPolicy === Composer.Empty) {
                // Spacing is read only when the policy is rebuilt, so the arrangement objects must
                // be part of the change check for new spacing to apply.
                val horizontalSpacing = horizontalArrangement.spacing()
                val verticalSpacing = verticalArrangement.spacing()
                rememberedPolicy = FlowMeasurePolicy(
                    horizontalArrangement,
                    verticalArrangement,
                    horizontalSpacing,
                    crossAxisAlignment,
                    verticalSpacing,
                    overflowState,
                )
                composer.updateRememberedValue(rememberedPolicy)
            }
            val measurePolicy = rememberedPolicy as FlowMeasurePolicy
            // The content list is rebuilt only when the content slot reads exactly "new instance"
            // or when overflowChanged is set.
            val contentsChanged = ((dirty and 0x380000) == 1048576) or overflowChanged
            var rememberedContents = composer.rememberedValue()
            if (contentsChanged || rememberedContents === Composer.Empty) {
                // The list has one entry wrapping content and is stored as the remembered
                // contents.
                val list = ArrayList<Any>()
                rememberedContents = list
                val wrapped = K.b_2(content, 5, 0.toByte())
                list.add(W.a_2(-139531073, wrapped, true))
                s.i.c(2)
                composer.updateRememberedValue(rememberedContents)
            }
            val contents = rememberedContents as List<*>
            // Built on every composition from the remembered list, then invoked inside the node to
            // emit the children.
            val combined = W.a_2(-1953651383, ContentListLambda(1, contents), true)
            val measurePolicyChanged = composer.changed(measurePolicy)
            var rememberedLayoutPolicy = composer.rememberedValue()
            // The layout policy is rebuilt only when the composer reports measurePolicy changed,
            // which keeps the same instance across recompositions that reuse the policy.
            if (measurePolicyChanged || rememberedLayoutPolicy === Composer.Empty) {
                rememberedLayoutPolicy = x0.J_2(measurePolicy)
                composer.updateRememberedValue(rememberedLayoutPolicy)
            }
            val layoutPolicy = rememberedLayoutPolicy as x0.F_2
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = a0.a_2.d(composer, modifier)
            val factory = z0.j_2.b
            // The node is created when inserting and reused otherwise. Its layout policy, locals,
            // key hash and modifier must be set before the children are emitted and endNode closes
            // it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            O.d_2.S(composer, z0.j_2.f, layoutPolicy)
            O.d_2.S(composer, z0.j_2.e, localMap)
            val setKeyHash = z0.j_2.g
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                r.c_2.m(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            O.d_2.S(composer, z0.j_2.d, materialized)
            combined.invoke(composer, 0)
            composer.endNode()
            itemsPerLine = Int.MAX_VALUE
            lines = Int.MAX_VALUE
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the restart lambda is
        // registered with the caller's original changed flags.
        composer.endRestartGroup()?.updateScope(
            FlowLayoutContent(
                modifier,
                horizontalArrangement,
                verticalArrangement,
                itemsPerLine,
                lines,
                usedOverflow,
                content,
                changed,
            ),
        )
    }

    /**
     * Walks the children line by line and returns the total cross-axis size
     * together with the index at which measuring stopped.
     */
    @JvmStatic
    fun crossAxisSize(
        children: List<*>,
        mainAxisSize: (IntrinsicMeasurable, Int, Int) -> Int,
        crossAxisSize: (IntrinsicMeasurable, Int, Int) -> Int,
        mainAxisAvailable: Int,
        mainAxisSpacing: Int,
        crossAxisSpacing: Int,
        overflowState: FlowOverflowState,
    ): IntIntPair {
        // An empty list yields cross size 0 and stop index 0.
        val empty = children.isEmpty()
        if (empty) {
            return IntIntPair(0, 0)
        }
        val constraints = o3.b_2.D(0, mainAxisAvailable, 0, Int.MAX_VALUE)
        val buildingBlocks = O1_2(overflowState, constraints, mainAxisSpacing, crossAxisSpacing)
        // The first child is measured for cross size with the full main size, then for main size
        // at that cross size.
        val first = children.getOrNull(0) as IntrinsicMeasurable?
        var crossSize = if (first != null) {
            crossAxisSize(first, 0, mainAxisAvailable)
        } else {
            0
        }
        var mainSize = if (first != null) {
            mainAxisSize(first, 0, crossSize)
        } else {
            0
        }
        val hasMore = children.size > 1
        val available = IntIntPair(mainAxisAvailable, Int.MAX_VALUE)
        val firstSize = if (first == null) null else IntIntPair(mainSize, crossSize)
        var lineIndex = 0
        var totalCrossSize = 0
        // If the first check reports b, measuring stops at once. The result is the second value of
        // overflowState.overflowSize (0 when null), paired with index 0.
        if (buildingBlocks.b(hasMore, 0, available, firstSize, 0, 0, 0, false, false).b) {
            val overflowSize = overflowState.overflowSize(0, 0, first != null)
            return IntIntPair(overflowSize?.second ?: 0, 0)
        }
        val count = children.size
        var remainingSpace = mainAxisAvailable
        var index = 0
        var nextIndex = 0
        var lineCrossSize = 0
        var lineStart = 0
        while (index < count) {
            // Each pass subtracts the current item's main size and grows the line maximum, then
            // measures the next child with spacing added. Example: available 100, items of 40 and
            // spacing 10 leave remaining 60 and a next size of 50.
            remainingSpace -= mainSize
            nextIndex = index + 1
            lineCrossSize = max(lineCrossSize, crossSize)
            val next = children.getOrNull(nextIndex) as IntrinsicMeasurable?
            crossSize = if (next != null) {
                crossAxisSize(next, nextIndex, mainAxisAvailable)
            } else {
                0
            }
            mainSize = if (next != null) {
                mainAxisSize(next, nextIndex, crossSize) + mainAxisSpacing
            } else {
                0
            }
            // Advancing by two only tests whether a child exists after next; index goes back to
            // nextIndex at the end of the pass.
            index += 2
            val hasNext = index < children.size
            val indexInLine = nextIndex - lineStart
            val remaining = IntIntPair(remainingSpace, Int.MAX_VALUE)
            val nextSize = if (next == null) null else IntIntPair(mainSize, crossSize)
            val lineInfo = buildingBlocks.b(
                hasNext,
                indexInLine,
                remaining,
                nextSize,
                lineIndex,
                totalCrossSize,
                lineCrossSize,
                false,
                false,
            )
            // When a line ends, its cross size plus spacing is added. The next item's leading
            // spacing is removed because it will start the new line.
            if (lineInfo.a) {
                totalCrossSize = lineCrossSize + crossAxisSpacing + totalCrossSize
                val overflowItem = buildingBlocks.a(
                    lineInfo,
                    next != null,
                    lineIndex,
                    totalCrossSize,
                    remainingSpace,
                    indexInLine,
                )
                mainSize -= mainAxisSpacing
                lineIndex++
                if (lineInfo.b) {
                    totalCrossSize = if (overflowItem != null && !overflowItem.skipped) {
                        totalCrossSize + (overflowItem.size.second + crossAxisSpacing)
                    } else {
                        totalCrossSize
                    }
                    break
                }
                remainingSpace = mainAxisAvailable
                lineStart = nextIndex
                lineCrossSize = 0
            }
            index = nextIndex
            nextIndex = index
        }
        // Every finished line added one trailing spacing, so one is taken off. nextIndex tells how
        // far measuring got.
        return IntIntPair(totalCrossSize - crossAxisSpacing, nextIndex)
    }

    /**
     * Measures a child without weight with the given constraints and reports the placeable
     * to [onMeasured]; weighted children are sized from their intrinsics instead.
     */
    @JvmStatic
    fun measureItem(
        measurable: IntrinsicMeasurable,
        measurePolicy: FlowMeasurePolicy,
        constraints: Long,
        onMeasured: (x0.Q_2?) -> Unit,
    ): IntIntPair {
        val size: IntIntPair
        // A child with zero weight is measured with the given constraints and reported to
        // onMeasured. Its size pair is the placeable's f0() and a0().
        if (CrossAxisAlignment.weight(CrossAxisAlignment.parentData(measurable)) == 0.0f) {
            CrossAxisAlignment.parentData(measurable)
            val placeable = measurable.b(constraints)
            onMeasured(placeable)
            size = IntIntPair(placeable.f0(), placeable.a0())
        } else {
            // Weighted children get a size pair from O(Int.MAX_VALUE) and V of that value.
            // onMeasured is not called for them.
            val width = measurable.O(Int.MAX_VALUE)
            size = IntIntPair(width, measurable.V(width))
        }
        return size
    }
}
