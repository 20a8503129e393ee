/*
 * Checks BaseViewModel through an empty subclass. trackRequest shows LOADING in stateFlow while
 * its block runs, and NORMAL after the block returns or rethrows. A failure inside launchOnIo
 * leaves ERROR in stateFlow and the thrown exception in failureFlow.
 */
package viewmodel

import android.os.Looper
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    private class TestViewModel : BaseViewModel()

    @Test
    fun stateIsLoadingWhileATrackedRequestRunsAndNormalAfterItEndsOrThrows() = runBlocking {
        val vm = TestViewModel()
        val release = CompletableDeferred<Unit>()
        val request = async { vm.trackRequest { release.await(); 42 } }
        /**
         * The block suspends on release, so after one yield the async request has started but has
         * not finished.
         */
        yield()
        assertEquals(LoadState.LOADING, vm.stateFlow.value)
        release.complete(Unit)
        assertEquals(42, request.await())
        assertEquals(LoadState.NORMAL, vm.stateFlow.value)
        try {
            // The exception reaches the caller directly, and the state afterwards is still NORMAL.
            vm.trackRequest { throw IllegalStateException("boom") }
            fail()
        } catch (e: IllegalStateException) {
            assertEquals(LoadState.NORMAL, vm.stateFlow.value)
        }
    }

    @Test
    fun aLaunchedBlockThatFailsPutsTheViewModelInItsErrorState() {
        val vm = TestViewModel()
        val failure = IllegalStateException("boom")
        vm.launchOnIo { vm.trackRequest { throw failure } }
        // Polls at most 50 times, idling the main looper and sleeping 10 ms each time, which gives
        // about half a second for the launched block to record its failure.
        repeat(50) {
            if (vm.stateFlow.value != LoadState.ERROR) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        assertEquals(LoadState.ERROR, vm.stateFlow.value)
        assertEquals(failure, vm.failureFlow.value)
    }
}
