// Stand-in for Koin's ClosedScopeException under its shrunk name.
package N7

class a_2(message: String? = null) : Exception(message)
