// Stand-ins for GMS Tasks internals under the names the code uses; compile-only.
package taskimpl

import com.google.android.gms.tasks.Task
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/** The task implementation. */
class TaskSource : Task<Any?>() {
    /**
     * Every member here throws UnsupportedOperationException, whereas GMS's task implementation
     * stores results and notifies listeners.
     */
    val listenerQueue: MutableList<Any?> get() = throw UnsupportedOperationException("stand-in")
    val canceled: Boolean get() = throw UnsupportedOperationException("stand-in")
    fun setResult(result: Any?): Unit = throw UnsupportedOperationException("stand-in")
    fun notifyListeners(): Unit = throw UnsupportedOperationException("stand-in")
    fun d(): Exception? = throw UnsupportedOperationException("stand-in")
    fun e(): Any? = throw UnsupportedOperationException("stand-in")
    fun f(): Boolean = throw UnsupportedOperationException("stand-in")
    fun g(): Boolean = throw UnsupportedOperationException("stand-in")
    override fun a(executor: Executor, listener: Any?): Task<Any?> = throw UnsupportedOperationException("stand-in")
    override fun b(executor: Executor, listener: Any?): Task<Any?> = throw UnsupportedOperationException("stand-in")
}

interface CancelCallback

class CancelListenerEntry(executor: Executor, callback: CancelCallback)

class CountDownListener(count: Int, task: TaskSource) : CancelCallback

class CallableRunner(task: TaskSource, callable: Callable<*>) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException("stand-in")
}

object DirectExecutors {
    /**
     * This executor throws instead of running the command directly.
     */
    @JvmField
    val IMMEDIATE: Executor = Executor { throw UnsupportedOperationException("stand-in") }
}
