package ui.screens

import app.account.handlers.SearchViewModel
import app.history.SearchHistoryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import requests.Request

/**
 * What the history's twin jobs (LoadItemsCoroutine, SendRequestCoroutine) read of the search view
 * model: its history state (items) and its history repository (loadAll, send).
 */
val SearchViewModel.items: e7.Z_2 get() = HistoryState(historyState)

val SearchViewModel.repository: SearchHistoryRepository get() = historyRepository

suspend fun SearchHistoryRepository.loadAll() = getAll()

suspend fun SearchHistoryRepository.send(request: Request) = add(request)

@Suppress("UNCHECKED_CAST")
private class HistoryState(flow: MutableStateFlow<*>) : e7.Z_2, MutableStateFlow<Any?> by (flow as MutableStateFlow<Any?>)
