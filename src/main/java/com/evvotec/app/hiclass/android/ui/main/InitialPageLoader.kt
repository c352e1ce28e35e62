/*
 * Marks adapter page 0 as selected, animates the pager to a position given by the intent, then
 * asks the view model to fetch the main popup and the interstitial ad.
 */
package com.evvotec.app.hiclass.android.ui.main

public class InitialPageLoader(
    private val activity: MainActivity,
): () -> Unit {

    public override operator fun invoke() {
        activity.pageAdapter.setPageSelected(0)

        val intent = activity.intent
        if (intent != null) {
            val startPosition = intent.getIntExtra("position", -1)
            // A position of 0, or the missing default of -1, leaves the pager where it is.
            if (startPosition > 0) {
                activity.binding.pagerIntro.setCurrentItem(startPosition, true)
            }
        }

        activity.viewModel.fetchMainPopup()
        activity.viewModel.fetchInterstitialAd()
    }
}
