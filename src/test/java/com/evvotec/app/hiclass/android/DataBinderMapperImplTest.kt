package com.evvotec.app.hiclass.android

import android.view.LayoutInflater
import com.evvotec.app.hiclass.android.databinding.DialogOneButtonBinding
import com.evvotec.app.hiclass.android.databinding.DialogOneButtonBindingImpl
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The runtime's DataBindingUtil reaches the app's mapper through androidx.databinding.DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    @After
    fun tearDown() {
        stopKoin() // AppMain starts Koin again for the next test's application
    }

    @Test
    fun bindingLayoutInflatesAsItsImplWithItsViewsBound() {
        val binding = DialogOneButtonBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))

        assertTrue(binding is DialogOneButtonBindingImpl)
        assertSame(binding.root.findViewById(R.id.tv_message), binding.tvMessage)
        assertSame(binding.root.findViewById(R.id.btn_ok), binding.btnOk)
    }
}
