/*
 * Copies a platform back event into four final fields and formats them in toString.
 */
package app.backevent;

import android.window.BackEvent;

import strings.StringBuilders;

/** Immutable snapshot of a back gesture event. */
public final class BackEventCompat {
    public final float touchX;

    public final float touchY;

    public final float progress;

    public final int swipeEdge;

    /**
     * Each value is read once through BackEventReader, so later reads never touch the platform
     * event.
     */
    public BackEventCompat(BackEvent event) {
        touchX = BackEventReader.getTouchX(event);
        touchY = BackEventReader.getTouchY(event);
        progress = BackEventReader.getProgress(event);
        swipeEdge = BackEventReader.getSwipeEdge(event);
    }

    @Override
    public String toString() {
        // Produces text such as BackEventCompat{touchX=1.0, touchY=2.0, progress=0.5,
        // swipeEdge=0}, with the helper appending swipeEdge and the closing brace.
        return StringBuilders.appendAndBuild(new StringBuilder("BackEventCompat{touchX=").append(touchX)
                .append(", touchY=").append(touchY)
                .append(", progress=").append(progress).append(", swipeEdge="), swipeEdge, '}');
    }
}
