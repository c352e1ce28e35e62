/*
 * Hosts the customer service screen, which starts the FAQ list fragment. On first creation the
 * activity puts the FAQ list fragment into the container view, and the toolbar's navigation button
 * acts as back.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.common.customerservice

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.databinding.ActivityCustomerServiceCenterBinding
import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseActivity

class CustomerServiceCenterActivity : NewBaseActivity<ActivityCustomerServiceCenterBinding>() {
    companion object {
        /**
         * Builds the launch intent; it carries no extras.
         */
        fun create(context: Context): Intent {
            return Intent(context, CustomerServiceCenterActivity::class.java)
        }
    }

    override fun getLayoutId(): Int
        = R.layout.activity_customer_service_center

    override fun initView() {
        super.initView()
    }

    override fun initListener() {
        super.initListener()
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun afterOnCreate(savedInstanceState: Bundle?) {
        super.afterOnCreate(savedInstanceState)
        // A null state means a fresh start; after recreation the fragment manager restores the
        // existing fragment, so replacing here again would discard it.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.container, FaqListFragment.create())
            transaction.commit()
        }
    }
}
