package app.account.handlers

import api.exception.ApiDisabledException
import app.error.WrappedException
import io.ktor.client.plugins.ResponseException
import java.io.IOException
import java.nio.channels.UnresolvedAddressException
import kotlinx.serialization.SerializationException

/**
 * What kind of failure a request ended with: the network (no connection, no answer) or the server
 * (an error answer, a switched-off API, a body that does not parse).
 */
enum class ErrorKind {
    NETWORK,
    SERVER;

    /**
     * Checked in order, so a Throwable in both lists counts as NETWORK. Only the thrown type is
     * checked, never its cause.
     */
    companion object {
        /** The kind of [error]; null for no error or one of neither kind. */
        fun of(error: Throwable?): ErrorKind? = when (error) {
            is IOException, is UnresolvedAddressException -> NETWORK
            is WrappedException, is ApiDisabledException, is ResponseException, is SerializationException -> SERVER
            else -> null
        }
    }
}
