// Stand-in for DivKit's stored-value exception under the name the code uses.
package storedvalueerrors

class StoredValueException(message: String?, cause: Throwable?, kind: Int) : Exception(message, cause)
