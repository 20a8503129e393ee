package app.task;

import app.completion.CompletionInfo;

import java.util.concurrent.Future;

/**
 * A Future that receives a result together with extra information.
 */
public interface CallbackFuture extends Future {
    /**
     * Passes the given result and extra information to this future.
     *
     * @param result The result of the computation
     * @param extraInfo Additional information received along with the result
     */
    void complete(TaskResult result, CompletionInfo extraInfo);
}
