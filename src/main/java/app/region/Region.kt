/*
 * Names the four game regions as a serializable enum, so kotlinx.serialization can encode them.
 */
package app.region

import kotlinx.serialization.Serializable

@Serializable
enum class Region { RU, EU, NA, ASIA }
