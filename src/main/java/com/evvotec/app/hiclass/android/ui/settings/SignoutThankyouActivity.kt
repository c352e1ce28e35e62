/*
 * Closing screen after sign-out. Back presses are swallowed.
 */
package com.evvotec.app.hiclass.android.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ui.intro.IntroActivity

class SignoutThankyouActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signout_thankyou)
    }

    override fun onBackPressed() {
    }

    fun onClicked(v: View) {
        when (v.id) {
            R.id.btn_thankyou -> {
                // Clears every activity in this task before starting the intro screen, so back
                // cannot return to signed-in screens.
                finishAffinity()
                startActivity(Intent(this, IntroActivity::class.java))
            }
        }
    }
}
