// Stand-in for navigation's NavBackStackEntry under the name the code uses: lifecycle.d its state.
package navcore

interface BackStackItem {
    val lifecycle: Lifecycle
    val destination: Any?

    interface Lifecycle {
        val d: androidx.lifecycle.o_2
    }
}
