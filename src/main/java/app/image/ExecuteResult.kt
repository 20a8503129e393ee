/*
 * Bundles a drawable image with its sampling flag, data source and optional disk cache key.
 */
package app.image

import app.source.TankDto

internal data class ExecuteResult(
    val image: DrawableResult,
    val isSampled: Boolean,
    val dataSource: TankDto,
    val diskCacheKey: String?,
)
