/*
 * Subclass of Glide's RequestBuilder whose overrides all return AppRequestBuilder, so fluent
 * chains keep the app's type. Every override except h casts the result of another builder method,
 * and the cast fails with ClassCastException if that method returns a different builder type.
 * Several overrides share a target: the Uri, Object and String overloads all go through H, both
 * option merges go through y_3, and c_3 and clone both go through A_2. h is the only one that
 * changes this builder directly.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import imagebitmap.BitmapSampler;
import imagebitmap.BitmapTransform;
import imagebitmap.ScaleStrategy;
import imagecache.CacheStrategy;
import imageload.OptionKey;
import imageoptions.BaseImageOptions;
import imagesignature.SignatureKey;

/**
 * Request builder that narrows every returned builder to this type.
 */
public final class AppRequestBuilder extends RequestBuilder {
    /**
     * Passes all four arguments unchanged to RequestBuilder; AppRequestManager.k builds instances
     * this way.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final RequestBuilder A_2() {
        return (AppRequestBuilder) super.A_2();
    }

    @Override
    public final RequestBuilder D(Bitmap bitmap) {
        return (AppRequestBuilder) super.D(bitmap);
    }

    @Override
    public final RequestBuilder E(Uri uri) {
        return (AppRequestBuilder) H(uri);
    }

    @Override
    public final RequestBuilder F(Object obj) {
        return (AppRequestBuilder) H(obj);
    }

    @Override
    public final RequestBuilder G(String str) {
        return (AppRequestBuilder) H(str);
    }

    @Override
    public final BaseImageOptions a(BaseImageOptions options) {
        return (AppRequestBuilder) super.y_3(options);
    }

    @Override
    public final BaseImageOptions c_3() {
        // Makes the same superclass call as A_2 above, so this method and clone return the same
        // kind of result.
        return (AppRequestBuilder) super.A_2();
    }

    @Override
    public final Object clone() {
        // clone goes through A_2 rather than Object.clone, and the cast keeps the result typed as
        // AppRequestBuilder.
        return (AppRequestBuilder) super.A_2();
    }

    @Override
    public final BaseImageOptions d(Class cls) {
        return (AppRequestBuilder) super.d(cls);
    }

    @Override
    public final BaseImageOptions e(CacheStrategy cacheStrategy) {
        return (AppRequestBuilder) super.e(cacheStrategy);
    }

    @Override
    public final BaseImageOptions f(ScaleStrategy scaleStrategy) {
        // Passes BitmapSampler.f as the option key, together with the given strategy, through this
        // class's own p, which casts again.
        return (AppRequestBuilder) p(BitmapSampler.f, scaleStrategy);
    }

    @Override
    public final BaseImageOptions h() {
        // Sets field E to true on this builder and returns the same instance, not a new one.
        E = true;
        return this;
    }

    @Override
    public final BaseImageOptions i() {
        return (AppRequestBuilder) super.i();
    }

    @Override
    public final BaseImageOptions j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public final BaseImageOptions k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public final BaseImageOptions m(int first, int second) {
        // Both ints go to the superclass unchanged and in the same order.
        return (AppRequestBuilder) super.m(first, second);
    }

    @Override
    public final BaseImageOptions n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public final BaseImageOptions p(OptionKey optionKey, ScaleStrategy value) {
        return (AppRequestBuilder) super.p(optionKey, value);
    }

    @Override
    public final BaseImageOptions q(SignatureKey signatureKey) {
        return (AppRequestBuilder) super.q(signatureKey);
    }

    @Override
    public final BaseImageOptions r() {
        return (AppRequestBuilder) super.r();
    }

    @Override
    public final BaseImageOptions v(BitmapTransform transform) {
        // Always passes true as the second argument of s.
        return (AppRequestBuilder) s(transform, true);
    }

    @Override
    public final BaseImageOptions w() {
        return (AppRequestBuilder) super.w();
    }

    @Override
    public final RequestBuilder x() {
        return (AppRequestBuilder) super.x();
    }

    @Override
    public final RequestBuilder y_3(BaseImageOptions options) {
        // Has the same body as a above: both call super.y_3 with the given options.
        return (AppRequestBuilder) super.y_3(options);
    }
}
