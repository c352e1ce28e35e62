/*
 * Shows a single FAQ entry that create stores in the fragment's arguments. Its title and content
 * are rendered from HTML. Inline images in the content are fetched in the background with Glide,
 * and the text view is redrawn once each image arrives. The request button opens the customer
 * service request screen, and a RESULT_OK result finishes the hosting activity.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.customerservice

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentFaqDetailBinding
import com.evvotec.app.hiclass.android.refactoring.model.FaqListModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FaqDetailFragment : NewBaseFragment<FragmentFaqDetailBinding>() {
    companion object {
        private const val EXTRA_ITEM = "extra_item"

        fun create(item: FaqListModel): FaqDetailFragment {
            return FaqDetailFragment().apply {
                arguments = bundleOf(EXTRA_ITEM to item)
            }
        }
    }

    /**
     * Reads the entry lazily from the arguments set by create; the non-null cast throws if they
     * are absent.
     */
    private val item by lazy { arguments?.getSerializable(EXTRA_ITEM) as FaqListModel }
    /**
     * Registered as the fragment is constructed, since the Activity Result API requires
     * registration before the fragment reaches STARTED.
     */
    private val resultOkContract = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_faq_detail

    override fun initViewModel() {
        super.initViewModel()
        binding.item = item
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun initView() {
        super.initView()
        binding.tvTitle.setText(HtmlCompat.fromHtml(item.title, HtmlCompat.FROM_HTML_MODE_LEGACY))
        // HtmlCompat calls the ImageGetter once for each img tag and inserts whatever drawable it
        // returns.
        binding.tvContent.setText(HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_LEGACY, ImageGetter(resources, binding.tvContent), null))
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initListener() {
        super.initListener()
        binding.btnRequest.setOnClickListener {
            resultOkContract.launch(RequestCustomerServiceCenterActivity.create(requireContext()))
        }
    }

    inner class ImageGetter(val res: Resources, private val htmlTextView: TextView) : Html.ImageGetter {
        /**
         * An empty drawable returned at once. draw forwards to the loaded image, so nothing is
         * painted until setDrawable runs.
         */
        inner class BitmapDrawablePlaceHolder(res: Resources, bitmap: Bitmap?) : BitmapDrawable(res, bitmap) {
            private var drawable: Drawable? = null

            override fun draw(canvas: Canvas) {
                drawable?.draw(canvas)
            }

            fun setDrawable(drawable: Drawable) {
                this.drawable = drawable
            }
        }

        /**
         * Example: with a screen width of 1080, px is 930. For a 600x400 image the ratio is 1.5,
         * giving a height of 620 and bounds of (10, 20, 930, 620).
         */
        override fun getDrawable(url: String): Drawable {
            val placeHolder = BitmapDrawablePlaceHolder(res, null)
            lifecycleScope.launch(Dispatchers.IO) {
                // Any load failure is caught here, so the placeholder stays empty.
                runCatching {
                    // submit().get() blocks until the bitmap loads, which is why this runs on the
                    // IO dispatcher.
                    val bitmap = Glide.with(htmlTextView.context)
                        .asBitmap()
                        .load(url)
                        .submit()
                        .get()
                    val drawable = BitmapDrawable(res, bitmap)
                    val px = getScreenWidth() - 150
                    val height =
                        px.div(drawable.intrinsicWidth.toFloat().div(drawable.intrinsicHeight)).toInt()
                    drawable.setBounds(10, 20, px, height)
                    placeHolder.setDrawable(drawable)
                    placeHolder.setBounds(10, 20, px, height)
                    withContext(Dispatchers.Main) {
                        // Re-set the text so the view lays out again with the loaded image
                        htmlTextView.text = htmlTextView.text
                    }
                }
            }
            return placeHolder
        }

        /**
         * Uses the system display metrics, so the width is that of the whole screen in pixels.
         */
        private fun getScreenWidth(): Int {
            return Resources.getSystem().displayMetrics.widthPixels
        }
    }

}
