/*
 * Runs many unrelated deferred jobs through a single Runnable. The integer given at construction
 * picks a branch in run, and the stored object is cast to the type that branch expects. The
 * branches cover hover and layout work, semantics and content-capture diffing, batching of
 * keyboard commands, lifecycle pause and stop dispatch, saving key data and loading emoji fonts.
 * Most branches read or reset a pending flag that lives on their target, so the target holds the
 * state and this class only carries out the queued step. An instance stores nothing but the pair,
 * so it can be posted anywhere a Runnable is accepted.
 */
package app.dispatch

import actions.ActionCallback
import activity.DrawReporter
import activity.RunnableHolder
import android.os.Trace
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import capture.ContentCaptureController
import collections.ListUtils
import com.google.android.gms.internal.measurement.Z1_2
import div.ReleasableLayout
import div.VisibilityTracker
import emoji.FontMetadataLoader
import emojidata.EmojiMetadata
import errors.Failures
import executor.SchedulerQueue
import files.FileMapping
import io.appmetrica.analytics.impl.h2_2
import jobs.DeferredJob
import list.ListVisibilityObserver
import listeners.ListenerList
import metadata.MetadataReader
import owner.OwnerHandle
import semantics.SemanticsKeys
import session.SessionContext
import state.DeferredStateApplier
import tasks.TaskDispatcher
import textinput.TextInputCommand
import textinput.TextInputController
import tracing.TraceHelper
import typeface.TypefaceSupport
import app.support.TextViewHelper
import userdata.UserDataWriter
import widget.RelayoutView
import work.WorkScheduler
import java.util.Collections
import java.util.HashMap

/**
 * Pairs a branch selector with the object that branch works on. If target is not the type the
 * selected branch casts to, run throws ClassCastException before doing any work.
 */
class TaskRunner(
    val taskId: Int,
    val target: Any?
) : Runnable {

    /**
     * Always selects branch 18 with the owner as target; the taskId argument is not stored.
     */
    constructor(owner: OwnerHandle, taskId: Int) : this(18, owner)

    /**
     * Selects branch 25, so run simply invokes the block.
     */
    constructor(block: Function0<*>) : this(25, block)

    /**
     * Dispatches on taskId; any value outside 0 to 26 falls through to the font-loading branch.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val target = target as AutofillHostView

                // The pending flag is cleared before the check below, so it stays cleared even if
                // the stored event turns out to be wrong and the branch throws.
                target.hoverExitPending = false
                val event = target.previousMotionEvent!!
                // Any stored action other than ACTION_HOVER_EXIT throws instead of being sent.
                if (event.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }

                target.sendHoverExitEvent(event)
            }

            1 -> {
                val target = target as SemanticsChecker

                // Layout must finish before semantics are compared, otherwise the check would see
                // stale node positions; each step gets its own trace section, closed in finally
                // even on failure.
                Trace.beginSection("measureAndLayout")
                try {
                    target.ownerView.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }

                Trace.beginSection("checkForSemanticsChanges")
                try {
                    target.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }

                // Reset only after both steps succeed, so an exception leaves the check marked as
                // pending.
                target.checkPending = false
            }

            2 -> {
                val target = target as TextViewHelper

                // The value is cleared before the keys are read.
                target.value.set(null)
                // The dirty mark is tested and cleared while target is locked, so another caller
                // cannot mark the map between the copy and the reset and have that change lost.
                val keysSnapshot = synchronized(target) {
                    if (target.key.isMarked) {
                        val keys = target.key.reference

                        // Copy the entries and clear the dirty mark.
                        val copy = synchronized(keys) { Collections.unmodifiableMap(HashMap(keys.entries)) }
                        // Stores the same map reference back with the mark set to false; only the
                        // mark changes.
                        target.key.set(target.key.reference, false)

                        copy
                    } else {
                        null
                    }
                }

                // A null snapshot means nothing changed since the last write, so no write is
                // issued. The write runs outside the lock, passing the current closed state.
                if (keysSnapshot != null) {
                    val session = target.owner as SessionContext
                    (session.writer as UserDataWriter).writeKeyData(
                        session.sessionId as String, keysSnapshot, target.closed
                    )
                }
            }

            3 -> {
                val target = target as ListenerList

                // No element can have the expected listener type, so any element fails the cast.
                val iterator = (target.listeners as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    iterator.next()!!
                    throw ClassCastException()
                }
            }

            4 -> {
                val target = target as WorkScheduler

                (target.executor as SchedulerQueue).enqueue(TaskDispatcher(6, target))
            }

            5 -> {
                val target = target as ReleasableLayout

                // childCount is read again on each pass; every child is handed to the release
                // visitor before any child is removed.
                var i = 0
                while (i < target.childCount) {
                    val child = target.getChildAt(i) ?: throw IndexOutOfBoundsException()
                    Z1_2.L(target.releaseViewVisitor, child)
                    i += 1
                }

                // Children are removed only after all of them have been visited.
                target.removeAllViews()
            }

            6 -> {
                val target = target as VisibilityTracker

                // No element can have the expected callback type, so any element fails the cast.
                val iterator = (target.callbacks.items as ArrayList<*>).iterator()
                if (iterator.hasNext()) {
                    iterator.next()!!
                    throw ClassCastException()
                }
                // The flag is reset only when the list is empty, since any element makes the
                // branch throw first.
                target.checkScheduled = false
            }

            7 -> {
                val target = target as DeferredStateApplier

                // State is applied only if an update was requested, but the flag is cleared either
                // way, so a second run with no new request does nothing.
                if (target.updatePending) {
                    target.applyState(
                        target.state, true
                    )
                }

                target.updatePending = false
            }

            8 -> {
                DeferredJob.execute(target as DeferredJob)
            }

            9 -> {
                val target = target as TextInputController

                // Null means no command touched that setting, so the matching action below is
                // skipped.
                var restartInput: Boolean? = null
                target.scheduledFrame = null
                val commands = target.commandQueue
                val size = commands.size

                // Collapse the queued commands into a restart flag and a final keyboard state.
                var showKeyboard: Boolean? = null
                // Later commands override earlier ones. A command with ordinal 0 sets restart and
                // show to true; ordinal 1 sets both to false, and after it the show/hide commands
                // are ignored. Example: ordinal 1 followed by ShowKeyboard leaves show as false.
                if (size > 0) {
                    val items = commands.items
                    var i = 0
                    do {
                        val command = items[i] as TextInputCommand
                        when (command.ordinal) {
                            0 -> {
                                restartInput = true
                                showKeyboard = restartInput
                            }
                            1 -> {
                                restartInput = false
                                showKeyboard = restartInput
                            }
                            2, 3 -> {
                                if (restartInput != false) {
                                    showKeyboard = command == TextInputCommand.ShowKeyboard
                                }
                            }
                        }
                    } while (++i < size)
                }

                // The queue is emptied before acting, so commands that arrive during the calls
                // below wait for the next frame.
                commands.clear()

                val bridge = target.inputMethods
                // A true restart is performed before the keyboard is shown or hidden.
                if (restartInput == true) {
                    (bridge.inputMethodManager.value as InputMethodManager).restartInput(bridge.view)
                }

                if (showKeyboard != null) {
                    if (showKeyboard) bridge.keyboard.delegate.show()
                    else bridge.keyboard.delegate.hide()
                }

                // A false restart is performed after the keyboard has been hidden, the reverse of
                // the true case.
                if (restartInput == false) {
                    (bridge.inputMethodManager.value as InputMethodManager).restartInput(bridge.view)
                }
            }

            10 -> {
                val target = target as ListVisibilityObserver

                // An adapter with no items hides the content view; for example, 3 items make it
                // VISIBLE and 0 make it GONE.
                target.contentView.visibility = if (target.adapter.itemCount != 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            11, 12 -> {
                (target as ActionCallback).invoke()
            }

            13 -> {
                val target = target as ProcessLifecycleOwner

                val registry = target.registry
                // Pause is dispatched only when no component is resumed, and pauseSent is recorded
                // so the stop check below can depend on it.
                if (target.resumedCounter == 0) {
                    target.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // Stop requires both zero started components and a pause already sent, so stop
                // never comes before pause.
                if (target.startedCounter == 0 && target.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    target.stopSent = true
                }
            }

            14 -> {
                val target = target as RunnableHolder

                val runnable = target.pendingRunnable

                // The held runnable is cleared only after it returns; if it throws, the reference
                // stays set.
                if (runnable != null) {
                    runnable.run()
                    target.pendingRunnable = null
                }
            }

            15 -> {
                DrawReporter.report(target as DrawReporter)
            }

            16 -> {
                val target = target as ContentCaptureController
                // Does nothing while capture is disabled, and checkPending stays as it was.
                if (target.isEnabled()) {
                    val view = target.view
                    // Layout runs first so the semantics tree reflects the current frame before
                    // removed and added nodes are compared with the previous root.
                    view.measureAndLayout(true)
                    target.checkRemovedNodes(view.semanticsOwner.rootNode(), target.previousRoot)
                    target.checkAddedNodes(view.semanticsOwner.rootNode(), target.previousRoot)

                    val currentNodes = target.currentNodes()
                    val keys = currentNodes.keys
                    val metadata = currentNodes.metadata
                    // Metadata is stored as 64-bit groups of eight one-byte slot markers; last is
                    // the index of the final group to scan.
                    val last = metadata.size - 2
                    val previousNodes = target.previousNodes

                    // Walk the map's metadata groups and visit every full slot.
                    if (last >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Skips a group only when every byte in it marks a slot without an
                            // entry; a marker byte below 128 means the slot holds an entry.
                            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // Every group before the last yields 8 slots; the last yields 7.
                                // For example, with last = 3, i = 1 gives (1 - 3).inv() = 1,
                                // shifted to 0, so 8; i = 3 gives (0).inv() = -1, shifted to 1, so
                                // 7.
                                val bitCount = 8 - (i - last).inv().ushr(31)
                                for (j in 0 until bitCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        // Group i covers slots 8i to 8i + 7, so i = 2 and j = 3
                                        // gives index 19.
                                        val key = keys[(i shl 3) + j]
                                        val previous = previousNodes.get(key) as SemanticsNodeSnapshot?
                                        val node = (currentNodes.get(key) as SemanticsNodeEntry?)?.node
                                            ?: Failures.fail("no value for specified key")
                                        val properties = node.config
                                        val id = node.id
                                        val values = properties.properties

                                        // A node absent from the previous snapshot reports its
                                        // first text item once. A node without text reports the
                                        // string "null", since toString is called on the null
                                        // first item.
                                        if (previous == null) {
                                            for (entry in properties) {
                                                if (entry.key == SemanticsKeys.text) {
                                                    val texts = values.get(SemanticsKeys.text) as List<*>?
                                                    target.notifyTextChanged(
                                                        id,
                                                        (if (texts != null) ListUtils.firstItem(texts) else null).toString()
                                                    )
                                                }
                                            }
                                        } else {
                                            for (entry in properties) {
                                                if (entry.key == SemanticsKeys.text) {
                                                    val oldTexts =
                                                        previous.config.properties.get(SemanticsKeys.text) as List<*>?
                                                    val oldText =
                                                        if (oldTexts != null) ListUtils.firstItem(oldTexts) else null
                                                    val newTexts = values.get(SemanticsKeys.text) as List<*>?
                                                    val newText =
                                                        if (newTexts != null) ListUtils.firstItem(newTexts) else null
                                                    // For a known node, a report is sent only when the
                                                    // first text item differs from the one in its
                                                    // snapshot.
                                                    if (oldText != newText) {
                                                        target.notifyTextChanged(id, newText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifts the next slot's marker byte into the low eight bits.
                                    slot = slot shr 8
                                }
                                // A partly used group is the final one, so the scan stops there.
                                if (bitCount != 8) break
                            }
                            if (i == last) break
                            i++
                        }
                    }

                    // The old snapshots are discarded only after the diff, then rebuilt from the
                    // current nodes so the next run compares against this frame.
                    previousNodes.clear()

                    val nodes = target.currentNodes()
                    val nodeKeys = nodes.keys
                    val nodeValues = nodes.values
                    val nodeMetadata = nodes.metadata
                    val nodeLast = nodeMetadata.size - 2
                    if (nodeLast >= 0) {
                        var i = 0
                        while (true) {
                            var slot = nodeMetadata[i]
                            if (slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                val bitCount = 8 - (i - nodeLast).inv().ushr(31)
                                for (j in 0 until bitCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        val index = (i shl 3) + j
                                        val entry = nodeValues[index] as SemanticsNodeEntry
                                        previousNodes.set(
                                            nodeKeys[index],
                                            SemanticsNodeSnapshot(entry.node, target.currentNodes())
                                        )
                                    }
                                    slot = slot shr 8
                                }
                                if (bitCount != 8) break
                            }
                            if (i == nodeLast) break
                            i++
                        }
                    }

                    // The root snapshot and pending flag are updated last, after the node map is
                    // rebuilt.
                    target.previousRoot = SemanticsNodeSnapshot(view.semanticsOwner.rootNode(), target.currentNodes())
                    target.checkPending = false
                }
            }

            17 -> {
                com.monetization.ads.mediation.banner.e_2.b(
                    target as com.monetization.ads.mediation.banner.d_2
                )
            }

            18 -> {
                target as OwnerHandle
            }

            19 -> {
                (target as io.appmetrica.analytics.impl.e_2).a()
            }

            20 -> {
                h2_2.a(target as h2_2)
            }

            21 -> {
                io.appmetrica.analytics.impl.m1_2.a(target as Array<*>)
            }

            22 -> {
                (target as io.appmetrica.analytics.impl.m1_2).e()
            }

            23 -> {
                (target as io.appmetrica.analytics.impl.p0_2).q()
            }

            24 -> {
                val target = target as View

                // Requests the soft keyboard for the view with no flags, using its own context to
                // get the manager.
                val inputMethodManager =
                    target.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(
                    target,
                    0
                )
            }

            25 -> {
                val target = target as Function0<*>
                target.invoke()
            }

            26 -> {
                (target as RelayoutView).requestLayout()
            }

            else -> {
                val target = target as FontMetadataLoader

                // Returns with no work if the callback is already gone; the check is done under
                // the lock that also guards delivery below.
                synchronized(target.lock) {
                    if (target.callback == null) {
                        return
                    }
                }
                try {
                    val font = target.fetchFont()
                    val resultCode = font.resultCode
                    if (resultCode == 2) {
                        synchronized(target.lock) {}
                    }
                    // Any result other than 0 throws here and is reported through onFailed by the
                    // catch below.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }

                    val metadata = try {
                        // Two trace sections are nested: the inner one is closed right after the
                        // typeface is created, the outer one after the metadata has been built or
                        // the build has failed.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = target.context
                        TraceHelper.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface = try {
                            TypefaceSupport.impl.createTypeface(context, arrayOf(font), 0)
                        } finally {
                            Trace.endSection()
                        }

                        val openFile = FileMapping.map(target.context, font.uri)

                        // Both a typeface and a mapped file are required; if either is missing,
                        // the branch throws and the failure path runs.
                        if (openFile == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadata(typeface, MetadataReader.read(openFile))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }

                    // The callback is read again under the lock because it may have been cleared
                    // while loading; in that case nothing is delivered.
                    synchronized(target.lock) {
                        target.callback?.onLoaded(metadata)
                    }
                    // cleanUp runs after both success and failure.
                    target.cleanUp()
                } catch (error: Throwable) {
                    synchronized(target.lock) {
                        target.callback?.onFailed(error)
                    }
                    target.cleanUp()
                }
            }
        }
    }
}
