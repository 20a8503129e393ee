// Stand-in: the name under which the app's Java restart lambdas see the Compose composer
// (getSkipping / skipToGroupEnd).
package runtime

interface Composer {
    val skipping: Boolean
    fun skipToGroupEnd()
}
