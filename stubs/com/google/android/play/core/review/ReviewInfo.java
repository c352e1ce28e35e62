// Stand-in for Play In-App Review: there is no store here, so no review screen is shown.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
