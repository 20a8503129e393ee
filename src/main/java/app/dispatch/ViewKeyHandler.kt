/*
 * Callbacks bound to an owner view and picked by kind: a touch-mode focus request, a key event
 * turned into a focus move, a function run on the owner's handler thread, or a new
 * TextInputSession on a given scope. For keys, the focus owner is asked to move first. Directions
 * 1 and 2 fall back to the platform FocusFinder and skip candidates nested inside the owner.
 */
package app.dispatch

import android.os.Looper
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import kotlinx.coroutines.CoroutineScope

class ViewKeyHandler(val owner: AutofillHostView, val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (kind) {
    // Mode 1 returns whether the owner is in touch mode. Mode 2 requests focus from touch only
    // when in touch mode and otherwise reports true. Any other mode gives false.
    0 -> ((p1 as q0.a_2).a).let { tm ->
          if (tm == 1) owner.isInTouchMode
          else if (tm == 2) { if (owner.isInTouchMode) owner.requestFocusFromTouch() else true }
          else false
        }
    1 -> run {
          val ke = (p1 as r0.b_2).a
          val focusHost = owner
          val code = r0.c_2.x(ke)
      // Map the key to a focus direction
      val dir = if (r0.a_2.a(code, r0.a_2.h)) {
        // Shift turns direction 1 into 2 for the same key.
        f0.b_2(if (ke.isShiftPressed) 2 else 1)
      } else if (r0.a_2.a(code, r0.a_2.f)) {
        f0.b_2(4)
      } else if (r0.a_2.a(code, r0.a_2.e)) {
        f0.b_2(3)
      } else if (r0.a_2.a(code, r0.a_2.c) || r0.a_2.a(code, r0.a_2.k)) {
        f0.b_2(5)
      } else if (r0.a_2.a(code, r0.a_2.d) || r0.a_2.a(code, r0.a_2.l)) {
        f0.b_2(6)
      } else if (r0.a_2.a(code, r0.a_2.g) || r0.a_2.a(code, r0.a_2.i) || r0.a_2.a(code, r0.a_2.m)) {
        f0.b_2(7)
      } else if (r0.a_2.a(code, r0.a_2.b) || r0.a_2.a(code, r0.a_2.j)) {
        f0.b_2(8)
      } else null
      // Keys with no mapped direction, or that fail the D7.d_2.v check, return false.
      if (dir != null && D7.d_2.v(r0.c_2.A(ke), 2)) {
          val source = focusHost.focusedRect()
          val o = dir.a
          // A null result from c counts as a successful move.
          val moved = (focusHost.focusOwner as androidx.compose.ui.focus.b_2).c(o, source, FocusMoveCallback(dir, 1)) ?: true
          if (moved) true
          else {
            if (f0.b_2.a(o, 1) || f0.b_2.a(o, 2)) {
              val focusDirectionInt = f0.d_2.J(o)?.toInt() ?: error("Invalid focus direction")
              val currentRect = (if (source != null) h0.r_2.A(source) else null) ?: error("Invalid rect")
              var nextFocus: View? = focusHost
              // Search on past candidates that lie inside this view
              search@ while (true) {
                  if (nextFocus == null) break
                  nextFocus = FocusFinder.getInstance().findNextFocus(focusHost.rootView as ViewGroup, nextFocus, focusDirectionInt)
                  if (nextFocus == null) continue
                  if (nextFocus == focusHost) break
                  var walk2: ViewParent? = nextFocus.parent
                  while (walk2 != null) {
                      // A candidate nested inside the owner restarts the search from that
                      // candidate, so the result lies outside the owner.
                      if (walk2 === focusHost) continue@search
                      walk2 = walk2.parent
                  }
                  break
              }
              // Arriving back at the owner means no outside view was found.
              if (nextFocus == focusHost) nextFocus = null
              if (nextFocus != null && f0.d_2.E(nextFocus, focusDirectionInt, currentRect)) true
              else if (!(focusHost.focusOwner as androidx.compose.ui.focus.b_2).a(o, false, false)) true
              else (focusHost.focusOwner as androidx.compose.ui.focus.b_2).c(o, null, FocusMoveCallback(dir, 0)) ?: true
            } else false
          }
      } else {
        false
      }
        }
    2 -> {
        val timber = p1 as Function0<*>
        val p = owner
        // The function runs inline when the handler's looper is the current thread's looper, and
        // is posted otherwise. With no handler, it runs inline only on a thread without a looper,
        // and nothing happens on other threads.
        if (p.handler?.looper == Looper.myLooper()) timber() else p.handler?.post(ViewKeyRunnable(0, timber))
        Unit
    }
    else -> run {
      val scope = p1 as CoroutineScope
      val decorView = owner
      TextInputSession(decorView, decorView.textInputService, scope)
    }
  }
}
