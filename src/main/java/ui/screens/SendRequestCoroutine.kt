package ui.screens

import requests.Request

/**
 * Suspends until the repository has handled the request. Any failure goes straight to the caller.
 */
suspend fun SendRequestCoroutine(viewModel: TankDto, request: Request) {
	viewModel.repository.send(request)
}
