/*
 * Two distinct coroutine context key instances, told apart by identity.
 */
package coroutines;

public final class ModeFlag implements kotlin.coroutines.CoroutineContext.Key {
    public static final ModeFlag SYNC = new ModeFlag();
    public static final ModeFlag ASYNC = new ModeFlag();
}
