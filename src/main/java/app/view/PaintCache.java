/*
 * One shared Paint and one insertion-ordered LinkedHashMap, both created once at class load and
 * reachable from anywhere.
 */
package app.view;

import android.graphics.Paint;

import java.util.LinkedHashMap;

public abstract class PaintCache {
  public static final Paint paint = new Paint();
  public static final LinkedHashMap cache = new LinkedHashMap<>();
}
