// Stand-in for navigation-compose's dialog content lambda (kind-switched) under the name the code uses.
package content

class DialogContentLambda(entry: Any?, navigator: Any?, stateHolder: Any?, entries: Any?, destination: Any?, kind: Int)
