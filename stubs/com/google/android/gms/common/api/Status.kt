// Stand-in for GMS's Status: its status code and message (getStatusCode, getStatusMessage);
// compile-only.
package com.google.android.gms.common.api

class Status(val statusCode: Int, val statusMessage: String?)
