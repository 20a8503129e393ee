/*
 * Ties a view's text input to a coroutine scope whose context it borrows. collectState runs a0.r_2
 * with sessionRef, and the inner block calls b() on the platform service and stores a new P0.C_2
 * in the service's b. It then suspends until cancelled, which runs SessionLambda kind 3.
 */
package app.dispatch

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * Text input session of a view, running in the context of [scope].
 */
class TextInputSession(val view: View, val textInputService: P0.x_2, val scope: CoroutineScope) : CoroutineScope {
    val sessionRef = AtomicReference<Any?>(null)

    /** Starts the text input service and suspends until cancelled. */
    suspend fun collectState(request: F.B_2): Nothing =
        coroutineScope(a0.r_2(SessionLambda(2, request, this), sessionRef, { session: InputSessionHandle ->
            suspendCancellableCoroutine<Nothing> { continuation ->
                val service = textInputService
                val platformService = service.a
                platformService.b()
                service.b.set(P0.C_2(service, platformService))
                // Registered last, so the cancellation callback exists only after the new P0.C_2
                // has been stored.
                continuation.invokeOnCancellation(SessionLambda(3, session, this@TextInputSession))
            }
        }, null))

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
