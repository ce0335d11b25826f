package analytics;

/**
 * Kind 9: the recent-colour row binding of the photo editor's colour panel (first: the root
 * LinearLayout, second: the colour FancyButton). The other kinds R8 merged into this class (Firebase
 * installations, escaped strings, header lists, date formats ...) are in
 * src/pending/java/analytics/ColorsItemBinding.java.
 */
public final class ColorsItemBinding {
    public final int kind;
    public Object first;
    public Object second;
    /** The row's root, as the binding's users read it (the same view as first). */
    public final Object root;

    public ColorsItemBinding(Object obj1, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj1;
        this.second = obj2;
        this.root = obj1;
    }
}
