/*
 * Shows one page of a weekly meal pager. The page reads its week index from its arguments, takes
 * that week from an activity-scoped view model and lists its meals through a list adapter. Each
 * emitted search query clears every cached week and searches this page again. Adapter callbacks
 * for meal, like, thumbnail and allergy taps open other screens or call the view model. A local
 * broadcast receiver is registered after the view is created and unregistered in onDestroy. It
 * applies like changes made elsewhere and reloads the week when allergy settings change.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.school.meal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentWeeklyMealPageBinding
import com.evvotec.app.hiclass.android.extlib.imagepicker.ui.gallery.ImageVideoViewerActivity
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.refactoring.model.MealListModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.MealsDetailActivityV2
import com.evvotec.app.hiclass.android.refactoring.util.EventObserver
import com.evvotec.app.hiclass.android.refactoring.viewmodel.WeekMonthMealViewModel
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The layout comes from the constructor parameter and is returned by getLayoutId. newInstance
 * always uses the default layout.
 */
class WeeklyMealPageFragment(@LayoutRes private val layoutId: Int = R.layout.fragment_weekly_meal_page) : NewBaseFragment<FragmentWeeklyMealPageBinding>(),
    WeeklyMealListAdapter.OnMealClickListener {

    companion object {
        private const val EXTRA_KEY_PAGE_POSITION   = "extra_key_page_position"

        fun newInstance(pagePosition: Int): WeeklyMealPageFragment
            = WeeklyMealPageFragment()
            .apply {
                // Keeping the page index in the arguments bundle lets Android restore it when it
                // recreates the fragment.
                arguments = bundleOf(EXTRA_KEY_PAGE_POSITION to pagePosition)
            }
    }

    /**
     * This falls back to 0 when the arguments or the key are missing, so a fragment built without
     * newInstance shows page 0.
     */
    private val pagePosition
        by lazy { arguments?.getInt(EXTRA_KEY_PAGE_POSITION, 0) ?: 0 }

    // Shared with the hosting activity
    internal val mealViewModel
        by lazy(LazyThreadSafetyMode.NONE) {
            // Scoped to the activity, so every weekly page shares one WeekMonthMealViewModel
            // instance and its cached weeks and search query.
            getViewModel<WeekMonthMealViewModel>(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })
        }

    internal val mealAdapter
        by lazy { WeeklyMealListAdapter(this) }

    override fun getLayoutId() = layoutId

    override fun initView() {
        super.initView()
        // With no item animator, in-place updates such as a like toggle redraw the row without a
        // change animation.
        binding.rvList.itemAnimator = null
        binding.rvList.adapter = mealAdapter
    }

    override fun initViewModel() {
        super.initViewModel()

        binding.lifecycleOwner = viewLifecycleOwner

        // This runs in the fragment's lifecycleScope, not the view's. Each query emission wipes
        // all weeks before searching this one. The list scrolls to the top only after the new list
        // has been committed.
        lifecycleScope.launch {
            mealViewModel.searchQuery.collect {
                mealViewModel.clearWeeklyMealAll()
                searchWeeklyMeal {
                    binding.rvList.scrollToPosition(0)
                }
            }
        }

        // Only code 404 is handled and other codes are ignored. After the popup is dismissed
        // through its callback, this week is reloaded.
        mealViewModel.errorCode.observe(this, EventObserver { errorCode ->
            when (errorCode) {
                404 -> {
                    showMessagePopup(getString(R.string.deleted_post)) {
                        refreshWeeklyMeal()
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    override fun afterViewCreated() {
        super.afterViewCreated()

        IntentFilter()
            .also {
                it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_USER_ALLERGY_UPDATE")
                it.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_LIKE")
            }
            .also {
                LocalBroadcastManager
                    .getInstance(requireContext())
                    .registerReceiver(broadcastReceiver, it)
            }
    }

    /**
     * This does nothing when the view model has no week for pagePosition. Otherwise the view model
     * searches that week, then the adapter gets a new copy of its meals, or null when meals is
     * null. commitCallback runs only after the adapter commits the list.
     */
    internal fun searchWeeklyMeal(commitCallback: (() -> Unit)? = null) {
        mealViewModel
            .getWeeklyMeal(pagePosition)
            ?.also { weeklyMeal ->
                mealViewModel.searchWeeklyMeal(weeklyMeal) {
                    mealAdapter.submitList(weeklyMeal.meals?.toMutableList()) {
                        commitCallback?.invoke()
                    }
                }
            }
    }

    private fun refreshWeeklyMeal() {
        // Unlike the query path, which clears all weeks, this clears only this page's meals before
        // searching again.
        mealViewModel.getWeeklyMeal(pagePosition)?.meals = null
        searchWeeklyMeal()
    }

    private fun goMealsDetailActivity(item: MealListModel) {

        // A meal without a postId opens nothing. The detail screen gets the post URI built from
        // the API domain and the id.
        if (item.postId != null) {
            Intent(requireContext(), MealsDetailActivityV2::class.java)
                .also {
                    it.putExtra("extra_post_uri", HICLASS_API_DOMAIN + "/posts/" + item.postId)
                }
                .also {
                    startActivity(it)
                }
        }
    }

    private fun goAllergySettingsActivity() {
        startActivity(AllergySettingsActivity.create(requireContext()))
    }

    override fun onMealClicked(item: MealListModel) {
        goMealsDetailActivity(item)
    }

    override fun onLikeClicked(item: MealListModel) {

        // The item is changed only once the view model reports success. For example, liking a meal
        // whose likeCount is null sets the count to 1. Unliking at 5 gives 4.
        val newLike = !item.isLike

        mealViewModel.userLike(newLike, item.postId) { success ->
            if (success) {
                item.isLike = newLike
                item.likeCount = (item.likeCount ?: 0L) + (if (item.isLike) 1 else -1)

                mealAdapter.updateItem(item)

                // Other screens are told the post URI, the new state and the count as an Int,
                // which is 0 when the count is null.
                BroadcastManager.sendLike(HICLASS_API_DOMAIN + "/posts/" + item.postId, item.isLike, item.likeCount?.toInt() ?: 0)
            }
        }
    }

    override fun onThumbnailClicked(item: MealListModel) {

        // Nothing happens when imagePath is null. Otherwise the path is wrapped in a single File
        // labelled image/jpeg and the viewer opens with that one-item list.
        item.imagePath
            ?.also { imagePath ->

                File(fileOriginalPath = imagePath, fileContentType = "image/jpeg")
                    .also { file ->
                        Intent(requireContext(), ImageVideoViewerActivity::class.java)
                            .also { intent ->
                                arrayListOf(file)
                                    .also { fileList ->
                                        intent.putParcelableArrayListExtra("extra_img_vod_info", fileList)
                                        // The viewer position extra holds the file object itself,
                                        // not an index.
                                        intent.putExtra("extra_viewer_position", fileList[0])
                                    }
                            }
                            .also { intent ->
                                startActivity(intent)
                            }
                    }
            }
    }

    override fun onAllergyClicked() {
        goAllergySettingsActivity()
    }

    // Reacts to like changes and allergy setting updates made elsewhere in the app
    private val broadcastReceiver
        = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.evvotec.app.hiclass.android.INTENT_ACTION_LIKE" -> {
                    // The like broadcast's "data" bundle goes straight to the adapter's Bundle
                    // overload of updateItem. A broadcast without that bundle is ignored.
                    intent.getBundleExtra("data")
                        ?.also {
                            mealAdapter.updateItem(it)
                        }
                }

                "com.evvotec.app.hiclass.android.INTENT_ACTION_USER_ALLERGY_UPDATE" -> {
                    // An allergy update clears all cached weeks and searches this page again, but
                    // unlike a query change it keeps the scroll position.
                    lifecycleScope.launch {
                        mealViewModel.clearWeeklyMealAll()
                        searchWeeklyMeal()
                    }
                }
            }
        }
    }
}
