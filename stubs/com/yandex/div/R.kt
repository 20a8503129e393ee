// Stand-in for DivKit's resource ids; compile-only.
package com.yandex.div

class R {
    object id {
        val div_tooltips_tag: Int get() = throw UnsupportedOperationException("stand-in")
    }
}
