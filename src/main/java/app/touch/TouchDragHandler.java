/*
 * Tracks one touch gesture on a container and turns it into a horizontal nested scroll: down
 * records the start point, move starts the scroll once, up or cancel ends it.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public final class TouchDragHandler {
    public final ViewGroup container;
    public final float touchSlop;
    public boolean dragging;
    public float startX;
    public float startY;

    public TouchDragHandler(ViewGroup container, float touchSlop) {
        this.container = container;
        // Enabled once at construction, before any touch event arrives.
        ViewCompat.setNestedScrollingEnabled(container, true);
        this.touchSlop = touchSlop;
    }

    public final void onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.startX = event.getX();
                this.startY = event.getY();
                return;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - this.startX);
                float dy = Math.abs(event.getY() - this.startY);
                // Starts only once per gesture and only when mostly horizontal: moving from
                // (10,10) to (30,15) with slop 8 gives dx 20, which is at least 8 and greater than
                // dy 5.
                if (!this.dragging && dx >= this.touchSlop && dx > dy) {
                    this.dragging = true;
                    ViewCompat.startNestedScroll(this.container, View.SCROLL_AXIS_HORIZONTAL);
                    return;
                }
                return;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.dragging = false;
                ViewCompat.stopNestedScroll(this.container);
                return;
        }
    }
}
