package android.support.v4.media;

/**
 * The app part of b_2: the memo row binding of the main tab (view_main_memo, MainListAdapter mode 0), eight
 * views in slots a to h. The library parts R8 merged into this class (Material calendar styles, ads
 * fallback event, Firestore component accessors) are in src/pending/java/android/support/v4/media/b_2.java.
 */
public class b_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    /**
     * Arguments fill slots a through h in order.
     */
    public b_2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        this.a = obj;
        this.b = obj2;
        this.c = obj3;
        this.d = obj4;
        this.e = obj5;
        this.f = obj6;
        this.g = obj7;
        this.h = obj8;
    }
}
