// Stand-in for Compose animation's AnimatedContentScope and AnimatedContentTransitionScope: the
// receivers of navigation content and transitions (nothing is animated here).
package androidx.compose.animation

interface AnimatedContentScope {
    companion object : AnimatedContentScope
}

interface AnimatedContentTransitionScope<S>
