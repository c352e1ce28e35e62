/*
 * When the animation it listens to ends, this hides the close button and restores its alpha to 1.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.animation.Animator
import android.view.View

// 닫기 버튼 상태를 초기화 시킴
class CloseButtonResetListener(private val closeButton: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        closeButton.visibility = View.GONE
        // Alpha is restored after hiding, so a later show starts fully opaque.
        closeButton.alpha = 1F
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
