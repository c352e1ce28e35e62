/*
 * When the attached animation ends, this restores the floating banner image's alpha to 1, so a
 * view faded by that animation is fully visible again.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.animation.Animator
import com.evvotec.app.hiclass.android.databinding.FragmentSectionMainHomeBinding

class FloatingBannerAlphaResetListener(private val binding: FragmentSectionMainHomeBinding) : Animator.AnimatorListener {
    /**
     * Only the end callback acts.
     */
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        binding.ivFloatingBanner.alpha = 1F
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
