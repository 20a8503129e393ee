package B8

/**
 * The search screen's sheet accepts every change of its value (kind 3).
 */
class a_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = true
}
