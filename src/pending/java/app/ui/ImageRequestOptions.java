/*
 * Subclass of u4.e_2 whose overrides check at runtime, by casting, that each result is an
 * ImageRequestOptions. Most overrides delegate to the same method on the superclass and cast its
 * result. A few route through other superclass methods instead, and h sets the field E directly.
 * Every cast holds only if the superclass returns an ImageRequestOptions; otherwise a
 * ClassCastException is thrown.
 */
package app.ui;

public final class ImageRequestOptions extends u4.e_2 {
    @Override
    public final u4.a_2 a(u4.a_2 other) {
        return (ImageRequestOptions) super.a(other);
    }

    @Override
    public final u4.a_2 b() {
        return (ImageRequestOptions) super.b();
    }

    @Override
    public final u4.a_2 c_3() {
        return (ImageRequestOptions) super.c_3();
    }

    @Override
    public final Object clone() {
        // clone goes through c_3 rather than Object.clone, so it returns whatever c_3 returns,
        // cast to this type.
        return (ImageRequestOptions) super.c_3();
    }

    @Override
    public final u4.a_2 d(Class cls) {
        return (ImageRequestOptions) super.d(cls);
    }

    @Override
    public final u4.a_2 e(g4.o_2 value) {
        return (ImageRequestOptions) super.e(value);
    }

    @Override
    public final u4.a_2 f(n4.m_2 value) {
        // f forwards to p with n4.n_2.f as the first argument.
        return (ImageRequestOptions) p(n4.n_2.f, value);
    }

    @Override
    public final u4.a_2 h() {
        // h returns this without calling the superclass, so E is the only change.
        this.E = true;
        return this;
    }

    @Override
    public final u4.a_2 i() {
        return (ImageRequestOptions) super.i();
    }

    @Override
    public final u4.a_2 j() {
        return (ImageRequestOptions) super.j();
    }

    @Override
    public final u4.a_2 k() {
        return (ImageRequestOptions) super.k();
    }

    @Override
    public final u4.a_2 m(int first, int second) {
        return (ImageRequestOptions) super.m(first, second);
    }

    @Override
    public final u4.a_2 n() {
        return (ImageRequestOptions) super.n();
    }

    @Override
    public final u4.a_2 p(e4.j_2 option, n4.m_2 value) {
        return (ImageRequestOptions) super.p(option, value);
    }

    @Override
    public final u4.a_2 q(x4.b_2 value) {
        return (ImageRequestOptions) super.q(value);
    }

    @Override
    public final u4.a_2 r() {
        return (ImageRequestOptions) super.r();
    }

    @Override
    public final u4.a_2 v(n4.h_2 value) {
        // v forwards to s with true as the second argument.
        return (ImageRequestOptions) s(value, true);
    }

    @Override
    public final u4.a_2 w() {
        return (ImageRequestOptions) super.w();
    }

    public final ImageRequestOptions applyOptions(u4.e_2 options) {
        // Takes any u4.e_2 and returns the superclass a result for it, cast to
        // ImageRequestOptions.
        return (ImageRequestOptions) super.a(options);
    }
}
