/*
 * Exposes one shared default StyleHolder built for ElementType.PRIMARY.
 */
package app.layout;

import app.style.StyleHolder;

public abstract class ModifierDefaults {
  public static final StyleHolder defaultModifier = new StyleHolder(ElementType.PRIMARY);
}
