/*
 * Shows a full-screen interstitial ad described by a model that create puts in the launching
 * intent. On start it fades in, loads the thumbnail and colors the background, action button and
 * message from the model. When not restored from saved state, it records the display: a view log
 * if the model has an ad id, plus a higher display count and the current time in shared
 * preferences. Tapping the thumbnail hands the model to the banner-click handler, and the action
 * button closes the screen with the same fade.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.ad

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ads.AdsCountManager
import com.evvotec.app.hiclass.android.databinding.ActivityInterstitialAdBinding
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity
import com.evvotec.app.hiclass.android.ui.load
import com.evvotec.app.hiclass.android.ui.onBannerClicked
import com.evvotec.app.hiclass.android.utils.SharedPreferencesHelper
import org.koin.android.ext.android.inject
import java.time.LocalDateTime
import java.time.ZoneId

class InterstitialAdActivity(
    private val layoutId: Int = R.layout.activity_interstitial_ad
) : NewBaseActivity<ActivityInterstitialAdBinding>() {
    override fun getLayoutId() = layoutId

    /**
     * Read on first access and expects the extra put by create; the cast fails if it is missing.
     */
    private val interstitialAdModel by lazy { intent.getSerializableExtra(EXTRA_AD_MODEL) as InterstitialAdModel }
    private val sharedPreferencesHelper: SharedPreferencesHelper by inject()

    override fun afterOnCreate() {
        super.afterOnCreate()
    }

    override fun afterOnCreate(savedInstanceState: Bundle?) {
        super.afterOnCreate(savedInstanceState)
        overridePendingTransition(R.anim.anim_activity_fade_in, R.anim.anim_activity_fade_out)

        binding.ivThumbnail.load(interstitialAdModel.thumbnailPath, false, false)
        // The button color keeps its RGB but gets a fixed alpha: exactly "#000000" becomes
        // argb(102, 0, 0, 0), about 40% opaque, while "#FF0000" becomes argb(153, 255, 0, 0),
        // about 60%; the check compares the raw string, so only that exact spelling gets the
        // lighter alpha.
        val buttonColor = Color.parseColor(interstitialAdModel.buttonColor).run {
            if (interstitialAdModel.buttonColor == "#000000") {
                Color.argb(
                    102,
                    Color.red(this),
                    Color.green(this),
                    Color.blue(this)
                )
            } else {
                Color.argb(
                    153,
                    Color.red(this),
                    Color.green(this),
                    Color.blue(this)
                )
            }
        }
        binding.clRoot.setBackgroundColor(Color.parseColor(interstitialAdModel.backgroundColor))
        binding.btnAction.strokeColor = ColorStateList.valueOf(buttonColor)
        binding.btnAction.setTextColor(buttonColor)
        binding.tvMessage.setTextColor(buttonColor)
        binding.btnAction.setOnClickListener {
            finish()
        }
        binding.ivThumbnail.setOnClickListener {
            interstitialAdModel.onBannerClicked(context = this)
        }
        // Recording only when there is no saved state keeps a recreated activity, such as after
        // rotation, from counting the same display twice.
        if (savedInstanceState == null) {
            interstitialAdModel.adAosId?.let { AdsCountManager().patchViewLog(it) }
            // The count and the epoch-millisecond time stored here record the latest interstitial
            // display.
            sharedPreferencesHelper.setLastDisplayInterstitialAdCount(sharedPreferencesHelper.getLastDisplayInterstitialAdCount() + 1)
            sharedPreferencesHelper.setLastDisplayInterstitialAdTime(
                LocalDateTime.now().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli())
        }
    }

    // Back closes the whole app rather than returning to the previous screen.
    override fun onBackPressed() {
        ActivityCompat.finishAffinity(this)
        System.exit(0)
    }

    override fun finish() {
        super.finish()
        // Runs after every finish, so closing through the action button fades out as well.
        overridePendingTransition(R.anim.anim_activity_fade_in, R.anim.anim_activity_fade_out)
    }

    companion object {
        private const val EXTRA_AD_MODEL = "extra.ad.model"
        /**
         * Builds the launching intent that carries the model this activity reads back on start.
         */
        fun create(
            context: Context,
            ad: InterstitialAdModel
        ) = Intent(context, InterstitialAdActivity::class.java).also {
            it.putExtra(EXTRA_AD_MODEL, ad)
        }
    }
}
