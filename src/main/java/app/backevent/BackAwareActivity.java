/*
 * Declares a final subclass of ComponentBase that adds no members of its own.
 */
package app.backevent;

import base.ComponentBase;

public final class BackAwareActivity extends ComponentBase {}
