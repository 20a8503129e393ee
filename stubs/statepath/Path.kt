// Stand-ins for DivKit's state path and its exception under the names the code uses.
package statepath

class Path(topLevelStateId: Long, states: List<Pair<String, String>>)

class PathException(message: String, cause: Throwable?) : Exception(message, cause)
