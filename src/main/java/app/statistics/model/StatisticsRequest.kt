package app.statistics.model

import app.region.Region

/**
 * The account whose statistics the statistics body asks the main view model for.
 */
class StatisticsRequest(val accountId: Long, val region: Region)
