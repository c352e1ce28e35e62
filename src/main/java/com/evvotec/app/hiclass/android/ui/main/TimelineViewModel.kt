/*
 * Loads the main screen's feeds from HiClassRepository and publishes them through LiveData for the
 * fragment to observe. A refresh through fetchTimeline first fetches the home banners.
 * fetchTimelinePosts then walks back from startMillis in 30-day windows, page by page, collecting
 * posts until it holds at least 20 or reaches the month limit. performResponsePosts turns them
 * into a display list with date title rows and banners placed between them. The paging state
 * (month, page, banner slot, last title) persists between calls, so a non-refresh call continues
 * where the previous one stopped.
 */
package com.evvotec.app.hiclass.android.ui.main

import android.os.Handler
import android.os.Looper

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ads.AdsCountManager
import com.evvotec.app.hiclass.android.ads.NestedScrollViewWrapper
import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostMainsDto
import com.evvotec.app.hiclass.android.net.model.PostResponse
import com.evvotec.app.hiclass.android.net.model.PostView
import com.evvotec.app.hiclass.android.net.model.SectionMain
import com.evvotec.app.hiclass.android.net.model.makeViewData
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.utils.DateUtils

class TimelineViewModel : BaseViewModel() {

	private val TAG: String by lazy { "TimelineViewModel" }

	var timelineList = MutableLiveData<ArrayList<PostView>>()
	var recommendEducationList = MutableLiveData<ArrayList<PostView>>()
	var sectionList = MutableLiveData<ArrayList<SectionMain>>()
	var floatingBanners = MutableLiveData<ArrayList<PostView>>()

	/**
	 * currentMonth indexes the 30-day window counted back from startMillis, and currentPage is the
	 * page within that window; a refresh resets both.
	 */
	private var currentMonth: Int = 0
	private var currentPage: Long = 0

	/**
	 * Counts the date headers emitted so far. The first header moves it from 0 to 1 with no
	 * banner; the second inserts bannerPosts[0], the third bannerPosts[1], and so on.
	 */
	private var insertBannerPosition: Int = 0
	private var timelinePosts: ArrayList<PostView>? = null
	private var bannerPosts: ArrayList<PostView>? = null

	/**
	 * Holds the last header emitted across load-more calls, so posts continuing the same date get
	 * no second header.
	 */
	private var mainListDisplayTitle: String = ""
	private var startMillis: Long = 0
	var isRefresh = false

	private var postHandler: Handler = Handler(Looper.getMainLooper())

	private var MAX_TIMELINE_MONTH = 4
	/**
	 * Becomes false once windows 0 to 3 have been read, i.e. about 120 days back.
	 */
	fun hasNextTimelines() = currentMonth < MAX_TIMELINE_MONTH

	private val manager: AdsCountManager by lazy { AdsCountManager() }
	fun getAdsManager(): NestedScrollViewWrapper = manager.scrollViewWrapper()
	fun setAdsManager(scrollView: NestedScrollView, recyclerView: RecyclerView) {
		manager.withNestedScrollView(scrollView, recyclerView)
	}

	fun fetchTimeline(isRefresh: Boolean = false) {
		isLoading().value = true
		this.isRefresh = isRefresh

		// On refresh the timeline fetch is started inside the banner callback, so bannerPosts is
		// set before performResponsePosts reads it.
		if (isRefresh) {
			startMillis = System.currentTimeMillis()
			currentMonth = 0
			currentPage = 0
			// BANNER
			HiClassRepository.getInstance().postMainsSearch(mode = "BANNER", postStatus = listOf("COMPLETE"), _positionType = listOf("APP"), postType = listOf("BANNER"),
					_bannerType = listOf("BANNER"), pushTarget = listOf("APP_BANNER_HOME"), _displayStatus = "PROGRESSING", size = 4, sort = "positionOrderType,asc",
					onResult = { _: Boolean, dto: PostMainsDto? ->
						val bannerDtos = dto?._embedded?.postViews
						bannerPosts = bannerDtos
						insertBannerPosition = 0

						// TIMELINE
						timelinePosts = null
						fetchTimelinePosts()
					})
		} else {
			// TIMELINE
			timelinePosts = null
			// Without refresh, startMillis, currentMonth and currentPage keep their previous
			// values, so this loads the next chunk.
			fetchTimelinePosts()
		}

	}

	private fun fetchTimelinePosts() {
		isLoading().value = true

		val types = listOf("NOTE", "ALBUM", "BOARD", "NOTICE", "ALARM", "ALARM_PLUS", "MEAL", "EVENT", "EDUCATION", "HOMEWORK")
		// 2592000000 ms is 30 days. For month 1, from = start - 2592000001 and to = start -
		// 5184000001. The extra millisecond per month keeps a window from sharing its edge with
		// the previous one.
		val postedFrom: Long = startMillis - (2592000000L * currentMonth) - currentMonth
		val postedTo: Long = postedFrom - 2592000000L
		HiClassRepository.getInstance().postMainsSearch(postStatus = listOf("COMPLETE"), mode = "MAIN", postLand = listOf("TIMELINE"), postType = types,
				posted = listOf(postedFrom, postedTo), page = currentPage, size = 20,
				onResult = { isSuccess: Boolean, dto: PostMainsDto? ->

					if (isSuccess) {
						// A failed call returns no results, so hasNext stays false and the code
						// below moves on to the next month.
						currentPage++
					}

					var hasNext = false
					val results = dto?._embedded?.postViews
					if (results != null && results.size > 0) {
						hasNext = true
						// timelinePosts is reset to null by each fetchTimeline call and stays null
						// if every window comes back empty.
						if (timelinePosts == null) {
							timelinePosts = ArrayList()
						}

						timelinePosts?.addAll(results)
					}

					if (timelinePosts != null && timelinePosts!!.size >= 20) {
						// The 20-post threshold counts everything collected across pages and
						// months since the last reset.
						postHandler.post { performResponsePosts() }
					} else {
						// Posting to the main looper runs the next request after this callback
						// returns. A non-empty page asks for the next page of the same window; an
						// empty one moves to the next month, or publishes once the limit is
						// reached.
						postHandler.post {
							if (!hasNext) {
								currentMonth++
								if (currentMonth < MAX_TIMELINE_MONTH) {
									currentPage = 0
									fetchTimelinePosts()
								} else {
									performResponsePosts()
								}
							} else {
								fetchTimelinePosts()
							}
						}
					}

				})
	}

	private fun performResponsePosts() {
		var displayPosts: ArrayList<PostView>? = null
		if (timelinePosts != null) {
			displayPosts = ArrayList()

			// Only a refresh adds the education-info row and clears the last title, so the first
			// post always gets a header.
			if (isRefresh) {
				val educationInfos = PostView()
				educationInfos.viewType = MainHomeFramgent.VIEW_TYPE_EDU_INFOS
				displayPosts.add(educationInfos)
				mainListDisplayTitle = ""
			}

			for (post in timelinePosts!!) {
				post.viewType = MainHomeFramgent.VIEW_TYPE_POST
				val posted = post.posted
				if (posted != null) {
					val displayPosted = DateUtils.getDateForMainList(posted)
					post.displayPosted = displayPosted
					if (displayPosted != mainListDisplayTitle) {
						// Banners are inserted only while the slot is within bannerPosts, so at
						// most as many banners as were fetched (up to 4) appear.
						if (insertBannerPosition > 0 && bannerPosts != null && insertBannerPosition <= bannerPosts!!.size) {
							displayPosts.add(bannerPosts!![insertBannerPosition - 1])
						}
						insertBannerPosition++

						mainListDisplayTitle = displayPosted
						val title = PostView()
						title.viewType = MainHomeFramgent.VIEW_TYPE_TITLE
						title.displayPosted = mainListDisplayTitle
						displayPosts.add(title)
					}
				}

				// Types not listed keep whatever subTitle they already had.
				when (post.postType) {
					"NOTICE" -> post.subTitle = PostResponse.getSchoolName(post)
					"EDUCATION" -> post.subTitle = post.postTitle
					"ALARM_PLUS" -> post.subTitle = PostResponse.getSchoolName(post)
					"MEAL" -> post.subTitle = PostResponse.getSchoolName(post)
					"NOTE" -> post.subTitle = PostResponse.getSchoolGradeBan(post)
					"ALARM" -> post.subTitle = PostResponse.getSchoolName(post)
					"ALBUM" -> post.subTitle = PostResponse.getSchoolGradeBan(post)
					"BOARD" -> post.subTitle = PostResponse.getSchoolGradeBan(post)
					"EVENT" -> post.subTitle = post.postTitle
					"HOMEWORK" -> post.subTitle = PostResponse.getSchoolGradeBan(post)
					"ALARM_EDU_OFFICE" -> post.subTitle = PostResponse.getSchoolName(post)
				}

				displayPosts.add(post)
			}
		}

		// Publishes null when nothing was collected, instead of an empty list.
		timelineList.value = displayPosts
		isLoading().value = false
	}

	fun fetchRecommendEducations() {
		val now = System.currentTimeMillis()
		// Covers the last 30 days. The list is published even on failure, and then it may be null.
		HiClassRepository.getInstance().postMainsSearch(posted = listOf(now, now - 2592000000L),
				postType = listOf("EDUCATION"), postStatus = listOf("COMPLETE"), mode = "MAIN", postLand = listOf("RECOMMENDATION"), size = 20,
				onResult = { isSuccess: Boolean, dto: PostMainsDto? ->
					recommendEducationList.value = dto?._embedded?.postViews
					if (!isSuccess) {
						// postValue is used here, while the other LiveData writes in these
						// callbacks set value directly.
						errorMessage.postValue(AppMain.getInstance().getString(R.string.error_network_unknown))
					}
				})
	}

	fun fetchSectionMain() {
		val userType = MyInfo.getInstance().userType
		// Without a user type nothing is requested and the loading flag is left untouched.
		if (userType != null) {
			isLoading().value = true
			HiClassRepository.getInstance().sectionMain(userType.name, onResult = { _: Boolean, sections: ArrayList<SectionMain>? ->

				val displayList: ArrayList<SectionMain> = ArrayList()
				if (sections != null) {
					for (section in sections) {
						// GROUP sections are flattened: the container itself is dropped and each
						// child is prepared and added in its place.
						if (section.type == "GROUP") {
							val childs = section.groups
							if (childs != null) {
								for (child in childs) {
									child.makeViewData()
									displayList.add(child)
								}
							}
						} else {
							section.makeViewData()
							displayList.add(section)
						}
					}
				}

				sectionList.value = displayList
				isLoading().value = false
			})
		}
	}

	fun fetchFloatingBanner() {
		HiClassRepository.getInstance().postMainsSearch(mode = "BANNER", postStatus = listOf("COMPLETE"), _positionType = listOf("APP"), postType = listOf("BANNER"),
				_bannerType = listOf("BANNER"), pushTarget = listOf("FLOATING_BANNER"), _displayStatus = "PROGRESSING", size = 1, sort = "positionOrderType,asc",
				onResult = { _: Boolean, dto: PostMainsDto? ->
					var isDisplayFloatingBanner = true
					val currentId = dto?._embedded?.postViews?.firstOrNull()?.currentId
					if (currentId != null) {
						// A banner is hidden only when the prefs say so for its id; with no id,
						// whatever the call returned (possibly null) is shown.
						isDisplayFloatingBanner = AppMain.getPrefs().isDisplayFloatingBanner(currentId)
					}

					floatingBanners.value = when(isDisplayFloatingBanner) {
						true -> dto?._embedded?.postViews
						else -> null
					}
				})
	}
}
