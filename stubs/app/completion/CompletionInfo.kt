// Stand-in for the extra information a completed task gives (app/task/CallbackFuture.java); compile-only.
package app.completion

interface CompletionInfo
