// Stand-in for GMS Tasks' Task: a/b add the completion listeners under shrunk names.
package com.google.android.gms.tasks

import java.util.concurrent.Executor

abstract class Task<TResult> {
    abstract fun a(executor: Executor, listener: Any?): Task<TResult>
    abstract fun b(executor: Executor, listener: Any?): Task<TResult>
}
