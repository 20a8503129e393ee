package app.backevent;

import android.view.View;
import android.view.Window;

/**
 * Lifecycle event observer for a {@link HostActivity}. Kind 0 cancels pending input
 * events of the decor view on stop; any other kind forwards the event to the activity.
 */
public final class ActivityBackDispatcher implements androidx.lifecycle.LifecycleEventObserver {
  public final int kind;
  public final HostActivity activity;

  public ActivityBackDispatcher(final HostActivity activity, final int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public void onStateChanged(final androidx.lifecycle.LifecycleOwner owner, final androidx.lifecycle.LifecycleEvent event) {
    switch (kind) {
      case 0:
        // Only ON_STOP acts. If the window or an already created decor view is absent, the cancel
        // is skipped.
        if (event == androidx.lifecycle.LifecycleEvent.ON_STOP) {
        final Window window = activity.getWindow();
        if (window != null) {
          final View decor = window.peekDecorView();
          if (decor != null) {
            decor.cancelPendingInputEvents();
          }
        }
        }
        break;
      default:
        // Any kind other than 0 forwards every event, ON_STOP included.
        HostActivity.dispatchLifecycleEvent(activity, owner, event);
        break;
     };
  }
}
