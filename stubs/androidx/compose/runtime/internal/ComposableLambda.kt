// Stand-in for the Compose runtime's rememberComposableLambda (lowered form, real name): the lambda
// wrapped as a ComposableLambdaImpl (W.a_2).
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/**
 * A new wrapper on every call; Compose remembers it in the composer.
 */
fun rememberComposableLambda(key: Int, block: Any, composer: Composer): W.a_2 = W.a_2(key, block, true)
