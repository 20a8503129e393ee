// Stand-in for DivKit's default error logger under the name app/template/ErrorListener.java uses.
package logging

class ErrorLogger(flags: Int)
