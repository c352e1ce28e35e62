/*
 * Shows a paged list of education posts that can be filtered by category, backed by
 * SearchViewModel. onCreate sets up the RecyclerView, pull-to-refresh, scroll-to-end paging and a
 * local broadcast receiver, then requests the "EDUCATION" categories once the activity is started;
 * their arrival triggers the first page fetch. Search results either replace or extend the
 * adapter, depending on the view model's refresh flag. Like and scrap taps store the tapped post,
 * and the matching observers broadcast the new state through BroadcastManager. isLoading is set
 * and cleared by the load dialog overrides and stops overlapping page requests.
 */
package com.evvotec.app.hiclass.android.ui.eduinfo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityEduInfoListBinding
import com.evvotec.app.hiclass.android.net.model.InformationDto
import com.evvotec.app.hiclass.android.net.model.PostDto
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import com.evvotec.app.hiclass.android.ui.common.ListDialog
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.activity.LikeUsersActivity
import com.evvotec.app.hiclass.android.ui.common.post.OnPostListListener
import com.evvotec.app.hiclass.android.ui.common.post.PostListAdapter
import com.evvotec.app.hiclass.android.ui.main.SearchViewModel
import com.evvotec.app.hiclass.android.net.model.MyInfo

class EduInfoListActivity : BaseActivity() {
	private val TAG by lazy { EduInfoListActivity::class.java.simpleName }

	private lateinit var binding: ActivityEduInfoListBinding

	/**
	 * Filled by the informations observer. While it is null or empty, the category dialog never
	 * opens.
	 */
	private var categoryList: ArrayList<InformationDto>? = null
	/**
	 * Null means no single category is selected, so the search uses every category href.
	 */
	private var selectedCategoryUri: String? = null
	private var categoryDialog: ListDialog? = null

	/**
	 * These hold only the most recently tapped post and view. The like and scrap observers read
	 * them when a response arrives.
	 */
	private var clickedPostView: View? = null
	private var clickedPostItem: PostDto? = null

	private var isLoading = false

	private lateinit var viewmodel: SearchViewModel
	private val adapter = PostListAdapter()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ActivityEduInfoListBinding.inflate(layoutInflater)
		setContentView(binding.root)

		initToolbar(R.string.edu_info)

		val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
		(binding.rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
		binding.rvList.layoutManager = linearLayoutManager

		val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
		dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_card_list)!!)
		binding.rvList.addItemDecoration(dividerItemDecoration)

		adapter.setListener(postListListener)
		binding.rvList.adapter = adapter

		binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				// Paging fires when the last visible index plus one equals the item count, for
				// example index 19 of 20 items. It is skipped while a load is running or when no
				// next page exists. The argument 1 only means "not page 0": fetchEduInfoList
				// treats any nonzero value as an append.
				if (!isLoading && viewmodel.hasNextCommonPosts() && recyclerView.layoutManager!!.itemCount == (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1) {
					showLoadDialog()
					fetchEduInfoList(1)
				}
			}
		})

		// A refresh does not call showLoadDialog, because the swipe spinner already shows.
		// dismissLoadDialog later stops that spinner.
		binding.swipeRefresh.setOnRefreshListener { fetchEduInfoList(0) }

		initViewModel()

		val intentFilter = IntentFilter()
		intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_READ")
		intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_SCRAP")
		intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_LIKE")
		intentFilter.addAction("com.evvotec.app.hiclass.android.INTENT_ACTION_REPLY")
		LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)

		lifecycleScope.launchWhenStarted {
			showLoadDialog()
			viewmodel.fetchInformations("EDUCATION")
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		dismissCategoryDialog()
		LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
	}

	private fun initViewModel() {
		// This local value is what the observer lambdas capture. The field is assigned only at the
		// end of this method.
		val viewmodel = ViewModelProvider(this).get(SearchViewModel::class.java)
		viewmodel.informations.observe(this, {
			it.let {
				categoryList = it
				// Only an empty list loads the first page, so a repeated informations emission
				// does not reset posts that are already loaded.
				if (adapter.itemCount <= 0) fetchEduInfoList(0)
			}
		})
		viewmodel.search.observe(this, {
			it?.let { searchResultDTO ->
				searchResultDTO.page?.let { page ->
					page.totalPages?.let { totalPages ->
						page.number?.let { number ->
							adapter.currentPage = number.toInt() + 1
							adapter.hasNext = totalPages > adapter.currentPage
						}
					}
				}
				searchResultDTO._embedded?.posts?.let { posts ->
					if (viewmodel.isPostsRefresh) {
						adapter.setItems(posts)

						// After a replace, the list jumps back to the top once layout has run.
						runOnUiThread {
							if (adapter.itemCount > 0) {
								binding.rvList.post { binding.rvList.scrollToPosition(0) }
							}
						}
					} else {
						adapter.addItems(posts)
					}
				}
			}
			// This runs even when the result or its posts are null, so the empty label and dialog
			// state always follow a response.
			binding.tvEmpty.visibility = if (adapter.itemCount > 0) View.GONE else View.VISIBLE

			dismissLoadDialog()
		})

		viewmodel.likeUri.observe(this, {
			// Broadcasts the liked state with the stored count plus one (5 becomes 6), then
			// re-enables the like view that onClickLike disabled.
			clickedPostItem?.let {
				it._links?.post?.href?.let { uri ->
					it.likeCount?.let { likeCount ->
						BroadcastManager.sendLike(uri, true, likeCount.toInt() + 1)
					}
				}
			}

			clickedPostView?.let { view ->
				view.isEnabled = true
			}
		})
		viewmodel.unLike.observe(this, {
			// A false value only re-enables the view. True broadcasts the unliked state with the
			// count minus one.
			if (it) {
				clickedPostItem?.let {
					it._links?.post?.href?.let { postUrl ->
						it.likeCount?.let { likeCount ->
							BroadcastManager.sendLike(postUrl, false, likeCount.toInt() - 1)
						}
					}
				}
			}

			clickedPostView?.let { view ->
				view.isEnabled = true
			}
		})

		viewmodel.scrapUri.observe(this, {
			clickedPostItem?.let {
				it._links?.post?.href?.let { uri ->
					BroadcastManager.sendScrap(uri, true)
				}
			}

			clickedPostView?.let { view ->
				view.isEnabled = true
			}
		})
		viewmodel.unScrap.observe(this, {
			// As with unLike, the unscrapped state is broadcast only when the value is true.
			if (it) {
				clickedPostItem?.let {
					it._links?.post?.href?.let { postUrl ->
						BroadcastManager.sendScrap(postUrl, false)
					}
				}
			}

			clickedPostView?.let { view ->
				view.isEnabled = true
			}
		})

		this.viewmodel = viewmodel
	}

	/**
	 * Pull-to-refresh already shows its own spinner, so the dialog is shown only when no refresh
	 * is running.
	 */
	override fun showLoadDialog() {
		isLoading = true
		if (!binding.swipeRefresh.isRefreshing) super.showLoadDialog()
	}

	/**
	 * Stops whichever indicator showShowLoadDialog chose, then clears isLoading so paging can
	 * resume.
	 */
	override fun dismissLoadDialog() {
		if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
		else super.dismissLoadDialog()
		isLoading = false
	}

	/**
	 * The filter list holds only the selected category href, or else every category href. It stays
	 * null if categories have not loaded yet. Page 0 is passed on as a refresh request.
	 */
	private fun fetchEduInfoList(page: Int) {
		var list: ArrayList<String>? = null
		selectedCategoryUri?.let {
			list = ArrayList()
			list?.add(it)
		} ?: run {
			categoryList?.let {
				list = ArrayList()
				it.forEach {
					it._links?.information?.href?.let {
						list?.add(it)
					}
				}
			}
		}

		viewmodel.fetchCommonPostSearch("EDUCATION", System.currentTimeMillis(), list, null, null, page == 0)
	}

	fun onClicked(v: View) {
		when (v.id) {
			R.id.btn_category -> {
				showCategoryDialog()
				// Logs an analytics event each time the category button is tapped.
				AppMain.instance.analyticsEvent("교육정보_카테고리", "교육정보 목록 화면")
			}
		}
	}

	private fun showCategoryDialog() {
		categoryList?.let {
			if (it.size > 0) {
				// The dialog is built once and reused. Its titles start with "all" at position 0,
				// followed by each category, so a category sits at position minus one in
				// categoryList.
				if (categoryDialog == null) {
					categoryDialog = ListDialog(this)

					val categoryTitleList = ArrayList<String>()
					categoryTitleList.add(getString(R.string.edu_info_all))
					it.forEach {
						categoryTitleList.add(it.infoTitle ?: "")
					}

					categoryDialog!!.apply {
						setItems(categoryTitleList)
						setMessage(getString(R.string.select_category))
						setItemClickListener(object : OnListDialogItemClickListener {
							override fun onItemClick(position: Int) {
								if (position <= 0) selectedCategoryUri = null
								else it[position - 1]._links?.information?.href?.let { uri -> selectedCategoryUri = uri }
								// Every selection restarts from the first page with the loading
								// dialog shown.
								binding.btnCategory.text = categoryTitleList[position]

								showLoadDialog()
								fetchEduInfoList(0)
							}
						})
					}
				}

				categoryDialog?.show()
			}
		}
	}

	/**
	 * Called from onDestroy so the dialog is not left attached to a destroyed activity.
	 */
	private fun dismissCategoryDialog() {
		if (categoryDialog != null) {
			if (categoryDialog!!.isShowing) categoryDialog!!.dismiss()
			categoryDialog = null
		}
	}

	/**
	 * Each registered action hands its "data" bundle to the adapter, which updates the matching
	 * item in place.
	 */
	private val broadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			intent?.let {
				it.getBundleExtra("data")?.let {
					adapter.updateItem(it)
				}
			}
		}
	}

	private val postListListener = object : OnPostListListener {
		// This needs the like flag, the post href and the user href. The view stays disabled until
		// the likeUri or unLike observer re-enables it.
		override fun onClickLike(item: PostDto, view: View) {
			item.isLike?.let { like ->
				item._links?.post?.href?.let { postUrl ->
					MyInfo.instance.userHref?.let { userHref ->
						clickedPostView = view
						clickedPostItem = item

						view.isEnabled = false

						if (!like) viewmodel.fetchLike(postUrl, userHref)
						else viewmodel.fetchUnlike(postUrl, userHref)
					}
				}
			}
		}

		// Opens the list of users who liked the post, but only when both the post URI and the post
		// type are present.
		override fun onClickLikeCount(item: PostDto) {
			item.currentUri?.let { postUrl ->
				item.postType?.let { postType ->
					startActivity(LikeUsersActivity.createIntent(this@EduInfoListActivity, postUrl, postType))
				}
			}
		}

		// Sends a scrap or unscrap request depending on the current flag. Unlike a like tap, no
		// view is stored or disabled here.
		override fun onClickScrap(item: PostDto) {
			item.isScrap?.let { scrap ->
				item._links?.post?.href?.let { postUrl ->
					MyInfo.instance.userHref?.let { userHref ->
						clickedPostItem = item

						if (!scrap) viewmodel.fetchScrap(postUrl, userHref)
						else viewmodel.fetchUnscrap(postUrl, userHref)
					}
				}
			}
		}
	}
}
