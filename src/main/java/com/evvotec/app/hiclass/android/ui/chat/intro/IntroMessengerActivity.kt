/*
 * Shows the messenger intro in a window without a title and with a transparent background, and
 * always closes it with RESULT_OK. Both buttons, and any touch outside the window's bounds, set
 * isVisibleIntroMsg to true before finishing. The back key finishes without touching that flag.
 * updateIndicator highlights the current page among three indicator views.
 */
package com.evvotec.app.hiclass.android.ui.chat.intro

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityIntroMessengerBinding

class IntroMessengerActivity : Activity() {
    private lateinit var binding: ActivityIntroMessengerBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, or the window feature cannot be applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro_messenger)

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.btnBack.setOnClickListener {
            AppMain.prefs?.isVisibleIntroMsg = true
            setResult(RESULT_OK)
            finish()
        }

        binding.btnChatIntro.setOnClickListener {
            AppMain.prefs?.isVisibleIntroMsg = true
            setResult(RESULT_OK)
            finish()
        }

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val dialogBounds = Rect()
        // The decor view's hit rectangle stands in for the dialog's bounds; a touch whose
        // coordinates fall outside it counts as a tap outside.
        window.decorView.getHitRect(dialogBounds)

        if (ev != null && !dialogBounds.contains(ev.x.toInt(), ev.y.toInt())) {
            // Tapped outside so we finish the activity
            AppMain.prefs?.isVisibleIntroMsg = true
            // The touch is still passed to super afterwards, even though the activity is already
            // finishing.
            this.onBackPressed()
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Overridden so back also returns RESULT_OK, but unlike the buttons it does not set
     * isVisibleIntroMsg.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }


    /**
     * Expects a page position from 0 to 2; for example, position 1 gives viewIntro2 the circle and
     * the other two the line, and any other value gives all three the line.
     */
    fun updateIndicator(position: Int) {

        val views = arrayOf(
                this.binding.viewIntro1,
                this.binding.viewIntro2,
                this.binding.viewIntro3
        )
        for (i in 0..2) {

            if (i == position) {
                views[i].setBackgroundResource(R.drawable.chat_indicate_circle_blue)
            } else {
                views[i].setBackgroundResource(R.drawable.chat_indicate_line_blue)
            }
        }
    }
}
