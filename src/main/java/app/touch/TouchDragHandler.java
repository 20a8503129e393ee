package app.touch;

import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import app.viewcompat.NestedScrollHelper;
import app.viewcompat.ViewReflection;

/**
 * Starts a nested scroll only for horizontal drags past the touch slop, and ends it on up or
 * cancel.
 */
public final class TouchDragHandler {
    public final ViewGroup container;
    public final float touchSlop;
    public boolean dragging;
    public float startX;
    public float startY;

    public TouchDragHandler(ViewGroup container, float touchSlop) {
        this.container = container;
        // Reading the field makes sure the helper class is initialized
        Field field = ViewReflection.cachedField;
        NestedScrollHelper.setNestedScrollingEnabled(container, true);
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
                // The drag starts only once, and only when horizontal movement is at least the
                // slop and exceeds vertical movement; ties stay undecided.
                if (!this.dragging && dx >= this.touchSlop && dx > dy) {
                    this.dragging = true;
                    Field field = ViewReflection.cachedField;
                    // Type 1 is passed as the nested scroll type here.
                    NestedScrollHelper.startNestedScroll(this.container, 1);
                    return;
                }
                return;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel is treated like up, so a nested scroll is always stopped even if the
                // gesture is taken away.
                this.dragging = false;
                Field field = ViewReflection.cachedField;
                NestedScrollHelper.stopNestedScroll(this.container);
                return;
        }
    }
}
