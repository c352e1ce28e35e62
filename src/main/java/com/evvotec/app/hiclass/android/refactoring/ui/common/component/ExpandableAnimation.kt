/*
 * Animates a view open or shut by driving its layout height with a 0-to-1 fraction, and turns an
 * optional arrow view from 0 to 180 degrees in step. expand measures the view's full height first
 * and grows it from zero. collapse shrinks the view from the height of its last measure pass and
 * fades it out. Both take the duration from the height in dp, so taller content animates longer.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.component

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ExpandableAnimation {
    companion object {
        /**
         * Runs from 0 to 1 when forward and from 1 to 0 otherwise, passing each frame's fraction
         * to updateListener; the caller starts it.
         */
        private fun getValueAnimator(
            forward: Boolean = true,
            duration: Long,
            interpolator: TimeInterpolator,
            updateListener: (Float) -> Unit
        ): ValueAnimator {
            return ValueAnimator.ofFloat(
                if (forward) 0f else 1f,
                if (forward) 1f else 0f
            ).apply {
                addUpdateListener { updateListener(it.animatedValue as Float) }

                this.duration = duration
                this.interpolator = interpolator
            }
        }

        fun expand(
            view: View,
            directionView: View? = null,
            onAnimationEnd: (() -> Unit)? = null
        ) {
            // The parent's width caps the measured width so that wrapping content reports its real
            // height. A parent with zero width (not laid out yet) or a parent that is not a View
            // falls back to an unlimited width.
            val matchParentWidth =
                if (view.parent is View) (view.parent as View).width.takeIf { it > 0 } else null

            view.measure(
                matchParentWidth?.let {
                    View.MeasureSpec.makeMeasureSpec(
                        it,
                        View.MeasureSpec.AT_MOST
                    )
                } ?: View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            // Height is unlimited in the measure above, so this is the full content height the
            // animation grows to.
            val calculatedHeight = view.measuredHeight
            // Duration is the height in dp taken as milliseconds: 300 px at density 2 gives 150
            // ms.
            val animatedHeight = calculatedHeight.toFloat()
            // 밀도 변환
            val duration = (animatedHeight / view.context.resources.displayMetrics.density).toLong()

            getValueAnimator(
                duration = duration,
                interpolator = DecelerateInterpolator()
            ) {
                // Height is set in whole pixels on each frame, so the view ends with a fixed
                // height equal to the measured one rather than its earlier layout height.
                val height = it * animatedHeight
                view.layoutParams.height = height.toInt()
                directionView?.rotation = 180f * it
                view.requestLayout()
            }.apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Made visible at start so that a view which was GONE shows while it grows
                        // from zero.
                        view.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        onAnimationEnd?.invoke()
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
            }.start()
        }

        fun collapse(
            view: View,
            directionView: View? = null,
            onAnimationEnd: (() -> Unit)? = null
        ) {
            // No new measure is taken here: this uses the size from the last layout pass, so a
            // view that was never measured gives 0 and a zero duration.
            val calculatedHeight = view.measuredHeight
            val animatedHeight = calculatedHeight.toFloat()
            // 밀도 변환
            val duration = (animatedHeight / view.context.resources.displayMetrics.density).toLong()

            getValueAnimator(
                forward = false,
                duration = duration,
                interpolator = DecelerateInterpolator()
            ) {
                val height = it * animatedHeight
                view.layoutParams.height = height.toInt()
                directionView?.rotation = 180f * it
                view.requestLayout()

                // Alpha follows the fraction, fading from 1 to 0 as the height shrinks.
                view.alpha = it
                // Because of truncation, the view becomes GONE once less than one pixel remains: a
                // fraction of 0.003 of 300 px is 0.9, which becomes 0.
                if (height.toInt() <= 0) {
                    view.visibility = View.GONE
                }
            }.apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Alpha is reset to 1 so that a later expand starts opaque, since expand
                        // never sets alpha.
                        view.alpha = 1f
                        onAnimationEnd?.invoke()
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
            }.start()
        }
    }
}
