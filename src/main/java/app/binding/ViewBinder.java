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

    /**
     * The bare name is returned only when every optional slot is null; otherwise a query is built,
     * e.g. name "Roboto" with weight 700 gives "name=Roboto&weight=700".
     */
    public final String buildFontName() {
        if (((Integer) this.third) == null && ((Float) this.second) == null && ((Float) this.fourth) == null && ((Boolean) this.fifth) == null) {
            return (String) this.first;
        }
        StringBuilder sb = new StringBuilder("name=");
        sb.append((String) this.first);
        if (((Integer) this.third) != null) {
            sb.append("&weight=");
            sb.append((Integer) this.third);
        }
        if (((Float) this.second) != null) {
            sb.append("&width=");
            sb.append((Float) this.second);
        }
        if (((Float) this.fourth) != null) {
            sb.append("&italic=");
            sb.append((Float) this.fourth);
        }
        if (((Boolean) this.fifth) != null) {
            sb.append("&besteffort=");
            sb.append((Boolean) this.fifth);
        }
        return sb.toString();
    }

    /**
     * Kind 12 holds only a name in first.
     */
    public ViewBinder(String str) {
        this.kind = 12;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
        this.first = str;
    }

    /** Kind 14 (fragment_color_picker): the colour wheel, in fourth. */
    public Object getPicker() {
        return this.fourth;
    }

    /** Kind 14: the saturation/value bar, in fifth. */
    public Object getSvBar() {
        return this.fifth;
    }

    /** Kind 14: the opacity bar, in third. */
    public Object getOpacityBar() {
        return this.third;
    }
}
