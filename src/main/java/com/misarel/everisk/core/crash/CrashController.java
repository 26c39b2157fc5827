package com.misarel.everisk.core.crash;

import com.misarel.andJni.JniLib1577183574;

/**
 * Handles the exception
 * 
 *
 */
public final class CrashController 
{
	/**
	 * Log tag used by the crash handling code. It is private and static, so only this class can
	 * read it.
	 */
	static private String logTag = "Controller -UncaughtException";
	/**
	 * Single shared controller. The field starts as null here, and this class never assigns it
	 * itself.
	 */
	private static CrashController instance = null;
	/**
	 * Timeout in milliseconds, so 60000 is one minute. It is public and not final, so any caller
	 * can change it.
	 */
	public int timeout = 60000;
	/**
	 * Default Exception Handler
	 */
	Thread.UncaughtExceptionHandler defaultHandler = null;
	/**
	 * UncaughtHandler
	 */
	UncaughtHandler handler = new UncaughtHandler(this);
	/**
	 * Crash Reporter
	 */
	private CrashReporter reporter = null;
	/**
     * Flag
     */
    private boolean enabled = false;
	/**
	 * Private constructor
	 */
	private CrashController() 
	{
	}
	/**
	 * Get the instance of CrashController
	 * 
	 * @return the crash controller
	 */
	static public final synchronized CrashController getInstance() 
	{
		// Implemented in the native library
		return (CrashController) JniLib1577183574.cL(15);
	}

	/**
	 * Handles the given throwable
	 * 
	 * @param throwable throwable instance
	 */
	static public void handleException(Throwable throwable) 
	{
		// Implemented in the native library
		JniLib1577183574.cV(throwable, 16);
	}
	/**
	 * Install the uncaughtHandler
	 */
	public final synchronized void install() 
	{
		// Implemented in the native library
		JniLib1577183574.cV(this, 14);
	}
}
