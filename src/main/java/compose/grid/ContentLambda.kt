package compose.grid

import kotlin.jvm.internal.Lambda

class ContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * The three-argument constructor gives mode 1, and the one taking changed gives mode 0.
     */
    private var mode: Int = 0

    private lateinit var owner: ItemRenderer
    private var index: Int = 0
    private lateinit var content: Any
    private var changed: Int = 0

    constructor(index: Int, content: Any, owner: ItemRenderer) : super(2) {
        mode = 1

        this.owner = owner
        this.index = index
        this.content = content
    }

    constructor(owner: ItemRenderer, index: Int, content: Any, changed: Int) : super(2) {
        mode = 0

        this.owner = owner
        this.index = index
        this.content = content
        this.changed = changed
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val composer = p1 as O.p_2
                (p2 as Number).toInt()
                // Mode 0 ignores p2 and passes the caller's stored flags, with bit 0 set.
                owner.renderItem(index, content, composer, O.d_2.W(changed or 1))
                Unit
            }

            else -> {
                val composer = p1 as O.p_2
                // Skip when nothing changed and the composer allows skipping.
                if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.L()
                } else {
                    // Passes 0, so renderItem's flags come only from its own comparisons.
                    owner.renderItem(index, content, composer, 0)
                }
                Unit
            }
        }
    }
}
