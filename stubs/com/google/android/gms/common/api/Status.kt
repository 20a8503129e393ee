// Stand-in for GMS's Status: b = status code, c = status message (shrunk field names), and the
// real getters getStatusCode and getStatusMessage; compile-only.
package com.google.android.gms.common.api

class Status(@JvmField val b: Int, @JvmField val c: String?) {
    val statusCode: Int get() = b
    val statusMessage: String? get() = c
}
