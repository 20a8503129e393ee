// Stand-ins for Compose lambda classes (kind-switched) under their shrunk names; compile-only.
package D

/** The dialog's update effect. */
class O_2(dialog: Any?, onDismissRequest: Any?, properties: Any?, layoutDirection: Any?, kind: Int) : P6.a_2 {
    override fun invoke(): Any? = throw UnsupportedOperationException("stand-in")
}

/** Restart lambda of the dialog. */
class V0_2(onDismissRequest: Any?, properties: Any?, content: Any?, changed: Int, kind: Int)

/** Restart lambda of a content box. */
class j_2(changed: Int, kind: Int, modifier: Any?, content: Any?)
