package viewmodel

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class BaseViewModelTest {
    private class TestViewModel : BaseViewModel()

    @Test
    fun stateIsLoadingWhileATrackedRequestRunsAndNormalAfter() = runBlocking {
        val vm = TestViewModel()
        val release = CompletableDeferred<Unit>()
        val request = async { vm.trackRequest { release.await(); 42 } }
        yield()
        assertEquals(LoadState.LOADING, vm.stateFlow.value)
        release.complete(Unit)
        assertEquals(42, request.await())
        assertEquals(LoadState.NORMAL, vm.stateFlow.value)
    }

    @Test
    fun stateIsErrorWhenTheRequestFailsAndNormalWhenItAborts() = runBlocking {
        val vm = TestViewModel()
        try {
            vm.trackRequest { throw IllegalStateException("boom") }
            fail()
        } catch (e: IllegalStateException) {
            assertEquals(LoadState.ERROR, vm.stateFlow.value)
        }
        try {
            vm.trackRequest { throw app.state.StateAbortException() }
            fail()
        } catch (e: app.state.StateAbortException) {
            assertEquals(LoadState.NORMAL, vm.stateFlow.value)
        }
    }
}
