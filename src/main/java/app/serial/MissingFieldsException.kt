/*
 * Exception that carries the names of the fields that were absent when an object was decoded,
 * along with an optional message and cause.
 */
package app.serial

class MissingFieldsException(
    val missingFields: ArrayList<String>,
    message: String?,
    cause: MissingFieldsException?
) : SerialException(message, cause)
