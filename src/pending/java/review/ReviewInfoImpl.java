/*
 * Immutable ReviewInfo holding a PendingIntent and a no-op flag, with equality, hashing and text
 * all built from both fields.
 */
package review;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewInfoImpl extends ReviewInfo {
	public final PendingIntent pendingIntent;
	public final boolean isNoOp;

	public ReviewInfoImpl(final PendingIntent pendingIntent, final boolean isNoOp) {
		// Rejecting null here lets equals, hashCode and toString dereference pendingIntent without
		// checks.
		if (pendingIntent == null) {
			throw new NullPointerException("Null pendingIntent");
		} else {
			this.pendingIntent = pendingIntent;
			this.isNoOp = isNoOp;
		}
	}

	public final boolean equals(final Object object) {
		if (object == this) {
			return true;
		} else if (object instanceof ReviewInfo) {
			final ReviewInfoImpl reviewInfoImpl = (ReviewInfoImpl)object;
			return this.pendingIntent.equals(reviewInfoImpl.pendingIntent) && this.isNoOp == reviewInfoImpl.isNoOp;
		} else {
			return false;
		}
	}

	public final int hashCode() {
		// The flag adds 1231 for true and 1237 for false, the values Boolean.hashCode uses, after
		// the intent's hash is mixed with 1000003.
		return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003 ^ (true != this.isNoOp ? 1237 : 1231));
	}

	public final String toString() {
		final String value = this.pendingIntent.toString();
		final boolean isNoOp = this.isNoOp;
		final StringBuilder sb = new StringBuilder(value.length() + 40);

		sb.append("ReviewInfo{pendingIntent=");
		sb.append(value);
		sb.append(", isNoOp=");
		sb.append(isNoOp);
		sb.append("}");

		return sb.toString();
	}
}
