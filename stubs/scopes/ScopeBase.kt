// Stand-in for a Kotlin library base class under the name the code uses; compile-only.
package scopes

abstract class ScopeBase
