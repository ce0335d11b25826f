/*
 * Subclass of Glide's RequestManager that hands out AppRequestBuilder instances. k constructs them
 * from fields a and b, m goes through k with Drawable.class, and the other builder methods cast
 * what the superclass returns. t ensures the options it passes to the superclass are
 * ImageRequestOptions.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import imagemanager.LifecycleSource;
import imagemanager.ManagerTreeNode;
import imageoptions.ImageOptions;

/**
 * Request manager that hands out {@link AppRequestBuilder} instances.
 */
public final class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, LifecycleSource lifecycle, ManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder k(Class cls) {
        // Field a fills the Glide slot and b the Context slot of the builder's constructor, with
        // this manager as its owner.
        return new AppRequestBuilder(this.a, this, cls, this.b);
    }

    @Override
    public final RequestBuilder l() {
        return (AppRequestBuilder) super.l();
    }

    @Override
    public final RequestBuilder m() {
        // Goes through k, so the Drawable builder is an AppRequestBuilder.
        return (AppRequestBuilder) k(Drawable.class);
    }

    @Override
    public final RequestBuilder o(Bitmap bitmap) {
        return (AppRequestBuilder) super.o(bitmap);
    }

    @Override
    public final RequestBuilder p(Uri uri) {
        return (AppRequestBuilder) super.p(uri);
    }

    @Override
    public final RequestBuilder q(String str) {
        return (AppRequestBuilder) super.q(str);
    }

    // Options of another type are wrapped so the app's option type is always stored.
    @Override
    public final void t(ImageOptions options) {
        if (options instanceof ImageRequestOptions) {
            super.t(options);
        } else {
            // Options of any other type are first merged into a fresh ImageRequestOptions, and
            // that new object is what the superclass receives.
            super.t(new ImageRequestOptions().mergeFrom(options));
        }
    }
}
