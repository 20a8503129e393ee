// Stand-in for Ktor's internal String.encodeURLParameterValue, which other modules cannot see.
package io.ktor.http

fun String.encodeURLParameterValue(): String = encodeURLParameter(spaceToPlus = true)
