package com.evvotec.app.hiclass.android.ui.more

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

// The steps of LikeToggle's like and unlike flows, handed on to the scrap screen's helpers.

/** A like went through: broadcast the post as liked with one more like. */
internal typealias UserLikeCollector = LikeCollector

/** A like failed: a deleted post shows its message, other errors are only printed. */
internal fun UserLikeErrorHandler(activity: MoreScrapActivity): suspend FlowCollector<Boolean>.(Throwable) -> Unit =
    { e -> activity.handleLikeError(e) }

/** The like request ended: the button works again. */
internal fun UserLikeCompletionHandler(view: View): suspend FlowCollector<Boolean>.(Throwable?) -> Unit =
    { e -> view.enableViewOnCompletion(e) }

/** An unlike failed: the error is only printed. */
internal fun DeleteUserLikeErrorHandler(): suspend FlowCollector<Boolean>.(Throwable) -> Unit =
    { e -> printLikeError(e) }

/** The unlike request ended: the button works again. */
internal fun DeleteUserLikeCompletionHandler(view: View): suspend FlowCollector<Boolean>.(Throwable?) -> Unit =
    { e -> view.enableViewOnCompletion(e) }
