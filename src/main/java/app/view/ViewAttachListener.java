/*
 * One-shot attach listener. On the first attach it unregisters itself from view and looks up a
 * LifecycleOwner for owner through androidx.lifecycle.K_2.f. If one is found, it registers that
 * owner together with the owner view in the registry. Detaching does nothing.
 */
package app.view;

import android.view.View;

import app.registry.ViewRegistry;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
  public final HostView view;
  public final HostView owner;
  public final ViewRegistry registry;

  public ViewAttachListener(HostView view, HostView owner, ViewRegistry registry) {
    this.view = view;
    this.owner = owner;
    this.registry = registry;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    this.view.removeOnAttachStateChangeListener(this);
    HostView target = this.owner;
    androidx.lifecycle.LifecycleOwner lifecycleOwner = androidx.lifecycle.K_2.f(target);
    // When no LifecycleOwner is found, registration is skipped, and the listener is already
    // removed, so it is not retried.
    if (lifecycleOwner != null) {
      this.registry.register(lifecycleOwner, target);
    }
  }

  @Override
  public void onViewDetachedFromWindow(View v) {}
}
