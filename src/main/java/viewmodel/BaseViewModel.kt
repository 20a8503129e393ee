package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import app.state.StateAbortException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModel(initialState: LoadState = LoadState.LOADING) :
    ViewModel() {

    private val actionHandler = ActionHandler(this)

    /**
     * Used as a thread-safe set. A fresh UUID per call gives concurrent or nested requests their
     * own entries.
     */
    private val pendingRequests = ConcurrentHashMap<UUID, Unit>()

    private val state: MutableStateFlow<LoadState> =
        MutableStateFlow(initialState)

    val stateFlow: StateFlow<LoadState> = state

    private val failure: MutableStateFlow<Throwable?> = MutableStateFlow(null)

    /**
     * What the last tracked request that failed threw (not an abort or a cancellation); cleared
     * when the next tracked request starts. While it is set and nothing runs, the state is ERROR.
     */
    val failureFlow: StateFlow<Throwable?> = failure

    // The state stays LOADING while at least one tracked request is running.
    suspend fun <T> trackRequest(
        block: suspend ScopeHolder.() -> T
    ): T {
        val requestId = UUID.randomUUID()
        pendingRequests[requestId] = Unit
        failure.value = null
        // Set LOADING before the block runs so observers see it for the whole call.
        updateState()
        return try {
            block(ScopeHolder())
        } catch (e: Throwable) {
            if (e !is StateAbortException && e !is CancellationException) failure.value = e
            throw e
        } finally {
            // Runs even when the block throws or is cancelled, so a failed request never leaves
            // the state stuck at LOADING.
            pendingRequests.remove(requestId)
            updateState()
        }
    }

    fun launchOnIo(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(
            actionHandler,
        ) {
            withContext(dispatcher) {
                block()
            }
        }
    }

    /**
     * NORMAL (ERROR after a failure) only once every tracked request has finished.
     */
    fun updateState() {
        if (pendingRequests.isEmpty()) {
            state.value = if (failure.value != null) LoadState.ERROR else LoadState.NORMAL
        } else {
            state.value = LoadState.LOADING
        }
    }
}
