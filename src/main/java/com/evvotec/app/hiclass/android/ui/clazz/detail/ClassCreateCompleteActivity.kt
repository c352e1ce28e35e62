/*
 * Shows the screen that follows class creation. onCreate reads the class image, name and info URL
 * from the launching intent, shows the image and name, and keeps the URL. onClicked then uses that
 * URL for one of two actions, chosen by view id: opening the class settings screen or the
 * invitation screen.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityClassCreateCompleteBinding
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingActivityV2
import com.evvotec.app.hiclass.android.ui.load

class ClassCreateCompleteActivity : AppCompatActivity() {
    private val TAG: String by lazy { "ClassCreateCompleteActivity" }
    private lateinit var binding: ActivityClassCreateCompleteBinding
    /**
     * Null when the launching intent has no info URL extra; onCreate sets it and onClicked reads
     * it.
     */
    var m_strClassInfo: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClassCreateCompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val classimg = intent.getStringExtra("extra_class_image")
        val classname = intent.getStringExtra("extra_class_name")
        m_strClassInfo = intent.getStringExtra("extra_class_info_url")

        if (classimg != null) {
            binding.ivTopBack.load(classimg)
        }
        binding.tvSchoolInfo.text = classname
    }

    /**
     * 클래스 생성 완료 화면에서 클릭이벤트가 발생하였을때의 처리를 진행한다.
     */
    fun onClicked(v: View) {
        when (v.id) {
            R.id.layout_setting_up_class -> {
                // Returns RESULT_OK to the caller and closes this screen first. finish only
                // schedules the close, so the startActivity call below still runs.
                setResult(Activity.RESULT_OK)
                finish()
                val intentSubscribe = Intent(this@ClassCreateCompleteActivity, ClassSettingActivityV2::class.java)
                // The settings screen takes the URL under a different extra key than the
                // invitation screen.
                intentSubscribe.putExtra("EXTRA_CLASS_URI", m_strClassInfo)
                startActivity(intentSubscribe)
            }
            R.id.layout_send_invitation_in_free_text -> {
                val intentInvite = Intent(this@ClassCreateCompleteActivity, SendInvitationActivity::class.java)
                intentInvite.putExtra("extra_class_info_url", m_strClassInfo)
                startActivity(intentInvite)
            }
            else -> {}
        }
    }

}
