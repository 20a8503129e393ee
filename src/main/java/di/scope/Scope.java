/*
 * Three enum constants, Singleton, Factory and Scoped, with no fields or behavior.
 */
package di.scope;

public enum Scope
{
	Singleton,
	Factory,
	Scoped;

	Scope()
	{
	}
}
