/*
 * When the attached animation ends, this hides the floating banner image and puts its horizontal
 * translation back to 0.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.animation.Animator
import android.view.View
import com.evvotec.app.hiclass.android.databinding.FragmentSectionMainHomeBinding

class FloatingBannerHideListener(private val binding: FragmentSectionMainHomeBinding) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        binding.ivFloatingBanner.visibility = View.GONE
        // Resetting translationX after hiding means a later show starts at the layout position,
        // not at the offset the animation moved it to.
        binding.ivFloatingBanner.translationX = 0F
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
