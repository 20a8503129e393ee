// Stand-in for the result a completed task gives (app/task/CallbackFuture.java); compile-only.
package app.task

interface TaskResult
