/*
 * Dispatches on the integer in the last argument and reaches CrashController's private fields
 * through reflection. Code 15 lazily creates the shared instance, 14 installs a controller as the
 * default uncaught-exception handler, 16 reports a caught throwable, and 17 handles an uncaught
 * one. Codes 16 and 17 rely on the reporter and saved handler that 14 sets.
 */
package com.misarel.andJni;

import com.misarel.everisk.core.crash.CrashController;
import com.misarel.everisk.core.crash.CrashReporter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/** Java form of the native library's method bodies */
public final class JniLib1577183574
{
	/** Runs void method args[last] */
	public static void cV(Object... args)
	{
		// The result of cL is dropped, so any case code can be run this way.
		cL(args);
	}
	/** Runs method args[last] and returns its result */
	public static Object cL(Object... args)
	{
		try
		{
			Field instance = field(CrashController.class, "instance");
			Field enabled = field(CrashController.class, "enabled");
			Field reporter = field(CrashController.class, "reporter");
			// Unknown codes fall through to return null.
			switch ((Integer) args[args.length - 1])
			{
			case 15:
				if (instance.get(null) == null)
				{
					Constructor<?> constructor = CrashController.class.getDeclaredConstructor();
					constructor.setAccessible(true);
					instance.set(null, constructor.newInstance());
				}
				return instance.get(null);
			case 14:
				// The enabled guard makes a repeat install a no-op, so defaultHandler keeps the
				// handler that was set before the first install.
				if (!enabled.getBoolean(args[0]))
				{
					field(CrashController.class, "defaultHandler").set(args[0], Thread.getDefaultUncaughtExceptionHandler());
					reporter.set(args[0], new CrashReporter((String) field(CrashController.class, "logTag").get(null)));
					Thread.setDefaultUncaughtExceptionHandler((Thread.UncaughtExceptionHandler) field(CrashController.class, "handler").get(args[0]));
					enabled.setBoolean(args[0], true);
				}
				break;
			case 16:
				Object shared = instance.get(null);
				// Reports nothing if no instance exists or install has not run.
				if (shared != null && enabled.getBoolean(shared))
					((CrashReporter) reporter.get(shared)).report(Thread.currentThread(), (Throwable) args[0]);
				break;
			case 17:
				// Here args is the handler object, the thread and the throwable, and the handler
				// must declare a controller field.
				Object controller = field(args[0].getClass(), "controller").get(args[0]);
				((CrashReporter) reporter.get(controller)).report((Thread) args[1], (Throwable) args[2]);
				Object previous = field(CrashController.class, "defaultHandler").get(controller);
				// With no earlier handler, the exception goes no further than the report.
				if (previous != null)
					((Thread.UncaughtExceptionHandler) previous).uncaughtException((Thread) args[1], (Throwable) args[2]);
			}
			return null;
		}
		catch (ReflectiveOperationException e)
		{
			// Only reflection failures are wrapped; other exceptions pass through unchanged.
			throw new IllegalStateException(e);
		}
	}
	/** Opens a declared field */
	private static Field field(Class<?> type, String name) throws NoSuchFieldException
	{
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
