/*
 * Pairs a TaskHandler with a looper and exposes one shared instance for the main thread.
 */
package gms.api;

import android.os.Looper;

import tasks.TaskHandler;

public final class MainThreadHandler
{
	public final TaskHandler handler;

	public static final MainThreadHandler MAIN;

	static
	{
		// Created once at class initialization and bound to the main looper.
		MAIN = new MainThreadHandler(new TaskHandler(11), Looper.getMainLooper());
	}

	// the looper is accepted but not kept
	public MainThreadHandler(TaskHandler handler, Looper looper)
	{
		this.handler = handler;
	}
}
