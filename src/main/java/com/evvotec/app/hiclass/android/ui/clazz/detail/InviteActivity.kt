/*
 * Shows a class's invitation screen. It takes a class id from the info URL passed in the intent,
 * loads the class record, and fills in the header image, class name, invite code and optional
 * expiry date. Each load reports back through a property-change callback, which hides the loading
 * overlay and switches the invite views between a "code present" state and an "empty" state.
 * onClicked can copy an invite message, open the free-text send screen or the preview page,
 * request a new code, or show an expiry tooltip. Requesting a new code saves the class with its
 * current settings and, if that succeeds, loads the record again.
 */
package com.evvotec.app.hiclass.android.ui.clazz.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import com.bumptech.glide.Glide
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityInviteBinding
import com.evvotec.app.hiclass.android.net.INVITE_CARD_URL
import com.evvotec.app.hiclass.android.net.model.ClazzReadModel
import com.evvotec.app.hiclass.android.refactoring.ext.toLocalDateTime
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.ui.common.activity.ScrollableWebViewActivity
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import java.time.format.DateTimeFormatter

class InviteActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInviteBinding
    var loadingDialog: LoadingDialog? = null

    /**
     * The URL extra as received. It is the source of the class UUID and is forwarded unchanged to
     * SendInvitationActivity.
     */
    var m_strClassInfoUrl: String? = null
    var m_strClassUUID: String? = null
    /**
     * The preview invite link: INVITE_CARD_URL, then the UUID, then "&preview=true". It is opened
     * by the preview action and embedded in the copied message.
     */
    var m_strInviteUrl: String? = null

    /**
     * The last non-null class record from a load. It stays null until the first callback delivers
     * data, and the copy, send and preview actions refuse to run while its invite code is blank.
     */
    var mClassReadInfo: ClazzReadModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        m_strClassInfoUrl = intent.getStringExtra(MainClassFragment.EXTRA_INFO_URL)
        // The UUID is the part of the info URL that CommonUtils.getLastIndexString returns for
        // "/". If that is null or empty, requestClassInfo loads nothing and the layout keeps its
        // defaults.
        m_strClassUUID = CommonUtils.getLastIndexString(m_strClassInfoUrl, "/")
        m_strInviteUrl = INVITE_CARD_URL+m_strClassUUID+"&preview=true"

        requestClassInfo()
    }

    private fun requestClassInfo() {
        if (m_strClassUUID == null || m_strClassUUID!!.isEmpty()) return
        // Each call uses a new view model and registers a new callback on it. m_bClassRead is set
        // before loadReadData runs.
        val classSettingViewModel = ClassSettingViewModel()
        classSettingViewModel.m_bClassRead = true
        showLoadDialog()
        classSettingViewModel.loadReadData(m_strClassUUID!!)
        classSettingViewModel.m_obsClassData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                try {
                    // The overlay is hidden before the null check, so it does not stay visible
                    // when the load returns no data.
                    dismissLoadDialog()

                    if (classSettingViewModel.m_obsClassData.get() == null) return
                    mClassReadInfo = classSettingViewModel.m_obsClassData.get()!!

                    mClassReadInfo?.classImagePath?.let { binding.ivTopBack.load(it) }
                    mClassReadInfo?.className?.let { binding.tvSchoolInfo.text = it }

                    // With a null or blank code, the code labels become INVISIBLE so they keep
                    // their space. The expiry row is removed (GONE) and the empty-code message is
                    // shown instead.
                    if (mClassReadInfo?.classInviteCode.isNullOrBlank()) {

                        binding.tvInvteCodeIs.visibility = View.INVISIBLE
                        binding.tvInvteCode.visibility = View.INVISIBLE
                        binding.tvIsEnd.visibility = View.INVISIBLE

                        binding.tvInviteCodeExpiredTime.visibility = View.GONE
                        binding.ivInviteCodeExpiredTime.visibility = View.GONE
                        binding.tvEmptyInvalidInviteCode.visibility = View.VISIBLE

                    } else {

                        binding.tvInvteCodeIs.visibility = View.VISIBLE
                        binding.tvInvteCode.visibility = View.VISIBLE

                        // The timestamp is converted with toLocalDateTime and formatted with a
                        // pattern whose non-Latin text is literal. M and d print the month and day
                        // without leading zeros.
                        val dateTime = mClassReadInfo?.classInviteCodeValidTimestamp?.toLocalDateTime()
                        val strDateTime = dateTime?.format(DateTimeFormatter.ofPattern("유효기간 : yyyy년 M월 d일까지"))
                        // A missing timestamp gives a null string here, so the expiry text and its
                        // tooltip icon are both hidden.
                        if (strDateTime.isNullOrBlank()) {
                            binding.tvInviteCodeExpiredTime.visibility = View.GONE
                            binding.ivInviteCodeExpiredTime.visibility = View.GONE
                        } else {
                            binding.tvInviteCodeExpiredTime.visibility = View.VISIBLE
                            binding.tvInviteCodeExpiredTime.text = strDateTime
                            binding.ivInviteCodeExpiredTime.visibility = View.VISIBLE
                        }

                        binding.tvIsEnd.visibility = View.VISIBLE

                        binding.tvEmptyInvalidInviteCode.visibility = View.GONE

                        binding.tvInvteCode.text = mClassReadInfo?.classInviteCode
                    }
                } catch (e: Exception) {
                    // Any exception is printed and swallowed, so view updates after the failing
                    // line are skipped for this load.
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Clears Glide's request on the header image when leaving through the back button, as the
        // toolbar cancel action also does.
        Glide.with(this@InviteActivity).clear(binding.ivTopBack)
    }

    private fun showAgainInviteCodeDialog() {
        // If there is no existing code, the update runs without asking. Otherwise the user must
        // confirm, and "no" does nothing.
        if (mClassReadInfo?.classInviteCode == null) {
            requestClazzUpdate()
        } else {
            TwoButtonDialog(this).apply {
                message = getString(R.string.if_you_receive_new_invitation_code)
                positiveButtonText = getString(R.string.yes)
                positiveButtonAction = Runnable {
                    requestClazzUpdate()
                }
                negativeButtonText = getString(R.string.no)
                negativeButtonAction = Runnable {
                }
            }.show()
        }
    }

    private fun requestClazzUpdate() {
        // Fields from the loaded record are sent back unchanged, so the only change the call asks
        // for is "INVITE". If no record has loaded yet, all of these values are null.
        val classImageUrl: String? = mClassReadInfo?.classImagePath
        val albumUsed: Boolean? = mClassReadInfo?.albumUsed
        val albumCommentUsed: Boolean? = mClassReadInfo?.albumCommentUsed
        val boardUsed: Boolean? = mClassReadInfo?.boardUsed
        val boardCommentUsed: Boolean? = mClassReadInfo?.boardCommentUsed
        val classStatus: String? = mClassReadInfo?.classStatus

        val classSettingViewModel = ClassSettingViewModel()
        // The update targets the record's currentId, not m_strClassUUID parsed from the URL.
        val classUUID: String? = mClassReadInfo?.currentId
        showLoadDialog()
        classSettingViewModel.updateClass(
            classUUID,
            classImageUrl,
            "INVITE",
            classStatus,
            null,
            null,
            null,
            albumUsed,
            albumCommentUsed,
            boardUsed,
            boardCommentUsed
        )
        // Observed with this activity as lifecycle owner. Only an explicit false shows the error
        // toast; true or null reloads the class, which refreshes the code and expiry views.
        classSettingViewModel.m_bClassUpdate.observe(this) { pbClassUpdate ->
            dismissLoadDialog()
            if (pbClassUpdate == false)
                Toast.makeText(this, R.string.error_websocket, Toast.LENGTH_SHORT).show()
            else requestClassInfo()
        }
    }

    fun onClicked(v: View) {
        when (v.id) {

            R.id.tv_toolbar_cancel -> {
                // Hides the loading overlay and releases the header image request before closing
                // the screen.
                dismissLoadDialog()

                Glide.with(this@InviteActivity).clear(binding.ivTopBack)
                finish()
            }

            R.id.tv_get_invite_code_again -> {
                showAgainInviteCodeDialog()
            }

            R.id.layout_copy_invitation_link -> {

                // The same blank-code guard protects the copy, send and preview actions. Each
                // shows a one-button message and returns.
                if (mClassReadInfo?.classInviteCode.isNullOrBlank()) {

                    val strMessage = getString(R.string.message_empty_invite_code)
                    showMessagePopup(strMessage)
                    return
                }

                // The code is read from the displayed TextView and trimmed, not taken from the
                // record.
                val strInviteCode = binding.tvInvteCode.text.toString().trim()
                // The message combines the class name, the code and m_strInviteUrl, so the copied
                // link carries the preview parameter.
                val strLink =
                    "${mClassReadInfo?.className}(로)으로 초대합니다.\n초대 코드를 입력하여 바로 가입하세요!\n초대코드: $strInviteCode\n링크: $m_strInviteUrl"

                val clipboard = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The clip is plain text labelled "INVITE". Setting it replaces whatever was on
                // the primary clipboard.
                val clip = ClipData.newPlainText("INVITE", strLink)
                clipboard.setPrimaryClip(clip)

                Toast.makeText(this, R.string.invitation_link_copied, Toast.LENGTH_SHORT).show()

                AppMain.getInstance().analyticsEvent("초대장_링크복사", "초대하기 화면")
            }

            R.id.layout_send_invitation_in_free_text -> {
                if (mClassReadInfo?.classInviteCode.isNullOrBlank()) {
                    val strMessage = getString(R.string.message_empty_invite_code)
                    showMessagePopup(strMessage)
                    return
                }

                val intent = Intent(this, SendInvitationActivity::class.java)
                // Passes the full info URL, not the UUID, under the key "extra_class_info_url".
                intent.putExtra("extra_class_info_url", m_strClassInfoUrl)
                startActivity(intent)
                AppMain.getInstance().analyticsEvent("무료문자로_초대하기", "초대하기 화면")
            }

            R.id.tv_preview_invitation -> {
                if (mClassReadInfo?.classInviteCode.isNullOrBlank()) {
                    val strMessage = getString(R.string.message_empty_invite_code)
                    showMessagePopup(strMessage)
                    return
                }
                val intent = Intent(this, ScrollableWebViewActivity::class.java)
                // The preview page is the same m_strInviteUrl, opened in ScrollableWebViewActivity
                // with the invitation title.
                intent.putExtra("url", m_strInviteUrl)
                intent.putExtra("title", getString(R.string.invitation))
                startActivity(intent)
            }

            R.id.iv_invite_code_expired_time -> {
                // Tooltip explaining the invite code expiry, shown below the icon
                val balloon = Balloon.Builder(this).apply {
                    setHeight(BalloonSizeSpec.WRAP)
                    setFocusable(true)
                    setMarginLeft(16)
                    setMinWidthRatio(1f)
                    setMarginRight(16)
                    setShouldPassTouchEventToAnchor(false)
                    setElevation(10)
                    setIsVisibleArrow(true)
                    setArrowSize(7)
                    setText(getString(R.string.invite_tooltip_message_expired))
                    setTextSize(12f)
                    setTextGravity(Gravity.START)
                    setTextColor(getColor(R.color.white))
                    setBackgroundColor(getColor(R.color.color_1a273f))
                    setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    setCornerRadius(12f)
                    setPadding(16)
                    setBalloonAnimation(BalloonAnimation.FADE)
                    setLifecycleOwner(lifecycleOwner)
                    build()
                }.build()

                // Converts 3dp to whole pixels using the system display metrics. For example,
                // density 2.0 gives 6 px and density 2.75 gives 8.25, truncated to 8 px.
                val offset = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 3f,
                    Resources.getSystem().displayMetrics
                ).toInt()
                // The tooltip opens below the tapped icon, with no horizontal shift and the
                // vertical offset computed above.
                balloon.showAlignBottom(
                    v,
                    0,
                    offset
                )
            }
        }
    }

    fun showLoadDialog() {
        // The "loading dialog" is an overlay view included in the layout, not a window. The !!
        // requires the included binding to be present.
        binding.loadingSecond!!.loadingSecond.visibility = View.VISIBLE
    }

    fun dismissLoadDialog() {
        binding.loadingSecond!!.loadingSecond.visibility = View.GONE
    }

    private fun showMessagePopup(message: String) {
        // Does nothing once the activity is finishing or destroyed, so no dialog is attached to a
        // closing window.
        if (isFinishing || isDestroyed) {
            return
        }
        OneButtonDialog(this).apply {
            // The dialog cannot be cancelled, so the confirm button is its only way to close.
            setCancelable(false)
            this.message = message
            this.buttonText = getString(R.string.confirm)
            this.action = Runnable {
                this.dismiss()
            }
        }.show()
    }
}
