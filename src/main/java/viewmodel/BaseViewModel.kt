package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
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
     * What the last launched block that failed threw (ActionHandler reports it); cleared when the
     * next tracked request starts.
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
     * NORMAL only once every tracked request has finished. Synchronized, so a request that ends
     * cannot write NORMAL over the LOADING of one that started meanwhile.
     */
    @Synchronized
    fun updateState() {
        if (pendingRequests.isEmpty()) {
            state.value = LoadState.NORMAL
        } else {
            state.value = LoadState.LOADING
        }
    }

    /** A launched block failed: the state is ERROR until the next request. */
    internal fun fail(exception: Throwable) {
        failure.value = exception
        state.value = LoadState.ERROR
    }
}
