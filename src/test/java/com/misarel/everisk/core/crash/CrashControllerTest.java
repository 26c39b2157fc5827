/*
 * Captures System.err and puts a recording default handler in place before installing the
 * controller twice. Tests can then check the printed report and that the exception is passed on
 * exactly once.
 */
package com.misarel.everisk.core.crash;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import org.junit.BeforeClass;
import org.junit.Test;

/** Tests the crash handling */
public class CrashControllerTest
{
	/** Exceptions handed on */
	private static final ArrayList<Throwable> handedOn = new ArrayList<>();
	/** What System.err printed */
	private static final ByteArrayOutputStream err = new ByteArrayOutputStream();
	/** Captures System.err, installs twice over a recording handler */
	@BeforeClass
	public static void install()
	{
		System.setErr(new PrintStream(err, true));
		// This must run before install so that the controller saves this handler as the previous
		// one.
		Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
		CrashController.getInstance().install();
		// The second install must leave the saved handler alone, which the single-element check at
		// the end of the uncaught-exception test relies on.
		CrashController.getInstance().install();
	}
	/** One controller */
	@Test
	public void getInstanceGivesOneController()
	{
		assertSame(CrashController.getInstance(), CrashController.getInstance());
	}
	/** Uncaught: reported, then handed on once */
	@Test
	public void uncaughtExceptionIsReportedThenHandedOn() throws Exception
	{
		IllegalStateException failure = new IllegalStateException("x");
		Thread thread = new Thread(() -> { throw failure; }, "worker");
		thread.start();
		// Waiting for the worker makes sure its handler has finished before the assertions run.
		thread.join();
		// printStackTrace starts with the throwable's toString, so that text follows the line with
		// the thread name.
		assertTrue(err.toString().contains("Controller -UncaughtException: worker" + System.lineSeparator() + failure));
		assertArrayEquals(new Throwable[] { failure }, handedOn.toArray());
	}
	/** Caught: reported */
	@Test
	public void handleExceptionReports()
	{
		CrashController.handleException(new IllegalArgumentException("y"));
		// handleException reports against the calling thread's name.
		assertTrue(err.toString().contains(Thread.currentThread().getName() + System.lineSeparator() + "java.lang.IllegalArgumentException: y"));
	}
}
