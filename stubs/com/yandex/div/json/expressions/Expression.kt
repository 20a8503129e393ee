// Stand-in for DivKit's expressions and their resolver.
package com.yandex.div.json.expressions

interface ExpressionResolver

abstract class Expression<T> {
    abstract fun evaluate(resolver: ExpressionResolver): T
}
