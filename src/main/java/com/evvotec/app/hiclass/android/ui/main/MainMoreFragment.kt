/*
 * Builds a profile-and-menu screen. It inflates the layout with a fixed theme and fills in the
 * profile image, name, role and scrap count. Each button tap opens another activity, and some taps
 * also log an analytics event. The scrap count comes from MainMoreViewModel through LiveData. It
 * is fetched on the first selection, and again whenever a scrap or class-create local broadcast
 * arrives. A my-info broadcast redraws the profile instead. The receiver is registered in
 * onCreateView and unregistered in onDestroy, and binding must be assigned before updateUI or
 * updateScrapButton runs.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentMainMoreBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.circle
import com.evvotec.app.hiclass.android.ui.clazz.detail.WebviewCommonActivity
import com.evvotec.app.hiclass.android.ui.event.EventListActivity
import com.evvotec.app.hiclass.android.ui.healthcheck.HealthCheckActivity
import com.evvotec.app.hiclass.android.ui.hinotice.HiNoticeListActivity
import com.evvotec.app.hiclass.android.ui.more.MoreMyClassActivity
import com.evvotec.app.hiclass.android.ui.more.MoreMySchoolActivity
import com.evvotec.app.hiclass.android.ui.more.MoreScrapActivity
import com.evvotec.app.hiclass.android.ui.settings.MyInfoActivity
import com.evvotec.app.hiclass.android.ui.settings.NotiSettingsActivity
import com.evvotec.app.hiclass.android.ui.settings.SettingsActivity
import com.evvotec.app.hiclass.android.utils.Logr

class MainMoreFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentMainMoreBinding
    /**
     * Stays null until initViewModel runs at the end of onCreateView, so an earlier onSelected or
     * broadcast does nothing through the safe calls.
     */
    private var viewmodel: MainMoreViewModel? = null
    private val TAG by lazy { "MainMoreFragment" }
    /**
     * Set once and never cleared here, so selection fetches the count only once; later refreshes
     * come from broadcasts.
     */
    private var isFirstSelected: Boolean = false;

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With an activity, its inflater is cloned with a ContextThemeWrapper so the views take
        // the AppTheme_Light_NoActionBar_older style; without one, the plain context inflater is
        // used with no theme override.
        activity?.let {
            val contextThemeWrapper =
                ContextThemeWrapper(activity, R.style.AppTheme_Light_NoActionBar_older)
            binding = FragmentMainMoreBinding.inflate(it.layoutInflater.cloneInContext(contextThemeWrapper), container, false)
        } ?: run {
            binding =
                FragmentMainMoreBinding.inflate(LayoutInflater.from(context), container, false)
        }

        // The scrap button shows a count of 0 until the view model posts a value.
        this.updateUI()
        this.updateScrapButton(0)

        binding.apply {
            btnNoti.setOnClickListener(this@MainMoreFragment)
            btnSettings.setOnClickListener(this@MainMoreFragment)
            btnMyInfo.setOnClickListener(this@MainMoreFragment)
            btnScrap.setOnClickListener(this@MainMoreFragment)
            btnMyClass.setOnClickListener(this@MainMoreFragment)
            btnMySchool.setOnClickListener(this@MainMoreFragment)
            btnNotice.setOnClickListener(this@MainMoreFragment)
            btnFaq.setOnClickListener(this@MainMoreFragment)
            btnContact.setOnClickListener(this@MainMoreFragment)
            btnEvent.setOnClickListener(this@MainMoreFragment)
            btnHealthChecks.setOnClickListener(this@MainMoreFragment)
        }

        // requireContext throws if the fragment is not attached; all three actions are handled by
        // the same receiver.
        LocalBroadcastManager.getInstance(this.requireContext()).let { manager ->
            val intentFilter = IntentFilter().apply {
                addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_MY_INFO")
                addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_SCRAP")
                addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE")
            }
            manager.registerReceiver(broadcastReceiver, intentFilter)
        }

        // Runs after binding is assigned, because the observer writes to binding.btnScrap.
        this.initViewModel()

        return binding.root
    }

    override fun onDestroy() {
        // Unregisters the same receiver instance that onCreateView registered.
        LocalBroadcastManager.getInstance(this.requireContext()).let {
            it.unregisterReceiver(broadcastReceiver)
        }

        super.onDestroy()
    }

    /**
     * Only the first call with isSelect true fetches; for calls true, false, true the count is
     * fetched once.
     */
    override fun onSelected(isSelect: Boolean) {
        Logr.d(TAG, "onSelected(): isSelect=${isSelect}")
        if (isSelect) {
            if (isFirstSelected == false) {
                isFirstSelected = true
                viewmodel?.fetchMyScrapCount()
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, so no branch matches and nothing happens. Settings, my
        // info, scrap, notice, FAQ and contact also send an analytics event with the same second
        // argument, but the other buttons send none.
        when (v?.id) {
            R.id.btn_noti -> startActivity(Intent(context, NotiSettingsActivity::class.java))
            R.id.btn_settings -> {
                startActivity(Intent(context, SettingsActivity::class.java))
                AppMain.getInstance().analyticsEvent("설정", "메인 더보기 탭 화면")
            }
            R.id.btn_my_info -> {
                startActivity(Intent(context, MyInfoActivity::class.java))
                AppMain.getInstance().analyticsEvent("내정보", "메인 더보기 탭 화면")
            }
            R.id.btn_scrap -> {
                startActivity(Intent(context, MoreScrapActivity::class.java))
                AppMain.getInstance().analyticsEvent("스크랩", "메인 더보기 탭 화면")
            }
            R.id.btn_my_class -> startActivity(Intent(activity, MoreMyClassActivity::class.java))
            R.id.btn_my_school -> startActivity(Intent(activity, MoreMySchoolActivity::class.java))
            R.id.btn_notice -> {
                startActivity(Intent(context, HiNoticeListActivity::class.java))
                AppMain.getInstance().analyticsEvent("공지사항", "메인 더보기 탭 화면")
            }
            R.id.btn_faq -> {
                val intent = Intent(context, WebviewCommonActivity::class.java).apply {
                    // FAQ and contact open the same activity and differ only in this extra; it
                    // carries the enum ordinal, so it depends on the declaration order of
                    // WebScreen.
                    putExtra("extra_web_screen", WebviewCommonActivity.WebScreen.WEB_FAQ.ordinal)
                }
                startActivity(intent)
                AppMain.getInstance().analyticsEvent("자주_묻는_질문", "메인 더보기 탭 화면")
            }
            R.id.btn_contact -> {
                val intent = Intent(context, WebviewCommonActivity::class.java).apply {
                    putExtra("extra_web_screen", WebviewCommonActivity.WebScreen.WEB_CONTACT.ordinal)
                }
                startActivity(intent)
                AppMain.getInstance().analyticsEvent("문의하기", "메인 더보기 탭 화면")
            }
            R.id.btn_event -> {
                startActivity(Intent(context, EventListActivity::class.java))
            }
            R.id.btn_health_checks -> {
                startActivity(Intent(context, HealthCheckActivity::class.java))
            }
        }
    }

    /**
     * Intents with no action are ignored. My-info only redraws the profile, while scrap and
     * class-create re-fetch the count, which reaches the button through the LiveData observer.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            intent?.action?.let { action ->
                when (action) {
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_MY_INFO" -> {
                        updateUI()
                    }
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_SCRAP",
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE" -> {
                        viewmodel?.fetchMyScrapCount()
                    }
                }
            }
        }
    }

    private fun initViewModel() {
        // ViewModelProvider(this) scopes the view model to the fragment, so it outlives a view
        // recreation, while the observer is tied to the view lifecycle and is dropped when the
        // view is destroyed.
        val model = ViewModelProvider(this).get(MainMoreViewModel::class.java)
        model.myScrapCount.observe(viewLifecycleOwner) {
            updateScrapButton(it)
        }

        viewmodel = model
    }

    /**
     * Reads the current MyInfo and writes the image, name and role into binding, so it needs
     * binding to be assigned first.
     */
    private fun updateUI() {
        MyInfo.getInstance().let {
            // 프로필 이미지 업데이트
            val imagePath = it.imagePath
            // A null or blank path falls back to the default profile drawable.
            if (imagePath.isNullOrBlank().not()) {
                binding.ivProfile.circle(imagePath)
            } else {
                // 프로필 이미지 없을때 기본 이미지 설정
                binding.ivProfile.circle(R.drawable.img_profile_default)
            }

            // 이름 업데이트
            binding.tvName.text = it.name

            // 사용자 역활 업데이트
            it.userType?.let {
                // Any other UserType, or a null userType, leaves tvParent with its previous text.
                when (it) {
                    UserType.TEACHER -> {
                        binding.tvParent.text = getString(R.string.teacher)
                    }
                    UserType.PARENTS -> {
                        binding.tvParent.text = getString(R.string.parent)
                    }
                    UserType.STUDENT -> {
                        binding.tvParent.text = getString(R.string.student)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun updateScrapButton(scrapCount: Int) {
        // Formats the count into the scrap_count string resource; for example, 3 is passed as the
        // format argument.
        binding.btnScrap.text = getString(R.string.scrap_count, scrapCount)
    }
}
