/*
 * Keeps the geometry of one drawing layer (a top-left position, a packed size and a corner radius,
 * or a path) and pushes a matching outline and clip setting to the owning RequestBuilder.
 * updateGeometry stores new geometry, clears the cached shape and path, marks the outline dirty
 * and rebuilds it through updateOutline. getCachedShape lazily builds a shape from the same
 * fields. drawChildren records the layer through the owner and then releases the child layers it
 * held before recording. releaseLayer frees the children and the owner's display list, but only
 * once the layer is active and its pendingRelease counter is zero.
 */
package drawlayer

import android.graphics.Outline
import android.graphics.RectF
import android.os.Build
import androidx.compose.ui.graphics.drawscope.DrawScope

// Packed size whose width and height are both NaN.
private const val UNSPECIFIED_SIZE: Long = 9205357640488583168L

class GraphicsLayer internal constructor(
    private val owner: RequestBuilder
) {
    var layerOffset: Long = 0L
    var layerSize: Long = 0L

    private var topLeft: Long = 0L
    /**
     * Stays UNSPECIFIED_SIZE until updateGeometry sets it; while it is unspecified, the outline
     * and the shape fall back to a size derived from layerSize.
     */
    private var size: Long = UNSPECIFIED_SIZE
    var modifiedSize: Long = UNSPECIFIED_SIZE
    private var cornerRadius: Float = 0f

    private var cachedShape: h0.J_2? = null
    var roundRectPath: h0.k_2? = null
    var extraPath: h0.k_2? = null

    var layerPaint: h0.i? = null
    private var layerOutline: Outline? = null
    private var pathBounds: RectF? = null

    var isClipEnabled: Boolean = false
    /**
     * Set when the current outline cannot be used for clipping; updateOutline then turns clipping
     * off even if isClipEnabled is true.
     */
    private var cannotClip: Boolean = false
    /**
     * Starts true so the first updateOutline builds an outline; only updateGeometry sets it again,
     * so later calls with unchanged geometry return at once.
     */
    private var isDirty: Boolean = true
    var isActive: Boolean = false

    /**
     * Must be zero for releaseLayer to act; onChildReleased lowers it by one before it retries the
     * release.
     */
    var pendingRelease: Int = 0

    private val childLayers: J.E_2 = J.E_2()

    var density: V0.b_2 = j0.c_2.a
    var layoutDirection: V0.k_2 = V0.k_2.Ltr
    var drawBlock: (DrawScope) -> Unit = LayerDrawBlock.EmptyBlock
    private val onDrawCallback: K.p1_2 = K.p1_2(26, this)

    private fun updateOutline() {
        if (!isDirty) return

        // An outline is needed only for clipping or for a shadow; with neither, the else branch
        // clears both the clip and the outline.
        if (isClipEnabled || owner.getShadowElevation() > 0f) {
            val path = roundRectPath

            if (path != null) {
                val bounds = pathBounds ?: RectF().also { pathBounds = it }

                val pathArea = path.a
                pathArea.computeBounds(bounds, false)

                // On API 28 and below a non-convex path gets no outline at all: the old outline is
                // emptied and cannotClip is set, so the clip is turned off below.
                val outlineCopy = if (Build.VERSION.SDK_INT <= 28 && !pathArea.isConvex) {
                    layerOutline?.setEmpty()
                    cannotClip = true
                    null
                } else {
                    val outlineInstance = layerOutline ?: Outline().also { layerOutline = it }
                    // From API 30 the path is set through OutlineApi30; earlier versions take it
                    // as a convex path, which the check above has ensured.
                    if (Build.VERSION.SDK_INT >= 30) {
                        OutlineApi30.setPath(outlineInstance, path)
                    } else {
                        outlineInstance.setConvexPath(pathArea)
                    }
                    // Some outlines cannot clip. The check below then turns clipping off instead
                    // of clipping wrongly.
                    cannotClip = !outlineInstance.canClip()
                    outlineInstance
                }

                roundRectPath = path

                val calculatedOutline = outlineCopy?.apply {
                    setAlpha(owner.getAlpha())
                }

                // The size passed with the outline comes from the path bounds, with each side
                // rounded to whole pixels.
                owner.setOutline(calculatedOutline, S7.c_2.h(Math.round(bounds.width()), Math.round(bounds.height())))

                // For example, a clip request with an outline that cannot clip ends with clip
                // false and the display list discarded.
                if (cannotClip && isClipEnabled) {
                    owner.setClip(false)
                    owner.discardDisplayList()
                } else {
                    owner.setClip(isClipEnabled)
                }
            } else {
                owner.setClip(isClipEnabled)

                val outlineInstance = layerOutline ?: Outline().also { layerOutline = it }

                // The let always evaluates S7.c_2.M(layerSize) but keeps that value only while
                // size is still unspecified.
                val effectiveSize = S7.c_2.M(layerSize).let {
                    if (size != UNSPECIFIED_SIZE) size else it
                }
                // The right and bottom edges add the two size components to the top-left corner;
                // setRoundRect then rounds all four edges to whole pixels.
                val left = g0.c_2.d(topLeft)
                val top = g0.c_2.e(topLeft)
                val right = left + g0.f_2.d(effectiveSize)
                val bottom = top + g0.f_2.b(effectiveSize)

                outlineInstance.setRoundRect(
                    Math.round(left),
                    Math.round(top),
                    Math.round(right),
                    Math.round(bottom),
                    cornerRadius
                )
                outlineInstance.setAlpha(owner.getAlpha())

                // Packs the rounded horizontal extent (the part added to left) into the upper 32
                // bits and the vertical extent into the lower 32 bits.
                owner.setOutline(
                    outlineInstance,
                    size = Math.round(g0.f_2.b(effectiveSize)).toLong() and 0xffffffffL or (
                            (
                                    Math.round(g0.f_2.d(effectiveSize)).toLong() shl 32
                            )
                            )
                )
            }
        } else {
            owner.setClip(false)
            owner.setOutline(null, 0L)
        }
        isDirty = false
    }

    fun releaseLayer() {
        // Only an active layer whose pendingRelease is zero is released; otherwise the call does
        // nothing.
        if (isActive && pendingRelease == 0) {
            val children = childLayers

            // The single child slot is released and cleared first, then every layer stored in the
            // set.
            val child = children.b as GraphicsLayer?
            if (child != null) {
                child.onChildReleased()
                children.b = null
            }

            val set = children.d as p.B_2?
            if (set != null) {
                // Walk the set's metadata groups and release every stored layer.
                val elements = set.b
                val metadata = set.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        // A group is examined only when this test passes; inside it, a slot whose
                        // low byte is below 128 holds a layer.
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // Each metadata long covers 8 slots except the last one walked: below
                            // lastIndex the shift gives 0, so count is 8; at lastIndex it gives 1,
                            // so count is 7 and the loop stops.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(index shl 3) + offset] as GraphicsLayer).onChildReleased()
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                set.b()
            }
            // The owner's display list is dropped only after every child has been told.
            owner.discardDisplayList()
        }
    }

    fun getCachedShape(): h0.J_2 {
        var shape = cachedShape
        val path = roundRectPath

        // Built once and kept until updateGeometry clears cachedShape; a stored path takes
        // precedence over the rect fields.
        if (shape == null) {
            if (path != null) {
                shape = h0.G_2(path)
                cachedShape = shape
            } else {
                val currentSize = S7.c_2.M(layerSize).let {
                    if (size != UNSPECIFIED_SIZE) size else it
                }

                val left = g0.c_2.d(topLeft)
                val top = g0.c_2.e(topLeft)
                val right = left + g0.f_2.d(currentSize)
                val bottom = top + g0.f_2.b(currentSize)
                val radius = cornerRadius

                // A positive radius gives a rounded rect with the same corner, built from the pair
                // (radius, radius), on all four corners; zero or a negative radius gives a plain
                // rect.
                if (radius > 0f) {
                    val cornerRadiusPacked = r0.c_2.b(radius, radius)
                    val cornerRadiusForShape = r0.c_2.b(
                        g0.a_2.b(cornerRadiusPacked),
                        g0.a_2.c(cornerRadiusPacked)
                    )

                    val roundRect = g0.e_2(
                        left,
                        top,
                        right,
                        bottom,
                        cornerRadiusForShape,
                        cornerRadiusForShape,
                        cornerRadiusForShape,
                        cornerRadiusForShape
                    )
                    shape = h0.I(roundRect)
                } else {
                    val rect = g0.d_2(left, top, right, bottom)
                    shape = h0.H_2(rect)
                }
                cachedShape = shape
            }
        }

        // Every branch above assigns shape, so the assertion holds.
        return shape!!
    }

    private fun onChildReleased() {
        // Each release from a holder lowers the counter; this layer frees itself only when the
        // count reaches zero and it is active.
        pendingRelease--
        releaseLayer()
    }

    fun drawChildren() {
        val children = childLayers
        // The single child from before recording moves to c, and a non-empty set in d moves into
        // e, so c and e hold the previous children.
        children.c = children.b as GraphicsLayer?

        val existingChildren = children.d as p.B_2?
        if (existingChildren != null && existingChildren.h()) {
            val newChildren = children.e as p.B_2?
                ?: p.B_2().also { children.e = it }
            newChildren.i(existingChildren)
            existingChildren.b()
        }

        // a_5 is true only while owner.record runs, and that call draws through onDrawCallback.
        children.a_5 = true
        owner.record(
            density = density,
            layoutDirection = layoutDirection,
            graphicsLayer = this,
            block = onDrawCallback
        )
        children.a_5 = false

        // Whatever c and e hold after recording gets onChildReleased, using the same walk as in
        // releaseLayer.
        val previousChild = children.c as GraphicsLayer?
        if (previousChild != null) previousChild.onChildReleased()

        val newChildren = children.e as p.B_2?
        if (newChildren != null && newChildren.h()) {
            // Walk the set's metadata groups and release every stored layer.
            val elements = newChildren.b
            val metadata = newChildren.a
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    var slot = metadata[index]
                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                        val count = 8 - ((index - lastIndex).inv() ushr 31)
                        for (offset in 0 until count) {
                            if ((slot and 0xffL) < 128L) {
                                (elements[(index shl 3) + offset] as GraphicsLayer).onChildReleased()
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            newChildren.b()
        }
    }

    fun updateGeometry(position: Long, newSize: Long, newCornerRadius: Float) {
        // Any change of position, size or radius, or any stored path, triggers a rebuild; the path
        // is dropped, so a path shape lasts only until the next call.
        if (!g0.c_2.b(topLeft, position) ||
            !g0.f_2.a(size, newSize) ||
            cornerRadius != newCornerRadius ||
            roundRectPath != null
        ) {
            cachedShape = null
            roundRectPath = null
            isDirty = true
            cannotClip = false
            topLeft = position
            size = newSize
            cornerRadius = newCornerRadius
            // Because isDirty was just set, this always rebuilds the outline and pushes the clip
            // and the outline to the owner.
            updateOutline()
        }
    }

    init {
        // Clipping starts off until the first outline update decides otherwise.
        owner.setClip(false)
    }
}
