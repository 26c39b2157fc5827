package com.misarel.everisk.core.crash;

/** Reports a throwable on System.err */
public final class CrashReporter
{
	/** Log tag */
	private final String tag;
	/** Keeps the log tag */
	public CrashReporter(String tag)
	{
		this.tag = tag;
	}
	/** Prints the tag, thread name and stack trace */
	public void report(Thread thread, Throwable throwable)
	{
		System.err.println(tag + ": " + thread.getName());
		// The stack trace also goes to System.err, right after the name line.
		throwable.printStackTrace();
	}
}
