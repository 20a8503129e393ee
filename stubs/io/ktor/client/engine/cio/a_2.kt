// Ktor's CIO engine under its shrunk name (real Ktor).
package io.ktor.client.engine.cio

object a_2 {
    val b = CIO
}
