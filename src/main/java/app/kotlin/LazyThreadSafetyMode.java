/*
 * Three plain enum constants with no fields; only their names tell them apart.
 */
package app.kotlin;

public enum LazyThreadSafetyMode {
   SYNCHRONIZED,
   PUBLICATION,
   NONE;

   private LazyThreadSafetyMode() {
   }
}
