/*
 * Builds the "more" tab of the main screen: a profile header, a scrap count and a list of menus
 * that each open another activity. The view is inflated under a fixed light theme and bound before
 * anything else touches binding. A local broadcast receiver is registered when the view is created
 * and removed in onDestroy; it ties profile and scrap events to updateUI and initScrapCount. The
 * scrap count comes from a view-model flow that is collected again on every resume, and each new
 * collection cancels the previous one through scrapCountJob.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentNewMainMoreBinding
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.ui.more.PushIssueActivity
import com.evvotec.app.hiclass.android.refactoring.ui.more.settings.NotiSettingsActivityV2
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewMainMoreViewModel
import com.evvotec.app.hiclass.android.ui.circle
import com.evvotec.app.hiclass.android.ui.clazz.detail.WebviewCommonActivity
import com.evvotec.app.hiclass.android.ui.event.EventListActivity
import com.evvotec.app.hiclass.android.ui.healthcheck.HealthCheckActivity
import com.evvotec.app.hiclass.android.ui.hinotice.HiNoticeListActivity
import com.evvotec.app.hiclass.android.ui.more.MoreMyClassActivity
import com.evvotec.app.hiclass.android.ui.more.MoreMySchoolActivity
import com.evvotec.app.hiclass.android.ui.more.MoreScrapActivity
import com.evvotec.app.hiclass.android.ui.settings.MyInfoActivity
import com.evvotec.app.hiclass.android.ui.settings.SettingsActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 메인 더보기 탭 화면 Fragment
 *
 */
class NewMainMoreFragment: NewBaseFragment<FragmentNewMainMoreBinding>() {

    /**
     * Resolved lazily through Koin and scoped to this fragment; its only use here is the
     * scrap-count flow read in initScrapCount.
     */
    private val moreViewModel: NewMainMoreViewModel by viewModel()

    /**
     * Holds the most recently launched scrap-count collector so initScrapCount can cancel it
     * before starting another; it stays null until the first resume or broadcast.
     */
    private var scrapCountJob: Job? = null

    override fun getLayoutId() = R.layout.fragment_new_main_more

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 액티비티 테마로 inflate, 실패 시 기본 inflater 사용
        val view = activity?.let { activity ->
            activity.layoutInflater.cloneInContext(ContextThemeWrapper(activity, R.style.AppTheme_Light_NoActionBar_older))
                .inflate(getLayoutId(), null, false)
        } ?: inflater.inflate(getLayoutId(), null, false)
        // bind returns null when the view was not inflated from a data-binding layout, so that
        // case fails here rather than leaving binding unset for initListener and afterViewCreated.
        binding = DataBindingUtil.bind(view) ?: throw RuntimeException("bind failed")


        val intentFilter = IntentFilter()
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_MY_INFO")
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_SCRAP")
        intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE")
        // Unregistering first keeps a single registration if onCreateView runs again for a
        // recreated view; LocalBroadcastManager ignores removal of a receiver it does not hold.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, intentFilter)


        return binding.root
    }

    /**
     * The four web menus differ only in the WebScreen ordinal passed under "extra_web_screen",
     * which selects the page WebviewCommonActivity shows; only some taps also log an analytics
     * event tagged with this screen's name.
     */
    override fun initListener() {
        super.initListener()

        // 건강검진결과
        binding.menuHealthCheck.setOnClickListener {
            startActivity(Intent(requireContext(), HealthCheckActivity::class.java))
        }

        // 이벤트
        binding.menuEvent.setOnClickListener {
            startActivity(Intent(requireContext(), EventListActivity::class.java))
        }

        // 자주 묻는 질문
        binding.menuFaq.setOnClickListener {
            val intent = Intent(context, WebviewCommonActivity::class.java)
            intent.putExtra("extra_web_screen", WebviewCommonActivity.WebScreen.WEB_FAQ.ordinal)
            startActivity(intent)
            AppMain.getInstance().analyticsEvent("자주_묻는_질문", "메인 더보기 탭 화면")

        }

        // 공지사항
        binding.menuNotice.setOnClickListener {
            startActivity(Intent(context, HiNoticeListActivity::class.java))
            AppMain.getInstance().analyticsEvent("공지사항", "메인 더보기 탭 화면")
        }

        // 히스토어 문의하기 - 주문&배송
        binding.menuHistoreOrderDelivery.setOnClickListener {
            val intent = Intent(requireContext(), WebviewCommonActivity::class.java)
            intent.putExtra("extra_web_screen", WebviewCommonActivity.WebScreen.HISTORE_QUESTION_ORDER.ordinal)
            startActivity(intent)
        }
        // 히스토어 문의하기 - 상품문의
        binding.menuHistoreQuestionProduct.setOnClickListener {
            val intent = Intent(requireContext(), WebviewCommonActivity::class.java)
            intent.putExtra("extra_web_screen", WebviewCommonActivity.WebScreen.HISTORE_QUESTION_PRODUCT.ordinal)
            startActivity(intent)
        }
        // 문의하기
        binding.menuHistoreQuestion.setOnClickListener {
            val intent = Intent(requireContext(), WebviewCommonActivity::class.java)
            intent.putExtra("extra_web_screen", WebviewCommonActivity.WebScreen.WEB_CONTACT.ordinal)
            startActivity(intent)
            AppMain.getInstance().analyticsEvent("문의하기", "메인 더보기 탭 화면")

        }

        // 나의 학교
        binding.btnMySchool.setOnClickListener {
            startActivity(Intent(activity, MoreMySchoolActivity::class.java))
        }
        // 나의 수업
        binding.btnMyClass.setOnClickListener {
            startActivity(Intent(activity, MoreMyClassActivity::class.java))
        }
        // 스크랩
        binding.btnScrap.setOnClickListener {
            startActivity(Intent(context, MoreScrapActivity::class.java))
            AppMain.getInstance().analyticsEvent("스크랩", "메인 더보기 탭 화면")
        }

        // 내정보
        binding.btnManageInfo.setOnClickListener {
            startActivity(Intent(context, MyInfoActivity::class.java))
            AppMain.getInstance().analyticsEvent("내정보", "메인 더보기 탭 화면")
        }

        // 설정
        binding.ivSetting.setOnClickListener {
            startActivity(Intent(context, SettingsActivity::class.java))
            AppMain.getInstance().analyticsEvent("설정", "메인 더보기 탭 화면")
        }


        // 알림설정
        binding.btnNotification.setOnClickListener {
            startActivity(NotiSettingsActivityV2.create(requireContext()))
        }


        // 알림 수신 문제 안내
        binding.menuAlarmIssue.setOnClickListener {
            startActivity(PushIssueActivity.create(requireContext()))
        }
    }

    override fun afterViewCreated() {
        super.afterViewCreated()

        updateUI()

        // When userType is null neither branch runs, so the two store inquiry menus keep their
        // visibility from the layout; students get them hidden and every other type gets them
        // shown.
        MyInfo.getInstance().userType?.let {
            if (it != UserType.STUDENT) {
                binding.menuHistoreQuestionProduct.visibility = View.VISIBLE
                binding.menuHistoreOrderDelivery.visibility = View.VISIBLE
            } else {
                binding.menuHistoreQuestionProduct.visibility = View.GONE
                binding.menuHistoreOrderDelivery.visibility = View.GONE
            }
        }


    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume so the count picks up scraps changed on other screens while this
        // tab was paused.
        initScrapCount()
    }


    private fun initScrapCount() {
        // Each call replaces the previous collector in lifecycleScope, which keeps running until
        // the next call or the end of the fragment's lifecycle.
        scrapCountJob?.cancel()
        scrapCountJob = lifecycleScope.launch {
            moreViewModel.getUserScrapCount().collect { scrapCount ->
                binding.btnScrap.text = SpannableStringBuilder().apply {
                    append(getString(R.string.scrap))
                    // For a count of 3 the text becomes the scrap label followed by " 3"; start is
                    // taken before the append, so the blue span covers the space and digits only.
                    // A count of 0 leaves the plain label.
                    if (scrapCount.count > 0) {
                        val color = ForegroundColorSpan(ContextCompat.getColor(requireContext(),
                            R.color.blue));
                        val start = length
                        append(" ${scrapCount.count}")
                        // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join the
                        // coloured part, but not text added after its end.
                        setSpan(color, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }.let {
                    // Copying into SpannedString hands the button an immutable snapshot instead of
                    // the mutable builder.
                    SpannedString(it)
                }
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreateView, so broadcasts stop reaching this fragment
        // once it is destroyed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }



    /**
     * Fills the profile image, name and user type from the MyInfo singleton. It is called at view
     * setup and again whenever the my-info broadcast arrives. A null or blank imagePath falls back
     * to the default profile drawable, and a null userType shows empty text.
     */
    private fun updateUI() {
        MyInfo.getInstance().run {
            if(!imagePath.isNullOrBlank()) {
                binding.ivProfile.circle(imagePath.toString())
            }
            else binding.ivProfile.circle(R.drawable.img_profile_default)
            binding.tvName.text = name.toString()
            binding.tvUserType.text = userType?.displayName ?: ""
        }
    }

    /**
     * Routes the three actions registered in onCreateView: my-info changes redraw the profile
     * header, while scrap and class-creation events restart the scrap-count collection. Intents
     * with a null action or any other action are ignored.
     */
    private val broadcastReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.let {
                when (it) {
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_MY_INFO" -> {
                        updateUI()
                    }

                    "com.evvotec.app.hiclass.android.INTENT_ACTION_SCRAP",
                    "com.evvotec.app.hiclass.android.INTENT_ACTION_CLASS_CREATE" -> {
                        initScrapCount()
                    }
                }
            }
        }
    }

}
