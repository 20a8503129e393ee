// Stand-in for Ktor io's channel types under their shrunk names.
package io.ktor.utils.io

/** ByteReadChannel. */
typealias I = ByteReadChannel

/** ByteChannel: a = cancel. */
interface D_2 {
    fun a(cause: Throwable?): Boolean
}

/** ChunkBuffer. */
interface L_2
