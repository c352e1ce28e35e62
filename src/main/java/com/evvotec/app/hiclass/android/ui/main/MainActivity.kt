/*
 * Hosts the main tabs in a ViewPager2 with swiping off, so tabs change only through the navigation
 * buttons, the back key and the tab broadcast. Each of these calls setCurrentItem, and the page
 * callback then runs MainPageAdapter.setPageSelected to tell every created tab whether it is shown
 * and to mark the matching button. A local broadcast receiver and the app-wide
 * instanceOfMainActivity reference are set up in onCreate and released in onDestroy. Activity and
 * permission results are passed on to the fragment of the current tab, found by its pager tag.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityMainBinding
import com.evvotec.app.hiclass.android.homelearnfriends.ui.MainNewHistoreFragment
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.ui.ad.InterstitialAdActivity
import com.evvotec.app.hiclass.android.refactoring.ui.home.MainNotiActivityV2
import com.evvotec.app.hiclass.android.refactoring.ui.home.NewMainMoreFragment
import com.evvotec.app.hiclass.android.services.dunning.DunningCheckManager
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.BaseFragment
import com.evvotec.app.hiclass.android.ui.chat.ChatMainFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Main screen: five tabs in a pager (0 home, 1 class, 2 HiTalk, 3 HiStore or the calendar for
 * students, 4 more) under one toolbar and a bottom navigation bar.
 */
class MainActivity : BaseActivity() {

    lateinit var binding: ActivityMainBinding
    lateinit var pageAdapter: MainPageAdapter
    val viewModel: MainViewModel by viewModel()

    // The grant result needs no handling: notifications simply show or not.
    val postNotificationActivityContract = registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * The order must match the pager positions, because a button's index is the page it opens and
     * the page setPageSelected marks. Slot 3 uses the same student check as createFragment and the
     * visibility lines in onCreate, and is fixed at first read, which must come after binding is
     * set.
     */
    private val naviButtons by lazy {
        listOf(binding.btnNaviHome, binding.btnNaviClass, binding.btnNaviMsg,
            if (isStudent()) binding.btnNaviCalendar else binding.btnNaviHistore, binding.btnNaviMore)
    }

    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy, so it only
     * hears in-process broadcasts while the activity exists.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_MAIN_TAB" -> {
                    // A tab intent without the data bundle is ignored; a missing position means 0,
                    // the home tab.
                    val data = intent.getBundleExtra("data") ?: return
                    moveTab(data.getInt("position", 0), data.getBundle("bundleData"))
                }
                "com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_NOTI_UPDATE" -> viewModel.fetchNotificationBadge()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        AppMain.instance.instanceOfMainActivity = this
        AppMain.prefs.isAuthSuccess = true

        // The splash, intro and loading overlays, the chat header buttons, the badge (until
        // notificationBadge reports true) and the server label all start hidden.
        binding.layoutSplash.root.visibility = View.GONE
        binding.layoutIntro.root.visibility = View.GONE
        binding.layoutLoading.root.visibility = View.GONE
        binding.btnChatMemberSearch.visibility = View.GONE
        binding.ivChatSetting.visibility = View.GONE
        binding.ivNotificationBadge.visibility = View.GONE
        binding.btnNaviCalendar.visibility = if (isStudent()) View.VISIBLE else View.GONE
        binding.btnNaviHistore.visibility = if (isStudent()) View.GONE else View.VISIBLE
        binding.tvServer.visibility = View.GONE

        pageAdapter = MainPageAdapter(this)
        // With swiping off, pages change only through setCurrentItem calls.
        binding.pagerIntro.isUserInputEnabled = false
        // A limit of 4 with five pages keeps every page in range of any position, so once created,
        // all tabs stay alive and fragmentAt can find them.
        binding.pagerIntro.offscreenPageLimit = 4
        binding.pagerIntro.adapter = pageAdapter
        binding.pagerIntro.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageAdapter.setPageSelected(position)
            }
        })
        naviButtons.forEachIndexed { index, button ->
            button.setOnClickListener { binding.pagerIntro.setCurrentItem(index, false) }
        }
        binding.btnToolbarLeft.setOnClickListener { startActivity(MainNotiActivityV2.create(this)) }
        binding.btnToolbarSearch.setOnClickListener { startActivity(Intent(this, MainSearchActivity::class.java)) }

        val postViewHandler = PostViewHandler(viewModel, savedInstanceState, this)
        viewModel.mainPopup.observe(this) { postViewHandler(it) }
        viewModel.interstitialAd.observe(this) { startActivity(InterstitialAdActivity.create(this, it)) }
        viewModel.notificationBadge.observe(this) {
            binding.ivNotificationBadge.visibility = if (it) View.VISIBLE else View.GONE
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter().apply {
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_MAIN_TAB")
            addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_NEW_NOTI_UPDATE")
        })

        val initialPageLoader = InitialPageLoader(this)
        // Posted through the pager, so the loader runs only after onCreate has returned and the
        // pager is attached.
        binding.pagerIntro.post { initialPageLoader() }
        AppMain.instance.requestPushToken(initFcm)
        // The daily reminder of unanswered letters and surveys (DunningWorker).
        if (!AppMain.prefs.isDunningCheckRunning()) DunningCheckManager.setAlarm(this)
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); on older
        // versions notifications need no request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            RequestNotificationPermission(this).invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, so the dot follows changes made while the activity was in the
        // background.
        viewModel.fetchNotificationBadge()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        // Checked by identity, so an older MainActivity destroyed after a newer one was created
        // does not clear the newer reference.
        if (AppMain.instance.instanceOfMainActivity === this) {
            AppMain.instance.instanceOfMainActivity = null
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back from another tab returns home first.
        if (binding.pagerIntro.currentItem != 0) {
            binding.pagerIntro.setCurrentItem(0, false)
        } else {
            super.onBackPressed()
        }
    }

    /** Results of screens the tabs started through this activity go to the current tab. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // If the current tab has no fragment under its tag yet, the result is dropped.
        pageAdapter.fragmentAt(binding.pagerIntro.currentItem)?.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        pageAdapter.fragmentAt(binding.pagerIntro.currentItem)?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun moveTab(position: Int, bundleData: Bundle?) {
        // Positions outside 0 until 5, such as 5 or -1 from a broadcast, are ignored.
        if (position !in 0 until pageAdapter.itemCount) return
        binding.pagerIntro.setCurrentItem(position, false)
        // HiTalk calls and recordings open the call list / recording page.
        if (position == 2) {
            // The tab has already been switched at this point; only the sub-page move is skipped
            // if the HiTalk fragment is not there.
            val chatMain = pageAdapter.fragmentAt(2) as? ChatMainFragment ?: return
            // The recording page opens only for teachers; any other code or a null bundle leaves
            // the chat page as it is.
            when (bundleData?.getString("messageCode")) {
                "voice_call", "vcallMissed" -> chatMain.moveChatPageLayoutPosition(2)
                "vcallRecord" -> if (MyInfo.instance.userType == UserType.TEACHER) chatMain.moveChatPageLayoutPosition(3)
            }
        }
    }

    /** 헤더 보이기 감추기 */
    fun animToolbar(isShow: Boolean) {
        // Cancelling drops a running hide's end action, because withEndAction does not run when
        // its animation is cancelled, so a show started mid-hide is not set GONE afterwards.
        binding.toolbar.animate().cancel()
        if (isShow) {
            binding.toolbar.visibility = View.VISIBLE
            binding.toolbar.animate().translationY(0f).setDuration(200).start()
        } else {
            // Slides up by the toolbar's own height: a height of 56 px gives translationY -56.
            // GONE is set only after the 200 ms slide ends.
            binding.toolbar.animate().translationY(-binding.toolbar.height.toFloat()).setDuration(200)
                .withEndAction { binding.toolbar.visibility = View.GONE }.start()
        }
    }

    /** isShow true shows the bottom navigation bar, false hides it. */
    fun hideNivigationBar(isShow: Boolean) {
        binding.layoutNavigation.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun isStudent() = MyInfo.instance.userType == UserType.STUDENT

    class MainPageAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {
        /**
         * Must equal the size of naviButtons, since moveTab and setPageSelected range over
         * itemCount.
         */
        override fun getItemCount(): Int = 5

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> SectionMainHomeFragment()
            1 -> MainClassFragment()
            2 -> ChatMainFragment()
            3 -> if (MyInfo.instance.userType == UserType.STUDENT) MainCalendarFragment() else MainNewHistoreFragment()
            else -> NewMainMoreFragment()
        }

        /** ViewPager2 tags its fragments "f" + item id; the id is the position here. */
        fun fragmentAt(position: Int): Fragment? = activity.supportFragmentManager.findFragmentByTag("f$position")

        /** Tells every created tab whether it is the selected one and marks its navigation button. */
        fun setPageSelected(position: Int, retry: Int = 5) {
            // The pager may not have created the page yet: try again on the next frame.
            if (fragmentAt(position)?.view == null && retry > 0) {
                (activity as? MainActivity)?.binding?.pagerIntro?.post { setPageSelected(position, retry - 1) }
                // Starting from 5, up to five re-posts are made, with retry 4, 3, 2, 1 and 0. The
                // call with 0 goes on to the loop even if the page still has no view.
                return
            }
            // Each created tab that has a view gets onSelected(true) if it is the chosen page and
            // false otherwise; tabs without a view are skipped and are not told.
            for (i in 0 until itemCount) {
                (fragmentAt(i) as? BaseFragment)?.takeIf { it.view != null }?.onSelected(i == position)
            }
            (activity as? MainActivity)?.naviButtons?.forEachIndexed { i, button -> button.isSelected = i == position }
        }
    }
}
