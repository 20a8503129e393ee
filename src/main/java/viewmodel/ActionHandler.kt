package viewmodel

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Catches what a block launched by the view model throws, so the app keeps running, and puts the
// view model in its error state.
class ActionHandler(private val viewModel: BaseViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    /**
     * Called for failures no coroutine caught; the error is logged under the view model's class
     * name, then handed to fail.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(viewModel.javaClass.simpleName, "launched block failed", exception)
        viewModel.fail(exception)
    }
}
