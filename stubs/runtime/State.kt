// Stand-in: the name under which the app's Java code sees a Compose State (androidx State extends it).
package runtime

interface State {
    val value: Any?
}
