/*
 * Supplies an error listener and a formatter; isActive returns true unless an implementation
 * overrides it.
 */
package app.net.model;

import app.format.Formatter;
import app.template.ErrorListener;

public interface RequestContext {
   ErrorListener getStore();

   Formatter getFormatter();

   default boolean isActive() {
      return true;
   }
}
