/*
 * Supplies view outlines by variant. 0 copies the outline resolved by a ViewLayer and throws if it
 * is null, 1 to 3 set a full-size rectangle with zero alpha, and others copy f from a k0.o_2 view
 * when f is set.
 */
package app.dispatch

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class LayerOutlineProvider(val variant: Int) : ViewOutlineProvider() {
  override fun getOutline(view: View, outline: Outline) {
    when (variant) {
      0 -> outline.set((view as ViewLayer).outlineResolver.outline()!!)
      1 -> { outline.setRect(0, 0, view.width, view.height); outline.setAlpha(0.0f) }
      2 -> { outline.setRect(0, 0, view.width, view.height); outline.setAlpha(0.0f) }
      3 -> { outline.setRect(0, 0, view.width, view.height); outline.setAlpha(0.0f) }
      else -> if (view is k0.o_2) view.f?.let { outline.set(it) }
    }
  }
}
