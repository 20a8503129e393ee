/*
 * Suspends while the view model's repository sends the given request.
 */
package ui.screens

import app.account.handlers.SearchViewModel
import requests.Request

suspend fun SendRequestCoroutine(viewModel: SearchViewModel, request: Request) {
	viewModel.repository.send(request)
}
