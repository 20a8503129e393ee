/*
 * Runs one of 29 single-argument callbacks, chosen by the integer kind given at construction,
 * against the object passed as target. Each call to invoke casts the argument and the target to
 * the types its branch expects, then calls into them. The branches cover graphics-layer property
 * setup, recomposer shutdown, Ktor engine and request cancellation, writing a TLS client hello
 * body with its extensions, error-overlay views driven by a message state, and invalidation of
 * dependent keys. Beyond what the target itself holds, no state is kept between calls. A
 * mismatched kind and target fails at the branch's first cast.
 */
package app.dispatch3

import android.view.ViewGroup
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.recyclerview.widget.RecyclerView
import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda

/**
 * kind picks the branch and target is the object that branch works on; arity 1 matches the single
 * value argument. Any kind outside 0 to 28 falls to the else branch, so such a kind must be paired
 * with an o4.b_2 target.
 */
class DispatchLambda(val kind: Int, val target: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Most branches return Unit. Kinds 1, 4, 12, 15, 16 and 17 return a computed value instead.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Reads the target's value, requires it to be a Number and hands it to the scope's a
            // method as a Float.
            0 -> { (value as h0.O_2).a(((target as O.S0_2).getValue() as Number).toFloat()); return Unit }
            // The argument is cast and converted only so that a non-number fails here; its value
            // is not used, and the result comes from the target with the fixed argument 56.
            1 -> { (value as Number).toFloat(); return (target as V0.b_2).y(56) }
            // true installs the shared N4.M_2.a intercept listener, and false clears it by passing
            // null.
            2 -> { (target as N4.z_2).setOnInterceptTouchEventListener(if (value as Boolean) N4.M_2.a else null); return Unit }
            3 -> {
                val position = (value as Number).toInt()
                val host = target as F.v_2
                val viewPager = (host.c as N4.z_2).getViewPager()
                // Pages strictly between the first and the last get limit -1, while the first and
                // last positions get 1. For example, with v.b() returning 5, positions 0 and 4 set
                // 1 and positions 1 to 3 set -1.
                viewPager.setOffscreenPageLimit(if (position != 0 && position != (host.d as L4.b_2).v.b() - 1) -1 else 1)
                return Unit
            }
            4 -> {
                val resolver = target as N0.o_2
                val state = value as N0.F_2
                // Resolves a copy of the state whose first field is replaced by null while fields
                // b to e carry over, then unwraps the resolved value.
                return resolver.a(N0.F_2(null, state.b, state.c, state.d, state.e)).getValue()
            }
            // Unregisters the target from the frame callback source held in O.B_2.c.
            5 -> { O.B_2.c.removeFrameCallback(target as A0.w0); return Unit }
            6 -> {
                val throwable = value as Throwable?
                val cause = b7.D_2.a("Recomposer effect job completed", throwable)
                val host = target as O.v0_2
                // Both paths run under the lock on host.b, so the state sent through r and the
                // fields c, d and o change together for any other code that takes the same lock.
                synchronized(host.b) {
                    val existing = host.c
                    // When a job is still held in c, the state moves to ShuttingDown, the job's d
                    // receives the wrapped cause, o is cleared and a follow-up is attached.
                    // Otherwise the cause is stored in d and the state moves straight to ShutDown.
                    if (existing != null) {
                        host.r.k(null, O.p0_2.ShuttingDown)
                        existing.d(cause)
                        host.o = null
                        // The follow-up is a kind 11 PairDispatchLambda carrying the host and the
                        // original throwable, not the wrapped cause.
                        existing.P(PairDispatchLambda(11, host, throwable))
                    } else {
                        host.d = cause
                        host.r.k(null, O.p0_2.ShutDown)
                    }
                }
                return Unit
            }
            // Forwards the argument unchanged to the target's w.
            7 -> { (target as O.u_2).w(value); return Unit }
            // Looks up the seed stored for the plugin's key in safe.b and lets the plugin derive
            // an aggregated value from it. The value is then applied to the scope and stored under
            // the same key in the transform obtained from ctx. The !! makes a missing seed throw
            // NullPointerException before anything is applied.
            8 -> {
                val scope = value as O5.e_2
                val newKey = O5.g_2.g
                val ctx = scope.j
                val safe = scope.l
                val transform = ctx.a(T5.u_2.a, newKey) as n6.k_2
                val acc = safe.b
                val plugin = target as T5.t_2
                val seed = acc.get(plugin.getKey())!!
                val aggregated = plugin.b(seed as (Any?) -> Any?)
                plugin.a(aggregated, scope)
                transform.e(plugin.getKey(), aggregated)
                return Unit
            }
            // Closes the target engine object.
            9 -> { (target as io.ktor.client.engine.cio.e_2).close(); return Unit }
            // Reconciles the overlay views in store with the new message state, using the full
            // panel held in f when a is set and the compact indicator held in e otherwise.
            // Whichever is needed is created or updated, and the state is saved in g for the next
            // comparison.
            10 -> {
                val messages = value as P4.j_2
                val store = target as P4.i
                val lastSelection = store.g
                val wasReportingBefore = messages.a
                val root = store.b
                // A null g means there is no earlier state. Only the a flag is compared, so a
                // change to any other field keeps the existing views.
                if (lastSelection == null || lastSelection.a != wasReportingBefore) {
                    val existingErrorView = store.e
                    if (existingErrorView != null) { root.removeView(existingErrorView) }
                    store.e = null
                    val existingReportButton = store.f
                    if (existingReportButton != null) { root.removeView(existingReportButton) }
                    store.f = null
                }
                val hasError = messages.c
                val hasManager = messages.b
                if (wasReportingBefore) {
                    val reportButton = store.f
                    val logAction = store.c
                    // The panel is built once and then reused; later calls only refresh its text
                    // and its observed variables.
                    if (reportButton == null) {
                        val ctx = root.context
                        val divView = logAction.b
                        val reportAction = A0.u_2(1, divView, k4.d_2::class.java, "logError", "logError(Lcom/yandex/div/core/view2/Div2View;Ljava/lang/Throwable;)V", 1, 7)
                        val onNext = P4.h_2(store, 0)
                        val onHide = P4.h_2(store, 1)
                        val openDialog = P4.b_2(ctx, reportAction, onNext, onHide)
                        // -1 for both dimensions is MATCH_PARENT, so the panel fills root.
                        root.addView(openDialog, ViewGroup.LayoutParams(-1, -1))
                        store.f = openDialog
                    }
                    val rfsLogButtonView = store.f
                    if (rfsLogButtonView != null) {
                        var rfsLogButtonText = messages.e
                        val extraMessages = messages.d
                        // With b and c both positive, d and e are combined by U5.e_2.o around a
                        // blank-line separator. With c at or below zero only d is shown, and
                        // otherwise e is kept. For example, b=2 and c=1 joins both, while b=0 and
                        // c=1 keeps e.
                        if (hasManager > 0 && hasError > 0) {
                            rfsLogButtonText = U5.e_2.o(extraMessages, "\n\n", rfsLogButtonText)
                        } else if (hasError <= 0) {
                            rfsLogButtonText = extraMessages
                        }
                        (rfsLogButtonView.e as m.C_2).setText(rfsLogButtonText)
                    }
                    val reportButtonView = store.f
                    if (reportButtonView != null) {
                        // A null runtime store yields an empty map, which skips the observer
                        // update below.
                        val runtimeStore = logAction.b.`getRuntimeStore$div_release`()
                        val runtimeVariableStore: Map<Any?, Any?>
                        if (runtimeStore == null) {
                            runtimeVariableStore = emptyMap()
                        } else {
                            // Maps each entry of g.b to the a field of its value. The result puts
                            // h's b first under a key of its own when h is non-null, then one
                            // entry per named store, and LinkedHashMap keeps that order.
                            val stores = (runtimeStore.g.b as Map<Any?, Any?>).entries.map { it.key to (it.value as p4.e_2).a }.toMap()
                            val result = LinkedHashMap<Any?, Any?>()
                            val fontVariables = runtimeStore.h
                            if (fontVariables != null) { result.put("", fontVariables.b) }
                            for ((name, variables) in stores) { result.put(name as String, variables.b) }
                            runtimeVariableStore = result
                        }
                        val errorObserver = reportButtonView.d as P4.p_2
                        val oldVariablesValues = errorObserver.d as Map<Any?, Any?>
                        if (!runtimeVariableStore.isEmpty()) {
                            // Rebuild the observed variables only when some value has changed
                            for ((key, newValue) in runtimeVariableStore) {
                                // Compares with ==, so a store object equal to the old one counts
                                // as unchanged.
                                if (oldVariablesValues.get(key) == newValue) { continue }
                                // Collects the stores observed before the swap, so only stores
                                // that newly appear get a kind 15 PairDispatchLambda subscription
                                // below.
                                val observers = (errorObserver.d as Map<Any?, Any?>).values.toSet()
                                errorObserver.d = runtimeVariableStore
                                for ((name, variableStore) in runtimeVariableStore.filterValues { (it as s4.g_2) !in observers }) {
                                    val variables = variableStore as s4.g_2
                                    variables.c((variables.b() as Iterable<Y4.q_2>).map { it.a() }, PairDispatchLambda(15, errorObserver, name))
                                }
                                // The b index is rebuilt from scratch, keyed by store name paired
                                // with each variable's a(), so entries for stores that are gone
                                // disappear.
                                errorObserver.b.clear()
                                for ((name, variableStore) in errorObserver.d as Map<Any?, Any?>) {
                                    for (v in (variableStore as s4.g_2).b() as List<Y4.q_2>) {
                                        errorObserver.b.put((name as String) to v.a(), v)
                                    }
                                }
                                // a() is notified once, and the loop stops at the first changed
                                // key because the whole map has already been replaced.
                                errorObserver.a()
                                break
                            }
                        }
                    }
                } else {
                    // Without the a flag, an indicator is shown when b() has text or store.d is
                    // set, and it is removed from root when neither holds.
                    val hasTopErrorText = messages.b().length > 0
                    val hasErrorOrJsFailureReport = store.d
                    val topErrorMessage = store.e
                    val primaryMessageColor = hasError
                    val secondaryMessageColor = hasManager
                    if (hasTopErrorText || hasErrorOrJsFailureReport) {
                        if (topErrorMessage == null) {
                            // The message view sits in a 24 by 24 box with an 8 margin on every
                            // side, both sizes converted by R6.a_2.O through the display metrics.
                            // Its container fills root.
                            val context = root.getContext()
                            val primaryMessage = m.C_2(context, null)
                            primaryMessage.setBackgroundResource(2131230858)
                            primaryMessage.setTextSize(12f)
                            primaryMessage.setTextColor(-16777216)
                            primaryMessage.setGravity(17)
                            val resources = primaryMessage.getResources()
                            primaryMessage.setElevation(resources.getDimension(2131165312))
                            primaryMessage.setOnClickListener(P4.g_2(0, store))
                            val numberRes = root.getContext().getResources().getDisplayMetrics()
                            val toNumber = 24
                            val size = R6.a_2.O(toNumber, numberRes)
                            val marginLayoutParams = ViewGroup.MarginLayoutParams(size, size)
                            val margins = R6.a_2.O(8, numberRes)
                            marginLayoutParams.topMargin = margins
                            marginLayoutParams.leftMargin = margins
                            marginLayoutParams.rightMargin = margins
                            marginLayoutParams.bottomMargin = margins
                            val primaryMessageContainer = q5.i(root.getContext(), null, 0)
                            primaryMessageContainer.addView(primaryMessage, marginLayoutParams)
                            root.addView(primaryMessageContainer, -1, -1)
                            store.e = primaryMessageContainer
                        }
                    } else if (topErrorMessage != null) {
                        root.removeView(topErrorMessage)
                        store.e = null
                    }
                    val primaryMessageContainer = store.e
                    val firstChild = primaryMessageContainer?.getChildAt(0)
                    val primaryMessageView = if (firstChild is m.C_2) { firstChild } else { null }
                    if (primaryMessageView != null) {
                        primaryMessageView.setText(messages.b())
                        // The background depends on c and b: both positive, both zero, only c
                        // positive, or else the resource used at creation. For example, c=0 and
                        // b=3 takes the last case.
                        val drawableRes = if (primaryMessageColor > 0 && secondaryMessageColor > 0) 2131231029 else if (primaryMessageColor == 0 && secondaryMessageColor == 0) 2131231001 else if (primaryMessageColor > 0) 2131231028 else 2131230858
                        primaryMessageView.setBackgroundResource(drawableRes)
                    }
                }
                // Stored last so that the next call compares its a flag against this state.
                store.g = messages
                return Unit
            }
            // Closes any popup left from an earlier result, asks a_5 for a producer over the
            // result's b and a, and registers h on it. After c() runs, the current e and d are
            // pushed to the observer at once. A G4.M_2 of kind 1 is kept in g so the next call can
            // close it.
            11 -> {
                val errorResult = value as G4.h_2
                val presenter = target as P4.k_2
                val controller = presenter.d
                val popup = controller.g
                if (popup != null) { popup.close() }
                val logButton = controller.a_5
                val list = errorResult.a
                val jsFailureReportTextProducer = logButton.a(errorResult.b, list)
                val observer = controller.h
                jsFailureReportTextProducer.a.add(observer)
                jsFailureReportTextProducer.c()
                val popupLayoutBackground = jsFailureReportTextProducer.e
                val messageVariant = jsFailureReportTextProducer.d
                observer.invoke(popupLayoutBackground, messageVariant)
                controller.g = G4.M_2(1, jsFailureReportTextProducer, observer)
                return Unit
            }
            12 -> {
                val throwable = value as Throwable?
                // Walk down to the innermost cause
                var cause: Throwable? = null
                if (throwable != null) {
                    var current: Throwable = throwable
                    while (current.cause != null) { current = current.cause!! }
                    cause = current
                }
                // Only a timeout at the root of the cause chain is rewrapped through T5.M_2.a with
                // the target; anything else, including null, is returned unchanged. For example,
                // an IOException caused by a SocketTimeoutException is rewrapped, but a
                // SocketTimeoutException wrapping an IOException is not.
                return if (cause is SocketTimeoutException) T5.M_2.a(target as X5.e_2, throwable) else throwable
            }
            13 -> {
                val throwable = value as Throwable?
                val job = target as b7.A0_2
                // A non-null throwable hands the wrapped cause to job.d, and null calls n0()
                // instead; both paths log first through T5.C_2.a.c.
                if (throwable != null) {
                    T5.C_2.a.c("Cancelling request because engine Job failed with error: " + throwable)
                    job.d(b7.D_2.a("Engine failed", throwable))
                } else {
                    T5.C_2.a.c("Cancelling request because engine Job completed")
                    job.n0()
                }
                return Unit
            }
            // Gives the recycler view the shared pool passed as target, so held views can be
            // reused across every view using that pool.
            14 -> { (value as RecyclerView).setRecycledViewPool(target as RecyclerView.RecycledViewPool); return Unit }
            15 -> {
                val data = value as O.Z_2
                // require throws IllegalArgumentException when the data is not a Y.o_2.
                require(data is Y.o_2)
                // A null value skips the target's d function, and null is passed on together with
                // e().
                val saved = if (data.getValue() != null) ((target as b3.e_2).d as (Any?) -> Any?).invoke(data.getValue()!!) else null
                return O.d_2.L(saved, data.e() as O.I0_2<Any?>)
            }
            // Yields true when c is null or when its b returns null.
            16 -> { return (target as X.f_2).c?.b(value) ?: true }
            17 -> {
                val modifier = value as Y.l_2
                // The id is read from Y.n_2.d and then incremented under the lock on Y.n_2.b, so
                // concurrent callers get distinct ids.
                val id = synchronized(Y.n_2.b) { Y.n_2.d++ }
                return Y.f_2(id, modifier, target as (Any?) -> Any?)
            }
            18 -> {
                val currentTransaction = target as Y.t_2
                synchronized(currentTransaction.f) {
                    // The !! calls require h and its b to be set before this callback runs. The
                    // set in c is created lazily on first use and registered through f.i with the
                    // modifiers before the value is recorded.
                    val currentScopedTransaction = currentTransaction.h!!
                    val modifiers = currentScopedTransaction.b!!
                    val physicalSnapshotSize = currentScopedTransaction.d
                    var snapshotSet = currentScopedTransaction.c
                    if (snapshotSet == null) {
                        snapshotSet = p.v_2()
                        currentScopedTransaction.c = snapshotSet
                        currentScopedTransaction.f.i(modifiers, snapshotSet)
                    }
                    currentScopedTransaction.c(value, physicalSnapshotSize, modifiers, snapshotSet)
                }
                return Unit
            }
            19 -> {
                (target as z0.D_2).W(value as V0.b_2)
                return Unit
            }
            20 -> {
                val graphicsLayerModifier = target as ShadowGraphicsLayerElement
                val scope = value as h0.O_2
                // The scope's current c() is multiplied by the element's b rather than
                // overwritten, while the other four properties are set directly from the element.
                scope.j(scope.c() * graphicsLayerModifier.b)
                scope.k(graphicsLayerModifier.c)
                scope.e(graphicsLayerModifier.d)
                scope.b(graphicsLayerModifier.e)
                scope.l(graphicsLayerModifier.f)
                return Unit
            }
            21 -> {
                val scope = value as h0.O_2
                val layer = target as h0.T_2
                scope.h(layer.o)
                scope.i(layer.p)
                scope.a(layer.q)
                // p, g and f are reset to fixed values here (0, null and 0), whatever the layer
                // holds.
                scope.p(0f)
                scope.j(layer.r_3)
                val elevation = layer.s
                // Mark the property as changed only when the value differs
                if (scope.j != elevation) {
                    scope.b = scope.b or 0x800
                    scope.j = elevation
                }
                scope.o(layer.t)
                scope.k(layer.u)
                scope.e(layer.v)
                scope.g(null)
                scope.b(layer.w)
                scope.l(layer.x)
                scope.f(0)
                return Unit
            }
            22 -> { (target as i6.r_2).k(); return Unit }
            23 -> { (target as io.ktor.utils.io.F_2).a(value as Throwable?); return Unit }
            24 -> {
                // A null cause leaves the continuation in b untouched; a non-null cause resumes it
                // with a failure.
                val cause = value as Throwable?
                if (cause != null) {
                    (target as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(cause))
                }
                return Unit
            }
            // Writes the hello body in wire order: a fixed 16-bit value, the handshake random, a
            // length byte of 32 with the 32 bytes of preMasterSecret, the cipher suites with their
            // byte length, a one-entry compression list holding 0, and then the extensions block.
            25 -> {
                val channel = value as v6.c_2
                val handshake = target as j6.C_2
                val config = handshake.b
                val rfc4tls = config.f as ArrayList<j6.c_2>
                val preMasterSecret = ByteArray(32)
                val random = handshake.e
                e8.e_2.d0(channel, 771.toShort())
                com.google.android.gms.internal.measurement.Z1_2.N(channel, random, 0, random.size)
                channel.m(32.toByte())
                com.google.android.gms.internal.measurement.Z1_2.N(channel, preMasterSecret, 0, 32)
                // The prefix counts bytes, not suites; each suite's a takes 2 bytes, so 3 suites
                // give 6.
                e8.e_2.d0(channel, (rfc4tls.size * 2).toShort())
                for (e in rfc4tls) { e8.e_2.d0(channel, e.a) }
                channel.m(1.toByte())
                channel.m(0.toByte())
                val extensions = ArrayList<v6.d_2>()

                // Signature algorithms extension
                val algorithms = l6.f_2.a as List<l6.a_2>
                val signatureBuilder = v6.c_2()
                val signatureExtension: v6.d_2
                try {
                    // Each extension is a 16-bit type, a 16-bit length of what follows, and then
                    // its own list length. With 4 algorithms the list is 8 bytes, so the extension
                    // length is 10.
                    e8.e_2.d0(signatureBuilder, 13.toShort())
                    val size = algorithms.size * 2
                    e8.e_2.d0(signatureBuilder, (size + 2).toShort())
                    e8.e_2.d0(signatureBuilder, size.toShort())
                    for (algorithm in algorithms) {
                        signatureBuilder.m(U5.e_2.c(algorithm.a))
                        signatureBuilder.m(U5.e_2.d(algorithm.b))
                    }
                    signatureExtension = signatureBuilder.i()
                } catch (e: Throwable) {
                    signatureBuilder.close()
                    throw e
                }
                extensions.add(signatureExtension)

                // Supported groups extension
                val curves = l6.c_2.a as List<l6.b_2>
                val curvesBuilder = v6.c_2()
                val curvesExtension: v6.d_2
                try {
                    // The cap keeps 2 plus twice the count inside a positive Short: 16382 curves
                    // give 32766, below the maximum of 32767.
                    if (curves.size > 16382) {
                        throw IllegalArgumentException("Too many named curves provided: at most 16382 could be provided")
                    }
                    e8.e_2.d0(curvesBuilder, 10.toShort())
                    val size = curves.size * 2
                    e8.e_2.d0(curvesBuilder, (size + 2).toShort())
                    e8.e_2.d0(curvesBuilder, size.toShort())
                    for (curve in curves) { e8.e_2.d0(curvesBuilder, curve.b) }
                    curvesExtension = curvesBuilder.i()
                } catch (e: Throwable) {
                    curvesBuilder.close()
                    throw e
                }
                extensions.add(curvesExtension)

                // Point formats extension
                val formats = l6.e_2.a as List<l6.d_2>
                val formatsBuilder = v6.c_2()
                val formatsExtension: v6.d_2
                try {
                    e8.e_2.d0(formatsBuilder, 11.toShort())
                    // Point formats use a one-byte count, so the length is 1 plus the count; one
                    // format gives 2.
                    val size = formats.size
                    e8.e_2.d0(formatsBuilder, (1 + size).toShort())
                    formatsBuilder.m(size.toByte())
                    for (format in formats) { formatsBuilder.m(format.b) }
                    formatsExtension = formatsBuilder.i()
                } catch (e: Throwable) {
                    formatsBuilder.close()
                    throw e
                }
                extensions.add(formatsExtension)

                // Server name extension
                val serverName = config.g as String?
                if (serverName != null) {
                    val serverNameBuilder = v6.c_2()
                    val serverNameExtension: v6.d_2
                    try {
                        // The outer length adds 5 (list length 2, name type 1, name length 2) and
                        // the list length adds 3. The longest allowed name, 32761 characters,
                        // gives 32766, which still fits a positive Short.
                        if (serverName.length >= 32762) {
                            throw IllegalArgumentException("Server name length limit exceeded: at most 32762 characters allowed")
                        }
                        e8.e_2.d0(serverNameBuilder, 0.toShort())
                        e8.e_2.d0(serverNameBuilder, (serverName.length + 5).toShort())
                        e8.e_2.d0(serverNameBuilder, (serverName.length + 3).toShort())
                        serverNameBuilder.m(0.toByte())
                        e8.e_2.d0(serverNameBuilder, serverName.length.toShort())
                        k2.g_2.b0(serverNameBuilder, serverName)
                        serverNameExtension = serverNameBuilder.i()
                    } catch (e: Throwable) {
                        serverNameBuilder.close()
                        throw e
                    }
                    extensions.add(serverNameExtension)
                }
                // The block length is the sum of each packet's g() and is written before the
                // packets. Without a server name only three extensions are counted.
                var length = 0
                for (e in extensions) { length += e.g().toInt() }
                e8.e_2.d0(channel, length.toShort())
                for (e in extensions) { channel.n(e) }
                return Unit
            }
            // When n and v are both set and l is non-null, u(cacheControl) is applied and the
            // block in d runs between y() and r.c_2.p. The finally makes p run even if the block
            // throws; in every other case the block runs directly.
            26 -> {
                val data = value as j0.d_2
                val entry = target as k0.b_2
                val cacheControl = entry.l
                if (entry.n && entry.v && cacheControl != null) {
                    val withDataBlock = entry.d
                    val requestContext = data.G()
                    val checkpoint = requestContext.y()
                    requestContext.n().l()
                    try {
                        val interceptor = requestContext.c as Q.g_2
                        val httpClient = interceptor.c as app.ui.view.V_2
                        httpClient.n().u(cacheControl)
                        (withDataBlock as (Any?) -> Any?).invoke(data)
                    } finally {
                        r.c_2.p(requestContext, checkpoint)
                    }
                } else {
                    (entry.d as (Any?) -> Any?).invoke(data)
                }
                return Unit
            }
            // Writes the whole IV of cipher c into the channel with no length prefix.
            27 -> {
                val channel = value as v6.c_2
                val sendCipher = (target as k6.a_2).c
                val iv = sendCipher.getIV()
                com.google.android.gms.internal.measurement.Z1_2.N(channel, iv, 0, iv.size)
                return Unit
            }
            // g runs before the optional block i, so i sees the builder after g; a null i is
            // skipped.
            28 -> {
                val builder = value as n0.C_2
                val host = target as n0.c_2
                host.g(builder)
                val block = host.i
                if (block != null) {
                    (block as (Any?) -> Any?).invoke(builder)
                }
                return Unit
            }
            else -> {
                val changedObject = value as Y4.q_2
                val model = target as o4.b_2
                val dependents = model.g.get(changedObject.a()) as Set<*>?
                var dependentKeys: List<*>? = null
                if (dependents != null) { dependentKeys = dependents.toList() }
                if (dependentKeys != null) {
                    for (key in dependentKeys as Iterable<String>) {
                        model.f.remove(key)
                        val listeners = model.h.get(key) as j4.C_2?
                        if (listeners != null) {
                            // Each element returned by the j4.B_2 iterator is called as a function
                            // with no arguments.
                            val iterator = j4.B_2(listeners)
                            while (iterator.hasNext()) { (iterator.next() as () -> Any?).invoke() }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
