/*
 * Shows a list of FAQ entries and routes taps on them. The list comes from the view model's
 * faqList flow, and each emission is handed to a lazily built adapter. Most taps push a detail
 * fragment over the host's container and add it to the back stack. The entry with the
 * "default-faq-id" id opens the customer service request screen for a result instead, and the host
 * activity finishes if that screen returns RESULT_OK.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.customerservice

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.FragmentFaqListBinding
import com.evvotec.app.hiclass.android.refactoring.model.FaqListModel
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment
import com.evvotec.app.hiclass.android.refactoring.ui.common.customerservice.adapter.FaqRecyclerAdapter
import com.evvotec.app.hiclass.android.refactoring.viewmodel.CustomerServiceViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqListFragment : NewBaseFragment<FragmentFaqListBinding>() {

    private val customerServiceViewModel: CustomerServiceViewModel by viewModel()

    companion object {
        fun create(): FaqListFragment {
            return FaqListFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_faq_list

    override fun initView() {
        super.initView()
        binding.rvFaq.adapter = faqAdapter
    }

    override fun afterViewCreated() {
        super.afterViewCreated()

        // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed
        // and starts again when a new view is created. Each emission replaces the whole list, and
        // submitList works out the changes.
        customerServiceViewModel.faqList
            .onEach {
                faqAdapter.submitList(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The result launcher is registered in a property initializer, so it exists before the
     * fragment starts, as the Activity Result API requires.
     */
    private val resultOkContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                activity?.finish()
            }
        }

    /**
     * Taps can arrive while the host is closing, so nothing is done once the activity is missing,
     * finishing or destroyed.
     */
    private val onListListener = { item: FaqListModel ->
        val activity = activity
        if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
            when (item.id) {
                // The default entry opens the customer service request screen instead of a detail page
                "default-faq-id" -> {
                    resultOkContract.launch(
                        RequestCustomerServiceCenterActivity.create(requireContext())
                    )
                }
                else -> {
                    // The four animations are enter, exit, pop-enter and pop-exit, so pressing
                    // back slides the detail out and brings the list back. commitAllowingStateLoss
                    // lets the commit go through even after state has been saved.
                    activity.supportFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(
                            R.anim.anim_slide_to_right_from_left,
                            R.anim.anim_no_change,
                            R.anim.anim_no_change,
                            R.anim.anim_slide_right_out,
                        )
                        .addToBackStack(null)
                        .replace(R.id.container, FaqDetailFragment.create(item), "detail")
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    private val faqAdapter by lazy { FaqRecyclerAdapter(onListListener) }

}
