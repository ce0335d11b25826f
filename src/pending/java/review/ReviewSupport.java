/*
 * Static helpers alongside an abstract persistence contract. The helpers test and convert ASCII
 * case, derive property names from accessor names, group overridable members around the most
 * specific one, resolve types recursively with a visited set, divide integers under a
 * RoundingMode, look up context elements by key and add suppressed exceptions across platform
 * levels. Several rely on equalsNullable and sanitizeStackTrace of the same class. Subclasses
 * implement the abstract accessors for caches, queues, managers and transaction or task runners.
 */
package review;

import collections.ListUtils;

import descriptors.ClassDescriptor;
import descriptors.ClassKey;
import descriptors.StringFormatter;

import coroutines.TaskJob;
import coroutines.TaskJobBase;
import coroutines.TaskJobImpl;
import coroutines.TaskJobKey;

import androidx.datastore.preferences.protobuf.s1_2;

import auth.User;

import compat.ThrowableCompat;

import context.ContextElement;
import context.ContextKey;
import context.ContinuationHandle;
import context.EmptyContext;
import context.ExecutionContext;

import errors.NullValueException;

import functional.ResultSupplier;

import functions.Function0;
import functions.Function1;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;

import types.ListHolder;
import types.ResolvedType;
import types.UnderlyingType;

import overriding.OverridingHelper;

import platform.ApiLevel;

import ranges.CompositeRequest;
import ranges.ProgressionIterator;

import listeners.EntryListener;

import persistence.BundleCache;
import persistence.IndexManager;
import persistence.MigrationManager;
import persistence.MutationQueue;
import persistence.OverlayCache;
import persistence.ReferenceDelegate;
import persistence.RemoteDocumentCache;
import persistence.TargetCache;

import app.reflect.ColorConstants;
import app.reflect.LazyValue;

import sets.BooleanOption;

import names.CompositeResponse;

import textsearch.StringUtils;

import typemarkers.SimpleTypeMarker;
import typemarkers.TypeMarker;

import typesystem.TypeSystemContext;

import work.WorkItem;

public abstract class ReviewSupport {
	public static final int NONE = 0;

	/**
	 * True only for 'A' to 'Z', since '[' is the character after 'Z'; letters such as 'É' give
	 * false.
	 */
	public static final boolean isAsciiUpperAt(String s, int i) {
		char aChar = s.charAt(i);
		return 'A' <= aChar && aChar < '[';
	}

	public static LazyValue newTypeSource(Function0 function0) {
		return new LazyValue(function0);
	}

	public static ColorConstants newSoftTypeSource(Function0 function0) {
		return new ColorConstants(null, function0);
	}

	/**
	 * Yields the empty context when the element's key matches, else the element unchanged.
	 */
	public static ExecutionContext removeKey(ContextElement element, ContextKey key) {
		return equalsNullable(element.getKey(), key) ? EmptyContext.INSTANCE : element;
	}

	/**
	 * Mask bit 4 turns on lowercasing of the remainder and bit 8 discards name; the result is null
	 * when no valid property name can be derived.
	 */
	public static CompositeResponse propertyFromAccessor(CompositeResponse composeResponse, String string, String name, int mask) {
		boolean lowercase = (mask & 4) != 0;
		if((mask & 8) != 0) {
			name = null;
		}
		if(!composeResponse.special) {
			String methodName = composeResponse.identifier();
			// The character after the prefix must not be 'a' to 'z' ('{' follows 'z'), so prefix
			// "get" matches "getX" but not "getter".
			if(StringUtils.startsWith(methodName, string, false) && methodName.length() != string.length()) {
				char next = methodName.charAt(string.length());
				if('a' > next || next >= '{') {
					String propertyName;
					if(name != null) {
						// Example: prefix "set", name "with" and identifier "setX" give "withX".
						propertyName = name.concat(StringUtils.afterPrefix(string, methodName));
						return CompositeResponse.of(propertyName);
					}
					if(!lowercase) {
						return composeResponse;
					}
					propertyName = StringUtils.afterPrefix(string, methodName);
					if(propertyName.length() != 0 && isAsciiUpperAt(propertyName, 0)) {
						// A run of capitals is read as an acronym and all but its last capital are
						// lowered. Example: "URLValue" stops at index 4, n3 = 3, giving "url" +
						// "Value" = "urlValue"; "ABc" gives "aBc".
						if(propertyName.length() != 1 && isAsciiUpperAt(propertyName, 1)) {
							// find the first index that is not an upper-case letter
							ProgressionIterator iterator = new CompositeRequest(0, propertyName.length() - 1, 1).iterator();
							Object obj;
							do {
								if(!iterator.hasNext) {
									obj = null;
									break;
								}
								obj = iterator.next();
							} while(isAsciiUpperAt(propertyName, ((Number) obj).intValue()));
							Integer n2 = (Integer) obj;
							if(n2 != null) {
								int n3 = n2.intValue() - 1;
								String head = propertyName.substring(0, n3);
								String lowered = toLowerAscii(head);
								String s2 = propertyName.substring(n3);
								propertyName = lowered.concat(s2);
							} else {
								// No lowercase character found, as in "URL", so the whole
								// remainder is lowered to "url".
								propertyName = toLowerAscii(propertyName);
							}
						} else if(propertyName.length() != 0) {
							char first = propertyName.charAt(0);
							if('A' <= first && first < '[') {
								char c = Character.toLowerCase(first);
								String rest = propertyName.substring(1);
								propertyName = c + rest;
							}
						}
					}
					if(CompositeResponse.isValid(propertyName)) {
						return CompositeResponse.of(propertyName);
					}
				}
			}
		}
		// Reached when the identifier is special, lacks the prefix, equals it, continues in
		// lowercase, or the derived name is invalid.
		return null;
	}

	/**
	 * Zero or one element comes back as given. Otherwise groups are drawn from a copy, with
	 * function1 mapping each member to the ClassKey used to compare them; the loop ends only once
	 * extractOverridableGroup has emptied the queue.
	 */
	public static final Collection groupOverridableMembers(Collection collection, Function1 function1) {
		if(collection.size() <= 1) return collection;
		LinkedList queue = new LinkedList<>(collection);
		BooleanOption result = new BooleanOption();
		while(!queue.isEmpty()) {
			Object next = ListUtils.first(queue);
			BooleanOption conflicted = new BooleanOption();
			ArrayList group = OverridingHelper.extractOverridableGroup(next, queue, function1, new EntryListener(conflicted, 2));
			if(group.size() == 1 && conflicted.isEmpty()) {
				Object single = ListUtils.single(group);
				result.add(single);
				continue;
			}
			Object mostSpecific = OverridingHelper.selectMostSpecific(group, function1);
			ClassKey mostSpecificKey = (ClassKey) function1.invoke(mostSpecific);
			for(Object obj : group) {
				// Members that the chosen one is not more specific than are kept next to it
				// instead of being dropped.
				if(!OverridingHelper.isMoreSpecific(mostSpecificKey, (ClassKey) function1.invoke(obj))) {
					conflicted.add(obj);
				}
			}
			if(!conflicted.isEmpty()) {
				result.addAll(conflicted);
			}
			result.add(mostSpecific);
		}
		return result;
	}

	/**
	 * Plain concatenation: prefixed(5, "n=") gives "n=5", and a null prints as "null".
	 */
	public static String prefixed(Serializable serializable, String arg) {
		return arg + serializable;
	}

	public static void throwNotImplemented() {
		NullValueException e = new NullValueException();
		sanitizeStackTrace(ReviewSupport.class.getName(), e);
		throw e;
	}

	/**
	 * Only 'A' to 'Z' are lowered and everything else is copied as is, so "ÀB" gives "Àb".
	 */
	public static final String toLowerAscii(String s) {
		StringBuilder builder = new StringBuilder(s.length());
		int length = s.length();
		for(int i = 0; i < length; i++) {
			char c = s.charAt(i);
			if('A' <= c && c < '[') {
				c = Character.toLowerCase(c);
			}
			builder.append(c);
		}
		return builder.toString();
	}

	public static void throwArgumentNullError(int i) {
		Object[] objArr = new Object[3];
		objArr[0] = "initializer";
		objArr[1] = "kotlin/reflect/jvm/internal/ReflectProperties";
		// 1 and 2 name lazySoft; every other value, including 0, names lazy.
		if(i != 1 && i != 2) {
			objArr[2] = "lazy";
		} else {
			objArr[2] = "lazySoft";
		}
		String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
		throw new IllegalArgumentException(format);
	}

	public static TaskJobImpl createEmptyHolder() {
		return new TaskJobImpl(null);
	}

	/**
	 * Adds the specified exception to the list of exceptions that were
	 * suppressed in order to deliver this exception.
	 *
	 * @param exception the exception to be reported as suppressed.
	 */
	public static void addSuppressedException(Throwable assigned, Throwable exception) {
		try {
			// Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so
			// the same object is skipped.
			if(assigned != exception) {
				Integer sdkInt = ApiLevel.sdkInt;
				// A null level takes the direct call; when the reflective handle is null, the
				// exception is not recorded at all.
				if(sdkInt != null && sdkInt.intValue() < 19) {
					// older platforms only reach addSuppressed through reflection
					Method method = ThrowableCompat.addSuppressed;
					if(method != null) {
						method.invoke(assigned, exception);
					}
				} else {
					assigned.addSuppressed(exception);
				}
			}
		} catch(Throwable thrown) {
			// Any failure, including a checked reflection exception, leaves unchecked through
			// rethrow.
			throw rethrow(thrown);
		}
	}

	/**
	 * Only a leading 'a' to 'z' is raised: "abc" gives "Abc", while "" and "éa" come back as is.
	 */
	public static final String capitalizeAscii(String s) {
		if(s.length() == 0) {
			return s;
		}
		char first = s.charAt(0);
		if('a' <= first && first < '{') {
			char upper = Character.toUpperCase(first);
			String rest = s.substring(1);
			s = upper + rest;
		}
		return s;
	}

	public static int compareInts(int v1, int v2) {
		if(v1 < v2)
			return -1;

		else if(v1 == v2)
			return 0;

		else
			return 1;
	}

	/**
	 * Recurses on the type reached through the constructor's class descriptor, or through H when
	 * there is none; the set of visited constructors turns a cycle into null. Any null from a
	 * recursive step propagates, and the result is returned as is or made nullable depending on
	 * b0, c0 and the original type.
	 */
	public static final TypeMarker findOverriddenDescriptor(TypeMarker type, HashSet hashSet) {
		TypeSystemContext typeSystem = TypeSystemContext.INSTANCE;
		ListHolder constructor = typeSystem.constructorOf(type);
		if(!hashSet.add(constructor)) return null;
		ClassDescriptor classDescriptor = com.facebook.imagepipeline.nativecode.c_2.G(constructor);
		TypeMarker result;
		if(classDescriptor != null) {
			ResolvedType underlying = com.facebook.imagepipeline.nativecode.c_2.F(classDescriptor);
			result = findOverriddenDescriptor(underlying, hashSet);
			if(result == null) return null;
			boolean underlyingMarked = com.facebook.imagepipeline.nativecode.c_2.U(typeSystem.constructorOf(underlying))
					|| (underlying instanceof SimpleTypeMarker
					&& com.facebook.imagepipeline.nativecode.c_2.c0((SimpleTypeMarker) underlying));
			if(result instanceof SimpleTypeMarker && com.facebook.imagepipeline.nativecode.c_2.c0((SimpleTypeMarker) result)
					&& com.facebook.imagepipeline.nativecode.c_2.b0(type) && underlyingMarked) {
				return typeSystem.makeNullable(underlying);
			}
			if(com.facebook.imagepipeline.nativecode.c_2.b0(result) || !typeSystem.isMarkedNullable(type)) {
				return result;
			}
		} else {
			// Without a class descriptor and without U on the constructor, the type itself is the
			// answer.
			if(!com.facebook.imagepipeline.nativecode.c_2.U(constructor)) {
				return type;
			}
			UnderlyingType inlineType = com.facebook.imagepipeline.nativecode.c_2.H(type);
			if(inlineType == null) return null;
			result = findOverriddenDescriptor(inlineType, hashSet);
			if(result == null) return null;
			if(!com.facebook.imagepipeline.nativecode.c_2.b0(type)) {
				return result;
			}
			if(com.facebook.imagepipeline.nativecode.c_2.b0(result)
					|| result instanceof SimpleTypeMarker && com.facebook.imagepipeline.nativecode.c_2.c0((SimpleTypeMarker) result)) {
				return type;
			}
		}
		return typeSystem.makeNullable(result);
	}

	// Integer division that rounds the quotient according to the given mode.
	public static int divide(int dividend, int divisor, RoundingMode mode) {
		if(divisor == 0) {
			throw new ArithmeticException("/ by zero");
		}
		// Java truncates toward zero; the modes below decide whether to step one further from
		// zero.
		int quotient = dividend / divisor;
		int remainder = dividend - divisor * quotient;
		if(remainder == 0) {
			return quotient;
		}
		// The XOR's sign bit shifted down is -1 for opposite signs and 0 otherwise, and OR 1 turns
		// 0 into 1, giving the direction away from zero.
		int signum = (dividend ^ divisor) >> 31 | 1;
		switch(mode) {
			case UNNECESSARY:
				throw new ArithmeticException("Rounding necessary");
			case DOWN:
				return quotient;
			case UP:
				break;
			case CEILING:
				// Steps only for positive quotients: 7/2 gives 4, while -7/2 stays -3.
				if(signum > 0) {
					break;
				}
				return quotient;
			case FLOOR:
				// Steps only for negatives: -7/2 truncates to -3 with remainder -1 and signum -1,
				// giving -4.
				if(signum < 0) {
					break;
				}
				return quotient;
			case HALF_EVEN:
			case HALF_DOWN:
			case HALF_UP: {
				int absRemainder = Math.abs(remainder);
				// Negative means the remainder is below half the divisor, zero means exactly half.
				// Example 5/2: 1 - (2 - 1) = 0, a tie, and HALF_EVEN keeps the even 2; for 7/2 the
				// quotient 3 is odd, so it becomes 4.
				int halfComparison = absRemainder - (Math.abs(divisor) - absRemainder);
				if(halfComparison == 0
						? mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (quotient & 1) != 0)
						: halfComparison > 0) {
					break;
				}
				return quotient;
			}
			default:
				throw new AssertionError();
		}
		quotient += signum;
		return quotient;
	}

	public static final void ensureJobActive(ExecutionContext context) {
		TaskJob job = (TaskJob) context.get(TaskJobKey.KEY);
		// No job in the context means no check; an inactive job aborts the caller with its
		// cancellation exception.
		if(job != null && !job.isActive()) throw ((TaskJobBase) job).getCancellationException();
	}

	public static ContextElement elementForKey(ContextElement element, ContextKey key) {
		// Counterpart of removeKey: the element when its key matches, else null.
		return !equalsNullable(element.getKey(), key) ? null : element;
	}

	/**
	 * getMutationQueue takes an IndexManager, so a caller needs one first, for example from
	 * getIndexManager.
	 */
	public abstract boolean isStarted();

	public abstract Object runTransaction(String action, ResultSupplier body);

	public abstract void runTask(String action, Runnable task);

	public abstract void start();

	public abstract BundleCache getBundleCache();

	public abstract OverlayCache getOverlayCache(User user);

	public abstract IndexManager getIndexManager(User user);

	public abstract MutationQueue getMutationQueue(User user, IndexManager indexManager);

	public abstract MigrationManager getMigrationManager();

	public abstract ReferenceDelegate getReferenceDelegate();

	public abstract RemoteDocumentCache getRemoteDocumentCache();

	public abstract TargetCache getTargetCache();

	public abstract Object process(WorkItem item, ContinuationHandle continuation);

	// Rethrows any throwable without declaring it as checked.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased, so the cast cannot fail and the original throwable propagates; the
		// RuntimeException return type only lets callers write throw rethrow(t), and the method
		// never returns.
		throw (T) thrown;
	}
}
