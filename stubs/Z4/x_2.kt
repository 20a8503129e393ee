// Stand-in for DivKit's integer overflow exception under its shrunk name.
package Z4

class x_2(expression: String) : ArithmeticException("Integer overflow: $expression")
