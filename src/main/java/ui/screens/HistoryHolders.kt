package ui.screens

import app.account.handlers.SearchHistoryComparator
import app.account.handlers.SearchViewModel
import app.history.SearchHistoryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import requests.Request

/**
 * The names the history's twin jobs (LoadItemsCoroutine, SendRequestCoroutine) give the search
 * view model, its history state (items), its history repository (loadAll, send) and the history
 * comparator.
 */
typealias TankDto = SearchViewModel

typealias ItemsHolder = SearchViewModel

typealias SortComparator = SearchHistoryComparator

val TankDto.items: e7.Z_2 get() = HistoryState(historyState)

val TankDto.repository: SearchHistoryRepository get() = historyRepository

suspend fun SearchHistoryRepository.loadAll() = getAll()

suspend fun SearchHistoryRepository.send(request: Request) = add(request)

@Suppress("UNCHECKED_CAST")
private class HistoryState(flow: MutableStateFlow<*>) : e7.Z_2, MutableStateFlow<Any?> by (flow as MutableStateFlow<Any?>)
