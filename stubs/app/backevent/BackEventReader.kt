// Stand-in for AndroidX activity's reader of the platform BackEvent (API 34) under the name
// app/backevent/BackEventCompat.java uses.
package app.backevent

import android.window.BackEvent

object BackEventReader {
    @JvmStatic fun getTouchX(event: BackEvent): Float = event.touchX
    @JvmStatic fun getTouchY(event: BackEvent): Float = event.touchY
    @JvmStatic fun getProgress(event: BackEvent): Float = event.progress
    @JvmStatic fun getSwipeEdge(event: BackEvent): Int = event.swipeEdge
}
