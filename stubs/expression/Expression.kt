// Stand-in for DivKit's expression (and its resolver) under the name the code uses.
package expression

interface Expression {
    fun evaluate(resolver: Expression): Any?
}
