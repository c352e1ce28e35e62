/*
 * Shows the detail screen for one meal post. It hands the data-bound views of
 * activity_meals_detail to BasePostDetailActivity, reads the post link, posting time and school
 * link from the launching intent, loads the post, and asks the view model for the next meal. The
 * next-meal request happens at most once, guarded by shouldFetchNextMeal. It is made either in
 * onCreate, when the intent carried a school link and a positive time, or in the post observer,
 * using the loaded post's parent and time. Taps handled by onClicked cover replies, scrapping and
 * the allergy section. The toolbar's share item sends the meal to chat.
 */
package com.evvotec.app.hiclass.android.ui.meals

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityMealsDetailBinding
import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.ext.contentRemoveHtmlTag
import com.evvotec.app.hiclass.android.refactoring.model.ChatShareModel
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.RollingBannerView
import com.evvotec.app.hiclass.android.refactoring.ui.common.share.ShareSelectMemberActivity
import com.evvotec.app.hiclass.android.refactoring.ui.post.details.PostDetailHeaderView
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.clazz.detail.ClassDetailActivity
import com.evvotec.app.hiclass.android.ui.common.post.BasePostDetailActivity
import com.evvotec.app.hiclass.android.ui.common.post.OnPostDetailListener
import com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView
import com.evvotec.app.hiclass.android.ui.main.MainClassFragment
import com.evvotec.app.hiclass.android.ui.main.PostViewModel

@Deprecated("MealsDetailActivityV2")
class MealsDetailActivity : BasePostDetailActivity() {

    private val TAG by lazy { "MealsDetailActivity" }

    // region properties

    private var schoolUri: String? = null
    /**
     * Posting time from the intent; 0 when the extra is missing, and only values above 0 are
     * treated as usable.
     */
    private var posted = 0L
    /**
     * When true, tapping the author name in the header opens nothing.
     */
    private var isFromSchoolPage = false

    /**
     * Every getter that reads binding works only after onCreate has assigned it.
     */
    override fun getScrollView(): NestedScrollView {
        return binding.svScroller
    }

    override fun getRollingBannerView(): RollingBannerView {
        return binding.viewRollingBanner
    }

    /**
     * No banner view is given for this screen; the reply-attachment and secret-reply getters below
     * likewise return null.
     */
    override fun getBannerView() = null

    override fun getFileRecyclerView(): RecyclerView {
        return binding.rvFiles
    }

    override fun getReplyRecyclerView(): RecyclerView {
        return binding.rvReply
    }

    override fun getReplyEditTextView(): EditText {
        return binding.etReply
    }

    override fun getRegReplyButton(): Button {
        return binding.btnRegReply
    }

    override fun getReplyAttachButton() = null

    override fun getReplyAttachFileContainer() = null

    override fun getReplyAttachFileNameView() = null

    override fun getReplyAttachImageContainer() = null

    override fun getReplyAttachImageView() = null

    override fun getSecretReplyButton() = null

    override fun getReReplyReceiverContainer(): LinearLayout {
        return binding.replyReceiverContainer
    }

    override fun getReReplyReceiverView(): TextView {
        return binding.tvReplyReceiver
    }

    override fun getViewModel(): PostViewModel? {
        return binding.viewmodel
    }

    override fun getToolbarView(): Toolbar? {
        return toolbarViewLazy
    }

    /**
     * Lazy, so the toolbar is looked up once, on first call, and that call must come after binding
     * is set.
     */
    private val toolbarViewLazy by lazy { binding.toolbar.toolbar }

    override fun getToolbarTitleView(): TextView? {
        return toolbarTitleViewLazy
    }

    private val toolbarTitleViewLazy by lazy { binding.toolbar.toolbarTitle }

    override fun getStickerContainer(): StickerKeyboardView? {
        return stickerContainerLazy
    }

    /**
     * Always null, so getStickerContainer never returns a sticker keyboard.
     */
    private val stickerContainerLazy by lazy { null }

    override fun getLoadingView(): View {
        return loadingViewLazy
    }

    private val loadingViewLazy by lazy { binding.layoutLoading.loading }

    /**
     * Assigned in onCreate; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMealsDetailBinding

    // endregion

    // region : lifecycle functions

    private var shouldFetchNextMeal = true // 다음 급식을 로드할지 여부
    /**
     * Order matters: binding and the view model are set first, then the intent extras, toolbar,
     * views and observer, and the network calls start last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView through DataBindingUtil inflates the layout and returns the generated
        // binding; the view model gets its lifecycle owner so LiveData-bound views update.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_meals_detail)
        binding.viewmodel = ViewModelProvider(this).get(PostViewModel::class.java)
        binding.lifecycleOwner = this

        // Without a "link" extra postUri stays null and fetchRead is skipped.
        postUri = intent.getStringExtra("link")
        posted = intent.getLongExtra("posted", 0)
        schoolUri = intent.getStringExtra("schoolUri")
        isFromSchoolPage = intent.getBooleanExtra("extra_from_school_page", false)

        // Only teachers get the share menu, so the share branch of onOptionsItemSelected is
        // reached only by them.
        if (MyInfo.getInstance().isTeacher()) {
            initToolbar(R.menu.menu_share, PostType.MEAL.displayName())
        } else {
            initToolbar(PostType.MEAL.displayName())
        }

        // initViewModel registers the post observer before the coroutine below can deliver a post.
        initViews()
        initViewModel()

        // The block runs once the activity reaches STARTED, so it starts after onStart.
        lifecycleScope.launchWhenStarted {
            postUri?.let {
                binding.viewmodel?.fetchRead(it)
            }

            // Example: schoolUri set and posted 1700 fetches here at once; posted 0 skips this,
            // and the observer later derives the values from the loaded post.
            if (schoolUri != null && posted > 0) {
                binding.viewmodel?.fetchNextMeal(posted, schoolUri!!)
                shouldFetchNextMeal = false
            }
        }
    }



    override fun onStart() {
        super.onStart()

        // Sent on every start, including when the user comes back from another screen.
        sendScreenEvent("급식", "급식 상세 화면", PostType.MEAL)
    }

    // endregion

    // region : override init functions

    override fun initViews() {
        super.initViews()

        // Shows 0 replies until the listener reports a real count.
        binding.replyCount = 0
        setListener(object : OnPostDetailListener {
            // Like changes are ignored on this screen.
            override fun onLike(count: Int, isLike: Boolean) {
            }

            override fun onReply(count: Int) {
                binding.replyCount = count
            }

            override fun onScrap(isScrap: Boolean) {
                // isScrap stays null until this callback fires, and the scrap button reads it.
                binding.isScrap = isScrap
            }

        })

        binding.onDownloadClicked = initDownloadListener()

        binding.vHeader.setOnPostDetailHeaderListener(object : PostDetailHeaderView.OnPostDetailHeaderListener {
            override fun onUserNameClickListener() {
                // Opens the school page only when the user did not arrive from one, so school
                // pages don't stack on top of each other.
                if (!isFromSchoolPage) {
                    binding.viewmodel?.post?.value?.parentUri?.let { parentUri ->
                        val intent = Intent(this@MealsDetailActivity, ClassDetailActivity::class.java).apply {
                            putExtra(MainClassFragment.EXTRA_DETAIL_TYPE, "SCHOOL")
                            putExtra(MainClassFragment.EXTRA_INFO_URL, parentUri)
                        }
                        // The intent is built only if the loaded post has a parentUri; otherwise
                        // the tap does nothing.
                        startActivityForResult(intent, MainClassFragment.REQUEST_SEARCH)
                    }
                }
            }

        })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_share) {
            // Inside this inline apply, "return super..." returns from onOptionsItemSelected
            // itself, so a missing title, subtitle, current id or parent id abandons the share.
            postDto?.apply {
                val shareType = ChatShareModel.ShareType.MEAL
                val postTitle = postTitle ?: return super.onOptionsItemSelected(item)
                val postContent = postContent.contentRemoveHtmlTag(this@MealsDetailActivity)
                val userName = subTitle ?: return super.onOptionsItemSelected(item)
                val currentUri = currentId ?: return super.onOptionsItemSelected(item)
                // A missing thumbnail is sent as an empty string instead of cancelling.
                val shareThumbnail = shareThumbnail ?: ""
                val parentUri = parentId ?: return super.onOptionsItemSelected(item)

                val schoolPostModel = ChatShareModel.SchoolPostModel(
                    shareType,
                    currentUri,
                    parentUri,
                    postTitle,
                    postContent,
                    shareThumbnail,
                    userName
                )
                val intent = ShareSelectMemberActivity.create(this@MealsDetailActivity, schoolPostModel, true)
                startActivity(intent)
            }
        }
        // Called after a share too, so the base class also sees every item.
        return super.onOptionsItemSelected(item)
    }

    override fun initViewModel() {
        super.initViewModel()

        binding.viewmodel?.apply {
            post.observe(this@MealsDetailActivity) {
                // A deleted post shows a popup whose confirm action closes the screen; no
                // next-meal fetch follows.
                if (it.del == true) {
                    showMessagePopup(getString(R.string.deleted_post), getString(R.string.confirm), null, {
                        finish()
                    })
                } else if (this@MealsDetailActivity.shouldFetchNextMeal) {
                    shouldFetchNextMeal = false

                    // Intent values take precedence. Otherwise the parent's currentId is prefixed,
                    // e.g. currentId "s/1" becomes HICLASS_API_DOMAIN + "/s/1"; with no parent the
                    // result is null.
                    val parentUri = if (this@MealsDetailActivity.schoolUri != null && this@MealsDetailActivity.posted > 0) {
                        this@MealsDetailActivity.schoolUri
                    } else {
                        it.parent?.currentId?.let { uri -> HICLASS_API_DOMAIN + "/" + uri }
                    }
                    val posted = if (this@MealsDetailActivity.schoolUri != null && this@MealsDetailActivity.posted > 0) {
                        this@MealsDetailActivity.posted
                    } else {
                        it.posted
                    }
                    // Skips the fetch when no parent link is known or the post time is missing or
                    // not positive.
                    if (parentUri != null && posted != null && posted > 0) {
                        binding.viewmodel?.fetchNextMeal(posted, parentUri)
                    }
                }
            }
        }
    }

    // endregion

    // region : view listener

    fun onClicked(v: View) {
        // Dispatches by view id; ids not listed here are ignored.
        when (v.id) {
            R.id.btn_reg_reply -> {
                // Hides the keyboard and moves focus off the reply field before posting.
                binding.etReply.hideKeyboard()
                binding.root.requestFocus()

                regReply()
            }
            R.id.btn_del_reply_receiver -> {
                removeReReplyReceiver()
            }
            R.id.btn_scrap -> {
                postUri?.let { uri ->
                    val currentHref = MyInfo.getInstance().userHref
                    // With no user href or an unknown scrap state the tap does nothing; otherwise
                    // it toggles, unscrapping when already scrapped.
                    if (currentHref != null && binding.isScrap != null) {
                        if (!binding.isScrap!!) {
                            binding.viewmodel?.fetchScrap(uri, currentHref)
                        } else {
                            binding.viewmodel?.fetchUnscrap(uri, currentHref)
                        }
                    }
                }
            }
            R.id.tv_allergy_title -> {
                // Toggles the allergy text: visible collapses it with the down arrow, hidden
                // expands it with the close arrow.
                if (binding.tvAllergy.visibility == View.VISIBLE) {
                    binding.tvAllergyTitle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.btn_appbar_dropdown_arrow_n,
                        0
                    )
                    binding.tvAllergy.visibility = View.GONE
                } else {
                    binding.tvAllergyTitle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.btn_appbar_dropdown_close_arrow_n,
                        0
                    )
                    binding.tvAllergy.visibility = View.VISIBLE
                }
            }
        }
    }

    // endregion

}
