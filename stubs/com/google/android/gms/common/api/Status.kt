// Stand-in for GMS's Status: b = status code, c = status message (shrunk field names);
// compile-only.
package com.google.android.gms.common.api

class Status(@JvmField val b: Int, @JvmField val c: String?)
