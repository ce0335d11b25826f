/*
 * Turns an IBinder into a review service handle, shared through the INSTANCE singleton.
 */
package review;

import android.os.IBinder;
import android.os.IInterface;

import binder.BinderConverter;
import binder.ReviewService;
import binder.ReviewServiceProxy;
import binder.ServiceBinding;

public final class ReviewServiceAdapter implements BinderConverter {
	public static final ReviewServiceAdapter INSTANCE = new ReviewServiceAdapter();

	@Override
	public final Object asInterface(final IBinder binder) {
		final int flags = ServiceBinding.FLAGS;
		ReviewService service = null;
		if (binder == null) {
			return null;
		} else {
			// A null binder yields null; a local object of the right type is used directly,
			// otherwise calls go through a proxy built on the same descriptor.
			final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
			if (queryLocalInterface instanceof ReviewService) {
				service = (ReviewService)queryLocalInterface;
			} else {
				service = new ReviewServiceProxy(binder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService", 0);
			}
			return service;
		}
	}
}
