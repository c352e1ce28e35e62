// Stand-in for Play In-App Review: there is no store here, so no review screen is shown.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

/**
 * As with the store's own flow, the caller learns nothing about whether a review was written:
 * the launch completes once the flow is over, and here the flow shows nothing.
 */
public final class ReviewManager {
    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Task.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        return Task.forResult(null);
    }
}
