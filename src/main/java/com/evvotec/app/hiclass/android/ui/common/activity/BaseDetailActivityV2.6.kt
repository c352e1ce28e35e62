package com.evvotec.app.hiclass.android.ui.common.activity

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ui.BaseActivity
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog
import com.evvotec.app.hiclass.android.utils.PermissionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseDetailActivityV2<BINDING : ViewDataBinding> : BaseActivity(), CoroutineScope,
    PermissionListener {
    var retryCount = 0

    protected fun showAlertPostPin(isPostPin : Boolean) {
        val dialog = TwoButtonDialog(this)
        val message =
            getString(if (isPostPin) R.string.post_pin_message_add_pin else R.string.post_pin_message_remove_pin)
        dialog.setMessage(message)
        dialog.setPositiveButtonText(getString(R.string.confirm))
        dialog.setNegativeButtonText(getString(R.string.cancel))
        dialog.setPositiveButtonAction {
            // The pin request is sent only when both the post and its currentId are non-null.
            postViewModel.post.value?.let { post ->
                post.currentId?.let {
                    searchViewModel.fetchPostPin(
                        it,
                        isPostPin
                    )
                }
            }
        }
        dialog.setNegativeButtonAction {
            dialog.dismiss()
        }
        dialog.show()
    }

    // Tries up to three times; every attempt after the first waits 500 ms first.
    private fun reloadMySubscribe(): Boolean {
        if (retryCount < 3) {
            lifecycleScope.launch {
                if (retryCount > 0) {
                    delay(500)
                }
                val viewModel = ClassViewModel()
                retryCount++
                viewModel.loadData()
                viewModel.m_bResponseComplete.observe(
                    this@BaseDetailActivityV2,
                    Observer { isComplete ->
                        if (isComplete != true) {
                            // Any value other than true, including null, starts the next attempt;
                            // each attempt observes its own new ClassViewModel.
                            reloadMySubscribe()
                        }
                    }
                )
            }
            // True only means an attempt was scheduled, not that loading succeeded.
            return true
        } else {
            // Hitting the limit resets the counter, so the next outside call gets three fresh
            // attempts; this call returns false and starts nothing.
            retryCount = 0
        }
        return false
    }
}
