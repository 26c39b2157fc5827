package com.misarel.everisk.core.crash;

import com.misarel.andJni.JniLib1577183574;

/**
 * Auto handles the uncaught exception
 * 
 */
final class UncaughtHandler implements Thread.UncaughtExceptionHandler 
{
	/**
	 * {@link CrashController#CrashController()} instance 
	 */
	final CrashController controller;
	/**
	 * Constructor
	 * 
	 * @param controller Crash controller
	 */
	UncaughtHandler(CrashController controller) 
	{
		// Kept final so that every uncaught exception is handled against the same controller that
		// created this handler.
		this.controller = controller;
	}
	/**
	 * Uncaught Exception Handling process 
	 * 
     * @param thread The thread where the exception handled
     * @param throwable  The exception instance, which can be handled by Throwable
     */
	@Override
	public final void uncaughtException(Thread thread, Throwable throwable) 
	{
		// Implemented in the native library
		JniLib1577183574.cV(this, thread, throwable, 17);
	}
}
