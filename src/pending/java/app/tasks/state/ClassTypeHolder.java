/*
 * Passes the class straight to BaseClassTypeHolder and adds nothing.
 */
package app.tasks.state;

public final class ClassTypeHolder extends BaseClassTypeHolder {
    public ClassTypeHolder(Class cls) {
        super(cls);
    }
}
