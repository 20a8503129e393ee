// Stand-in for Compose UI's AnnotatedString and its builder (source form): the text; string
// annotations, links and styles are taken by range and not drawn.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration

/**
 * The colour and decoration are not kept in this stub, unlike Compose's SpanStyle, which holds
 * them.
 */
class SpanStyle(color: Color = Color.Unspecified, textDecoration: TextDecoration? = null)

sealed class LinkAnnotation {
    class Url(url: String) : LinkAnnotation()
}

class AnnotatedString(val text: String, annotations: List<Range>) {
    class Range(val tag: String, val item: Any, start: Int, end: Int)

    override fun toString() = text

    class Builder {
        private val text = StringBuilder()
        private val ranges = ArrayList<Range>()
        private val open = ArrayList<Pair<Int, Range?>>()

        fun append(text: String) {
            this.text.append(text)
        }

        fun pushStringAnnotation(tag: String, annotation: String): Int = push(tag, annotation)

        fun pushLink(link: LinkAnnotation): Int = push("link", link)

        /**
         * A style range is never recorded in this stub (null is pushed), unlike Compose, which
         * keeps each style span in the result.
         */
        fun pushStyle(style: SpanStyle): Int = push(null, style)

        private fun push(tag: String?, item: Any): Int {
            open.add(text.length to (if (tag != null) Range(tag, item, text.length, -1) else null))
            return open.size - 1
        }

        fun pop() {
            val (start, range) = open.removeAt(open.size - 1)
            if (range != null) ranges.add(Range(range.tag, range.item, start, text.length))
        }

        fun toAnnotatedString() = AnnotatedString(text.toString(), ranges.toList())
    }
}

fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    pushStyle(style)
    try {
        return block()
    } finally {
        pop()
    }
}

inline fun <R> AnnotatedString.Builder.withLink(link: LinkAnnotation, block: AnnotatedString.Builder.() -> R): R {
    pushLink(link)
    try {
        return block()
    } finally {
        pop()
    }
}
