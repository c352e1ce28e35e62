/*
 * A panel that takes the soft keyboard's place and shows sticker packs as pager pages, with a
 * thumbnail tab for each pack. It shows itself by setting its height to the last known
 * soft-keyboard height and hides by setting it to 0. The host feeds soft-keyboard height changes
 * to onKeyboardChanged, which learns and stores that height and switches between the two
 * keyboards. On the first show, the pager and tabs are built from stickerProvider, which must be
 * set beforehand. The panel remembers the last pack page and clears a pack's new badge once it is
 * viewed.
 */
package com.evvotec.app.hiclass.android.ui.common.sticker

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ViewStickerKeyboardBinding
import com.evvotec.app.hiclass.android.net.model.StickerPack
import com.evvotec.app.hiclass.android.services.StickerProvider
import com.evvotec.app.hiclass.android.ui.hideKeyboard
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.ui.showKeyboard

class StickerKeyboardView : RelativeLayout {

    private val TAG by lazy { "StickerKeyboardView" }
    private lateinit var binding: ViewStickerKeyboardBinding

    /**
     * The source of packs and stickers. While it is null, initViews builds nothing. Pages the
     * fragment manager makes again also read it to reload their stickers.
     */
    var stickerProvider: StickerProvider? = null

    var listener: OnStatusChangedListener? = null
    /**
     * The property's generated setter already has the JVM name setListener with the same
     * parameter, so this setter needs a different JVM name.
     */
    @JvmName("setListenerFn") fun setListener(v: OnStatusChangedListener?) { listener = v }

    /**
     * Passed to each page the pager adapter creates, and read by pages the fragment manager makes
     * again.
     */
    var stickerItemClickListener: OnItemClickListener? = null

    var isShowing = false
        set(value) {
            field = value
            // Posting rather than calling directly makes the listener run after the caller's
            // current steps, e.g. after show(v) has also hidden the soft keyboard.
            post { listener?.onStatusChanged() }
        }

    /**
     * The soft-keyboard height in pixels, loaded from prefs. A value of 0 or less means no height
     * is known yet, and show() then asks for the soft keyboard instead.
     */
    private var keyboardHeight = 0

    private var stickerPackSize = 0
    private var badgeSize = 0

    private var editText: EditText? = null

    /**
     * Becomes true only when initViews finds a provider with a non-null pack list. Until then,
     * each show() tries to build the views again.
     */
    private var isInitViews = false

    /**
     * Lets onKeyboardChanged tell a soft keyboard that show() requested apart from one the user
     * opened.
     */
    private var isShowingStickerKeyboardOnly = false

    /**
     * All three constructors do the same setup: inflate the layout into this view, then read the
     * stored keyboard height and the icon and badge sizes.
     */
    constructor(context: Context) : super(context, null) {
        binding = ViewStickerKeyboardBinding.inflate(LayoutInflater.from(context), this, true)
        keyboardHeight = AppMain.prefs.keyboardHeight
        stickerPackSize = resources.getDimensionPixelSize(R.dimen.sticker_pack_icon_size)
        badgeSize = resources.getDimensionPixelSize(R.dimen.sticker_pack_badge_size)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewStickerKeyboardBinding.inflate(LayoutInflater.from(context), this, true)
        keyboardHeight = AppMain.prefs.keyboardHeight
        stickerPackSize = resources.getDimensionPixelSize(R.dimen.sticker_pack_icon_size)
        badgeSize = resources.getDimensionPixelSize(R.dimen.sticker_pack_badge_size)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewStickerKeyboardBinding.inflate(LayoutInflater.from(context), this, true)
        keyboardHeight = AppMain.prefs.keyboardHeight
        stickerPackSize = resources.getDimensionPixelSize(R.dimen.sticker_pack_icon_size)
        badgeSize = resources.getDimensionPixelSize(R.dimen.sticker_pack_badge_size)
    }

    /**
     * With a null v, the previously remembered editText stays in use.
     */
    fun show(v: EditText? = null) {
        v?.also {
            editText = v
        }
        show()
        isShowing = true
        v?.hideKeyboard()
    }

    fun show() {
        if (!isInitViews) {
            initViews()
        }
        isShowingStickerKeyboardOnly = true

        if (keyboardHeight <= 0) {
            // 키보드 높이를 아직 모르면 입력 키보드를 띄운다.
            editText?.showKeyboard()
            // The height is left unchanged; onKeyboardChanged calls show() again once the soft
            // keyboard reports its height.
            return
        }
        // Only a collapsed panel is resized; an open one keeps its size even if keyboardHeight has
        // changed.
        if (height <= 0) {
            val params = layoutParams
            params.height = keyboardHeight
            layoutParams = params
        }
    }

    /**
     * Unlike onKeyboardChanged, this does not store the height in prefs.
     */
    fun setKeyboardHeight(height: Int) {
        keyboardHeight = height
    }

    /**
     * Unlike show(), this always applies keyboardHeight, even 0, and switches visibility. It
     * leaves isShowing and isShowingStickerKeyboardOnly unchanged.
     */
    fun showV2() {
        if (!isInitViews) {
            initViews()
        }
        val params = layoutParams
        params.height = keyboardHeight
        layoutParams = params
        visibility = View.VISIBLE
    }

    fun hideV2() {
        // The height set by showV2 stays in place.
        visibility = View.GONE
    }

    fun hide() {
        // 화면이 완전히 Hide 된 상태일 경우 아무 작업도 하지 않는다.
        if (height <= 0) {
            return
        }
        // Sets the height to 0, which show() later checks to decide whether to resize.
        isShowingStickerKeyboardOnly = false
        val params = layoutParams
        params.height = 0
        isShowing = false
        layoutParams = params
    }

    /**
     * Reflects only visibility, so it follows showV2/hideV2 and not the height-based
     * show()/hide().
     */
    fun isShow() =
        visibility == View.VISIBLE

    /**
     * Takes the soft keyboard's height, which is 0 when it closes. A positive height becomes the
     * new keyboardHeight. If this is the first height ever seen during a sticker-only show, the
     * soft keyboard is dismissed and the panel stays sticker-only; otherwise isShowing drops to
     * false. In both cases show() then opens the panel at that height.
     */
    fun onKeyboardChanged(height: Int) {
        var stickerKeyboardOnly = false
        if (height > 0) {
            val firstChange = keyboardHeight == 0
            if (keyboardHeight != height) {
                keyboardHeight = height
                AppMain.prefs.keyboardHeight = height
            }
            if (firstChange && isShowingStickerKeyboardOnly) {
                // 스티커 선택 후 키보드가 나타났을 경우 숨김 처리한다.
                editText?.hideKeyboard()
                stickerKeyboardOnly = true
            } else {
                isShowing = false
            }
            show()
        } else if (!isShowingStickerKeyboardOnly) {
            hide()
        }
        // show() always sets this flag to true, so this line is what clears it except in the
        // first-height case. Example: show() with keyboardHeight 0, then a report of 800. The
        // panel opens at 800 and the flag stays true, so the soft keyboard's closing report of 0
        // does not hide the panel.
        isShowingStickerKeyboardOnly = stickerKeyboardOnly
    }

    /**
     * The view's context must be an AppCompatActivity, or the cast for the pager adapter throws.
     */
    private fun initViews() {
        val stickerProvider = stickerProvider ?: return
        stickerProvider.stickerPacks?.let { stickerPacks ->
            isInitViews = true

            if (stickerPacks.size > 0) {
                // Keeps up to 3 pages on each side of the current one alive.
                binding.vpStickers.offscreenPageLimit = 3
            }
            binding.vpStickers.adapter =
                StickerItemsPagerAdapter(context as AppCompatActivity).apply {
                    items = stickerPacks
                }
            // The mediator calls this once per tab. isNew is refreshed from the provider here, and
            // a pack without a packSeq or thumbnail gets a tab with no custom view.
            TabLayoutMediator(
                binding.stickerPackContainer, binding.vpStickers
            ) { tab, pos ->
                val pack = stickerPacks[pos]
                pack.packSeq?.also { packSeq ->
                    pack.isNew = this@StickerKeyboardView.stickerProvider?.isNew(packSeq)
                    pack.packThumbnail?.also { packThumbnail ->
                        tab.customView = createPackThumbnailView(packThumbnail, pack.isNew)
                    }
                }
            }.attach()
            // 스티커 탭레이아웃이 구성된 후에 선택페이지로 이동한다.
            binding.vpStickers.post {
                var page = AppMain.prefs.latestStickerPackPage
                if (page >= (binding.vpStickers.adapter?.itemCount ?: 0)) {
                    // 스티커 팩 변경시 전에 보던 스티커팩 인덱스보다 작은 경우 default 값인
                    // 0으로 번경한다.
                    page = 0
                }
                binding.vpStickers.setCurrentItem(page, false)
                // 실행시 최초 안보인 스티커중 처음 것이 new 인 경우 new 삭제를 한다.(Default 0번째)
                if (stickerPacks.size > page && stickerPacks[page].isNew == true) {
                    // The callback below is registered only after this jump, so it never sees the
                    // restored page. The restored page's badge is therefore cleared and saved
                    // here.
                    stickerPacks[page].isNew = false
                    this@StickerKeyboardView.stickerProvider?.saveStickerPack(stickerPacks[page])
                }
                // Registered one post later, after the restored page is set, so that only later
                // selections reach prefs.
                binding.vpStickers.post {
                    binding.vpStickers.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // The next initViews restores this index.
                            AppMain.prefs.latestStickerPackPage = position
                            // 스티커팩 선택 후 new 이면 new 삭제 한다.
                            if (stickerPacks.size > position && stickerPacks[position].isNew == true) {
                                stickerPacks[position].isNew = false
                                this@StickerKeyboardView.stickerProvider?.saveStickerPack(stickerPacks[position])
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Places the pack thumbnail centered as a stickerPackSize square. When isNew is true, it adds
     * a badgeSize square badge at the top end.
     */
    private fun createPackThumbnailView(thumbUrl: String, isNew: Boolean?): View {
        return FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val imageView = ImageView(context).also {
                it.scaleType = ImageView.ScaleType.FIT_XY
            }
            addView(
                imageView,
                FrameLayout.LayoutParams(
                    stickerPackSize, stickerPackSize
                ).apply { gravity = Gravity.CENTER }
            )
            // The context must be an Activity, or these casts throw.
            post {
                if (!(context as Activity).isFinishing && !(context as Activity).isDestroyed) {
                    imageView.load(thumbUrl, false, true)
                }
            }
            if (isNew == true) {
                val newImageView = ImageView(context)
                newImageView.setImageResource(R.drawable.badge_sticker)
                addView(
                    newImageView,
                    FrameLayout.LayoutParams(
                        badgeSize, badgeSize
                    ).apply {
                        gravity = Gravity.END
                    }
                )
            }
        }
    }

    private inner class StickerItemsPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * initViews replaces this with the provider's pack list, and the tab mediator reads the
         * same list by position.
         */
        var items: ArrayList<StickerPack> = ArrayList()

        override fun getItemCount() = items.size

        /**
         * A pack without packSeq gets an empty fragment with no click listener. The packSeq also
         * goes into the fragment's arguments, so that one made again finds its stickers.
         */
        override fun createFragment(position: Int): Fragment =
            items[position].packSeq?.let { packSeq ->
                return StickerItemsFragment(
                    stickerProvider?.getStickerItems(packSeq), stickerItemClickListener
                ).apply { arguments = bundleOf(StickerItemsFragment.PACK_SEQ to packSeq) }
            } ?: StickerItemsFragment()
    }
}
