package com.evvotec.app.hiclass.android.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostLand
import com.evvotec.app.hiclass.android.net.model.PostView
import com.evvotec.app.hiclass.android.net.model.postDto
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.repository.usecase.GetNotificationBadgesUseCase
import com.evvotec.app.hiclass.android.refactoring.ui.ad.InterstitialAdModel
import com.evvotec.app.hiclass.android.refactoring.viewmodel.NewBaseViewModel
import com.evvotec.app.hiclass.android.utils.SharedPreferencesHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Main screen state: the main popup, the interstitial ad and the notification badge of the toolbar.
 */
class MainViewModel(
    private val getNotificationBadges: GetNotificationBadgesUseCase,
    private val prefs: SharedPreferencesHelper,
) : NewBaseViewModel() {

    /** Set once per fetch; null when there is no popup, so the observer still runs (pending push data). */
    val mainPopup = MutableLiveData<PostView?>()
    val interstitialAd = MutableLiveData<InterstitialAdModel>()
    /** True while the box's badge is unchecked (the box resets it with badgeCheck true): the toolbar's dot. */
    val notificationBadge = MutableLiveData<Boolean>()

    fun fetchMainPopup() {
        HiClassRepository.getInstance().postMainsSearch(
            postType = listOf("BANNER"), postStatus = listOf("COMPLETE"), postLand = listOf(PostLand.POPUP.name),
            userType = MyInfo.instance.userType?.let { listOf(it.name) }, _deviceType = listOf("APP"),
            _displayStatus = "PROGRESSING", size = 1, sort = "positionOrderType,asc"
        ) { _, dto -> mainPopup.value = dto?._embedded?.postViews?.firstOrNull() }
    }

    /** At most two interstitial ads a day (prefs.canDisplayInterstitialAd); the ad screen counts the displays. */
    fun fetchInterstitialAd() {
        if (!prefs.canDisplayInterstitialAd) return
        HiClassRepository.getInstance().postMainsSearch(
            postType = listOf("BANNER"), postStatus = listOf("COMPLETE"), _bannerType = listOf("INTERSTITIAL"),
            _deviceType = listOf("APP"), _displayStatus = "PROGRESSING", size = 1, sort = "positionOrderType,asc"
        ) { _, dto -> dto?._embedded?.postViews?.firstOrNull()?.let { interstitialAd.value = InterstitialAdModel.from(it.postDto()) } }
    }

    fun fetchNotificationBadge() {
        viewModelScope.launch {
            getNotificationBadges()
                .catch { it.printStackTrace() }
                .collect { if (it is ApiResponse.Success) notificationBadge.value = !it.value.badgeCheck }
        }
    }
}
