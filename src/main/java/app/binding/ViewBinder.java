package app.binding;

/**
 * One holder used for several shapes: kind picks what the five untyped slots mean, and each method
 * casts the slots for one kind only, so calling a method on a holder of another kind fails with a
 * ClassCastException.
 */
public final class ViewBinder {
    public int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * Generic form: slots are stored in argument order and kind is taken as given.
     */
    public ViewBinder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }
}
