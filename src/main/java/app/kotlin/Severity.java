/*
 * Three plain enum constants with no fields or methods beyond the defaults.
 */
package app.kotlin;

public enum Severity {
   WARNING,
   ERROR,
   HIDDEN;

   private Severity() {
   }
}
