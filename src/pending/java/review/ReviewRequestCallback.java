/*
 * Binder callback registered under the in-app review service callback descriptor; the constructor
 * only stores the task source, the listener and a logger tagged OnRequestInstallCallback.
 */
package review;

import tasks.ResultCallback;

import app.billing.tasks.TaggedLogger;

import binder.BinderCallback;

import com.google.android.play.core.review.zzi;

public final class ReviewRequestCallback extends BinderCallback {
	public final zzi taskSource;
	public final TaggedLogger logger;
	public final ResultCallback listener;

	public ReviewRequestCallback(final zzi source, final ResultCallback subscriber) {
		super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
		final TaggedLogger logger = new TaggedLogger("OnRequestInstallCallback", 5);
		this.taskSource = source;
		this.logger = logger;
		this.listener = subscriber;
	}
}
