/*
 * Keeps one shared instance plus a static, mutable Injector reference that any code can overwrite.
 */
package app.holder;

import runtime.Injector;

public final class Holder
{
	public static final Holder INSTANCE = new Holder();

	public static Injector owner;
}
