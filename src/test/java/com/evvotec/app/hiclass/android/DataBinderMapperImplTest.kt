package com.evvotec.app.hiclass.android

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.evvotec.app.hiclass.android.databinding.DialogOneButtonBinding
import com.evvotec.app.hiclass.android.databinding.DialogOneButtonBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The runtime's DataBindingUtil reaches the app's mapper through androidx.databinding.DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {
    @Test
    fun bindingLayoutInflatesAsItsImplWithItsViewsBound() {
        val binding = DialogOneButtonBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))

        assertTrue(binding is DialogOneButtonBindingImpl)
        assertSame(binding.root.findViewById(R.id.tv_message), binding.tvMessage)
        assertSame(binding.root.findViewById(R.id.btn_ok), binding.btnOk)
    }

    @Test
    fun tagsAndVariableIdsResolveThroughTheMergedMapper() {
        val mapper = DataBinderMapperImpl()
        assertEquals(R.layout.dialog_one_button, mapper.getLayoutId("layout/dialog_one_button_0"))
        assertEquals(R.layout.activity_select_multi_chat_member, mapper.getLayoutId("layout/activity_select_multi_chat_member_0"))
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"))
        assertEquals("viewModel", DataBindingUtil.convertBrIdToString(BR.viewModel))
    }
}
