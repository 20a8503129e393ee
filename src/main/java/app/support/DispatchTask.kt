/*
 * Runs one of several bundled jobs, chosen by an integer kind fixed at construction, with four
 * untyped slots holding that job's arguments. Each branch of run casts the slots to the types it
 * needs, so the kind and the slot contents must agree or a ClassCastException is thrown. Kind 0
 * persists a session's user id, custom keys and rollouts state to files. Kind 1 hands an event to
 * a named transport backend and reports the outcome to a callback. Kinds 2 to 5 and any other kind
 * forward the slots to static methods on other types.
 */
package app.support

import android.content.Context
import android.util.Log
import android.widget.ImageView
import app.backend.TransportBackend
import app.backendimpl.DefaultBackend
import app.callbacks.ResultCallback
import app.common.StreamUtils
import app.images.ImageCallback
import app.scheduling.TransportScheduler
import app.session.SessionContext
import app.store.GuardedStore
import app.tasks.SchedulingTask
import app.transport.EventPayload
import app.transport.TransportJob
import com.yandex.mobile.ads.impl.ej0
import com.yandex.mobile.ads.impl.hu0
import com.yandex.mobile.ads.impl.q21
import com.yandex.mobile.ads.impl.s41
import com.yandex.mobile.ads.impl.v10
import io.appmetrica.analytics.impl.D0_2
import io.appmetrica.analytics.plugins.PluginErrorDetails
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.logging.Logger
import kotlin.jvm.internal.x_2
import org.json.JSONObject

class DispatchTask : Runnable {
    /**
     * The four slots carry no fixed meaning: run reads each one according to kind, and the
     * secondary constructor fills them in a different order than its parameter list.
     */
    @JvmField
    val target: Any?
    @JvmField
    val payload: Any?
    @JvmField
    val data: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val kind: Int

    /**
     * Reorders its arguments for the primary constructor: ref becomes target, value becomes data
     * and source becomes extra, which matches how kinds 4 and 5 read the slots.
     */
    constructor(ref: x_2, source: v10?, value: String, payload: Any?, kind: Int) : this(
        ref,
        value,
        source,
        payload,
        kind
    )

    constructor(target: Any?, data: Any?, extra: Any?, payload: Any?, kind: Int) {
        this.target = target
        this.data = data
        this.extra = extra
        this.payload = payload
        this.kind = kind
    }

    // The kind selects which of the bundled jobs runs with the stored arguments.
    override fun run() {
        when (this.kind) {
            0 -> {
                // Kind 0 expects target to be a SessionContext, data the session id, extra a map
                // of custom keys and payload a list of rollouts.
                val sessionContext: SessionContext = this.target as SessionContext
                val userId: String? =
                    (sessionContext.userId as AtomicMarkableReference<*>).reference as String?
                val sessionId: String = this.data as String
                val userMetadata: MetadataPersistence = sessionContext.metadataStore as MetadataPersistence
                // The user-data file is written only when a user id is set, so a null id writes
                // nothing here.
                if (userId != null) {
                    // The reference is read a second time here, and the file records this second
                    // read rather than the one checked above.
                    val currentUserId: String? =
                        (sessionContext.userId as AtomicMarkableReference<*>).reference as String?
                    val userDataFile: File = userMetadata.fileStore.getSessionFile(
                        sessionId,
                        "user-data"
                    )
                    var writer: BufferedWriter? = null
                    try {
                        // The file content is a JSON object with a single userId field, for
                        // example {"userId":"u1"}.
                        val metadata: JSONObject = JSONObject()
                        metadata.put("userId", currentUserId)
                        val metadataString: String =
                            metadata.toString()
                        writer = BufferedWriter(
                            OutputStreamWriter(
                                FileOutputStream(userDataFile),
                                MetadataPersistence.CHARSET
                            )
                        )
                        writer.write(metadataString)
                        writer.flush()
                    } catch (e: Exception) {
                        // A failed write is only logged, and the finally block below still closes
                        // the writer, which stays null if the stream could not be opened.
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e)
                    } finally {
                        StreamUtils.closeOrLog(writer, "Failed to close user metadata file.")
                    }
                }
                // An empty map skips writeKeys entirely.
                if (!(this.extra as Map<*, *>).isEmpty()) {
                    userMetadata.writeKeys(sessionId, this.extra, false)
                }
                val rolloutsState: List<*> = this.payload as List<*>
                // An empty rollouts list skips this whole block, so no rollouts-state file is
                // written or removed for it.
                if (!rolloutsState.isEmpty()) {
                    val rolloutsStateFile: File = userMetadata.fileStore.getSessionFile(
                        sessionId,
                        "rollouts-state"
                    )
                    if (rolloutsState.isEmpty()) {
                        MetadataPersistence.removeFile(
                            rolloutsStateFile,
                            "Rollout state is empty for session: $sessionId"
                        )
                        return
                    }
                    var writer: BufferedWriter? = null
                    try {
                        val serializedRolloutsState: String = MetadataPersistence.serializeRollouts(rolloutsState)
                        writer = BufferedWriter(
                            OutputStreamWriter(
                                FileOutputStream(rolloutsStateFile),
                                MetadataPersistence.CHARSET
                            )
                        )
                        writer.write(serializedRolloutsState)
                        writer.flush()
                    } catch (e: Exception) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Error serializing rollouts state.",
                            e
                        )
                        // After a failed serialization or write the rollouts file is deleted, so
                        // its content is not left behind.
                        MetadataPersistence.deleteRolloutsFile(rolloutsStateFile)
                    } finally {
                        StreamUtils.closeOrLog(writer, "Failed to close rollouts state file.")
                    }
                }
            }

            1 -> {
                // Kind 1 expects data to be the TransportJob, extra the ResultCallback, payload
                // the event and target the scheduler.
                val job: TransportJob = this.data as TransportJob
                val backendName: String = job.backendName
                val callback: ResultCallback = this.extra as ResultCallback
                val event: EventPayload = this.payload as EventPayload
                val scheduler: TransportScheduler = this.target as TransportScheduler
                val logger: Logger = TransportScheduler.LOGGER
                try {
                    val backend: TransportBackend? = scheduler.backendRegistry.get(backendName)
                    // An unregistered backend name is reported to the callback as an
                    // IllegalArgumentException, and nothing is scheduled.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        callback.onResult(IllegalArgumentException(message))
                    } else {
                        // A backend of any class other than DefaultBackend throws
                        // ClassCastException here, which the catch below passes to the callback.
                        val decorated: EventPayload = (backend as DefaultBackend).decorate(event)
                        val guard = scheduler.guard
                        val task = SchedulingTask(scheduler, job, decorated, 1)
                        (guard as GuardedStore).runCriticalSection(task)
                        callback.onResult(null)
                    }
                } catch (e: Exception) {
                    // Any exception from lookup, decoration or scheduling is logged and passed to
                    // the callback.
                    logger.warning("Error scheduling event " + e.message)
                    callback.onResult(e)
                }
            }

            // Kinds 2 to 5 only cast the slots and forward them; their argument order differs from
            // the slot order, so these casts must match how the task was built.
            2 -> q21.b(
                this.target as Context,
                this.data as hu0,
                this.extra as q21.a_2,
                this.payload as q21
            )

            3 -> s41.a_2.a_3.b(
                this.target as s41,
                this.data as s41.a_2.a_3,
                this.extra as ej0,
                this.payload as s41.a_2
            )

            // Kinds 4 and 5 share the slot layout set by the secondary constructor and differ only
            // in the type of payload.
            4 -> v10.b(
                this.target as x_2,
                this.extra as v10,
                this.data as String,
                this.payload as ImageView
            )

            5 -> v10.f(
                this.target as x_2,
                this.extra as v10,
                this.data as String,
                this.payload as ImageCallback
            )

            else -> D0_2.a(
                this.target as D0_2,
                this.data as String,
                this.extra as String,
                this.payload as PluginErrorDetails
            )
        }
    }
}
