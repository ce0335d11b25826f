/*
 * Null and state checks that throw NullPointerException, IllegalStateException,
 * IllegalArgumentException or Kotlin's UninitializedPropertyAccessException when a value is null
 * or a property is unset. Each throwing method builds its exception inside this class and passes
 * it to sanitizeStackTrace before throwing, so the reported trace begins at the caller instead of
 * at the check. Parameter checks take their message from buildNullParameterMessage, which names
 * the calling method by walking the current thread's stack.
 */
package review;

import java.util.Arrays;

import kotlin.UninitializedPropertyAccessException;

/**
 * The null checks and helpers that the app's classes call. The rest of this merged class (library
 * internals) is left out of the build: src/pending/java/review/ReviewSupport.java.
 */
public abstract class ReviewSupport {
	// Drops every stack frame up to and including the last one of the given class.
	public static void sanitizeStackTrace(String className, RuntimeException e) {
		StackTraceElement[] stackTrace = e.getStackTrace();
		int length = stackTrace.length;
		// Stays -1 when no frame matches, so the increment below yields 0 and the whole trace is
		// kept.
		int last = -1;
		for(int index = 0; index < length; index++) {
			if(className.equals(stackTrace[index].getClassName())) {
				last = index;
			}
		}
		// Example: frames [ReviewSupport.checkNotNull, Foo.bar, Main.main] give last = 0, so the
		// copy starts at 1 and leaves [Foo.bar, Main.main]; because the scan keeps the last match,
		// frames above a deeper match are cut too.
		last++;
		e.setStackTrace(Arrays.copyOfRange(stackTrace, last, length));
	}

	public static void throwUninitializedProperty(String propertyName) {
		String message = "lateinit property " + propertyName + " has not been initialized";
		UninitializedPropertyAccessException e = new UninitializedPropertyAccessException(message);
		sanitizeStackTrace(ReviewSupport.class.getName(), e);
		throw e;
	}

	public static boolean equalsNullable(Object a, Object b) {
		if(a == null)
			return b == null;
		return a.equals(b);
	}

	public static void checkStateNotNull(Object value, String name) {
		if(value == null) {
			IllegalStateException e = new IllegalStateException(name.concat(" must not be null"));
			sanitizeStackTrace(ReviewSupport.class.getName(), e);
			throw e;
		}
	}

	public static void checkNotNull(Object value) {
		if(value == null) {
			NullPointerException e = new NullPointerException();
			sanitizeStackTrace(ReviewSupport.class.getName(), e);
			throw e;
		}
	}

	public static void checkNotNullWithMessage(Object value, String message) {
		if(value == null) {
			NullPointerException e = new NullPointerException(message);
			sanitizeStackTrace(ReviewSupport.class.getName(), e);
			throw e;
		}
	}

	public static void checkNotNullValue(Object value, String expression) {
		if(value == null) {
			NullPointerException e = new NullPointerException(expression.concat(" must not be null"));
			sanitizeStackTrace(ReviewSupport.class.getName(), e);
			throw e;
		}
	}

	public static void checkNotNullParameter(Object value, String paramName) {
		if(value == null) {
			NullPointerException e = new NullPointerException(buildNullParameterMessage(paramName));
			sanitizeStackTrace(ReviewSupport.class.getName(), e);
			throw e;
		}
	}

	public static void checkArgumentNotNull(Object value, String paramName) {
		if(value == null) {
			IllegalArgumentException e = new IllegalArgumentException(buildNullParameterMessage(paramName));
			sanitizeStackTrace(ReviewSupport.class.getName(), e);
			throw e;
		}
	}

	public static String buildNullParameterMessage(String varName) {
		final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		final String className = ReviewSupport.class.getName();

		// First skip frames above this class, such as Thread.getStackTrace itself, then skip this
		// class's own frames. Example: [getStackTrace, buildNullParameterMessage,
		// checkNotNullParameter, Foo.bar] stops at index 3 and names Foo.bar.
		int i = 0;
		while(stackTrace[i].getClassName().equals(className) == false) {
			i++;
		}

		while(stackTrace[i].getClassName().equals(className)) {
			i++;
		}

		final StackTraceElement e = stackTrace[i];

		return "Parameter specified as non-null is null: method "
				+ e.getClassName() + "." + e.getMethodName() + ", parameter " + varName;
	}
}
