/*
 * Hands the region to the view model preferences' switchRegion, suspending.
 */
package app.account.handlers

import app.region.Region

class SaveRegionJob(private val viewModel: SearchViewModel, private val region: Region) {
    suspend fun run() {
        viewModel.preferences.switchRegion(region)
    }
}
