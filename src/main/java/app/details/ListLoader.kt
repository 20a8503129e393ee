package app.details

import app.errors.LoadException
import app.region.Region

internal suspend fun SearchViewModel.loadList(format: Region, force: Boolean) {
    initialState.value =
        try {
            resourceProvider.load(repository.loadConfig().account, format, force)
        } catch (e: LoadException) {
            // A failed load shows an empty list instead of propagating the error.
            emptyList()
        }
}
