/*
 * Lets the user pick light or dark colours and a transparency for the meal app widget. Each choice
 * is written to a MealAppWidgetViewModel scoped to the host activity. initTabView adds the two
 * colour tabs, and initListener sends tab selection to setDarkMode and seek bar changes to
 * setOpacity. afterViewCreated later reads the stored values back into the controls. That restore
 * goes through the same listeners, so the view model is written again with the values it just
 * returned.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.appwidget.meal

import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayout
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentMealAppWidgetStyleBinding
import com.evvotec.app.hiclass.android.databinding.ViewTabMealWidgetColorTitleBinding
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.viewmodel.MealAppWidgetViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MealAppWidgetStyleFragment(
    @LayoutRes private val layoutId: Int = R.layout.fragment_meal_app_widget_style,
) : NewBaseFragment<FragmentMealAppWidgetStyleBinding>() {

    // Shared with the host activity
    private val appWidgetViewModel: MealAppWidgetViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The activity serves as both the view model store owner and the state registry owner.
        // Because of lazy creation, the first access must happen while the fragment is attached,
        // or requireActivity throws. LazyThreadSafetyMode.NONE assumes access only from the main
        // thread.
        getViewModel(
            owner = {
                ViewModelOwner.from(
                    requireActivity(),
                    requireActivity(),
                )
            },
        )
    }

    override fun getLayoutId() = layoutId

    override fun initView() {
        super.initView()

        initTabView()
    }

    /**
     * The order of these tabs fixes their meaning: index 0 is light and index 1 is dark.
     * onTabSelected and the restore in afterViewCreated both rely on this.
     */
    private fun initTabView() {
        binding.tlColor.apply {
            newTab().also {
                it.customView = createColorTabView(getString(R.string.light))
            }.also {
                addTab(it)
            }
            newTab().also {
                it.customView = createColorTabView(getString(R.string.dark))
            }.also {
                addTab(it)
            }
        }
    }

    override fun initListener() {
        super.initListener()

        binding.tlColor.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    findViewById<TextView?>(R.id.tv_title)?.isSelected = true
                }
                // Position 1 means dark. A null tab yields false, which is stored as light.
                appWidgetViewModel.setDarkMode(tab?.position == 1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.apply {
                    findViewById<TextView?>(R.id.tv_title)?.isSelected = false
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        binding.sbTransparency.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // This fires for user drags and for programmatic changes to progress, so the restore
            // below also reaches setOpacity.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvPercents.text = "${progress}%"
                appWidgetViewModel.setOpacity(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })
    }

    override fun afterViewCreated() {
        super.afterViewCreated()

        // Restore the saved style after a short delay
        lifecycleScope.launch {
            delay(100)
            // Only dark needs an explicit selection. Selecting tab 1 fires onTabSelected, which
            // calls setDarkMode(true) again and marks its title selected.
            if (appWidgetViewModel.isDarkMode()) {
                binding.tlColor.getTabAt(1)?.select()
            }

            val opacity = appWidgetViewModel.getOpacity()

            // SeekBar skips the listener when the progress is unchanged, for example a stored 0 on
            // a bar already at 0. The next line therefore sets the label directly.
            binding.sbTransparency.progress = opacity
            binding.tvPercents.text = "${opacity}%"
        }
    }

    /**
     * The tab view is inflated with no parent because TabLayout attaches it as the tab's custom
     * view. Its tv_title TextView is the one whose selected state the tab listener toggles.
     */
    private fun createColorTabView(title: String): View {
        return ViewTabMealWidgetColorTitleBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false,
        ).also {
            it.tvTitle.text = title
        }.root
    }

    companion object {
        fun newInstance(): MealAppWidgetStyleFragment {
            return MealAppWidgetStyleFragment()
        }
    }
}
