/*
 * Reads the platform scroll friction once, when the class first loads, and keeps it in
 * scrollFriction.
 */
package app.animation;

import android.view.ViewConfiguration;

public abstract class ScrollFriction {
    public static final float scrollFriction;

    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
    }
}
