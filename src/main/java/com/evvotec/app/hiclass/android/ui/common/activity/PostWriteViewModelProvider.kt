/*
 * Gives a zero-argument function that resolves the post-writing view model through Koin for the
 * given activity. The qualifier, saved-state bundle, owner and parameters are held and forwarded
 * unchanged on each call.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.evvotec.app.hiclass.android.ui.clazz.write.PostWriteViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class PostWriteViewModelProvider(private val activity: ComponentActivity, private val qualifier: Qualifier?, private val state: Function0<Bundle>?, private val owner: Function0<ViewModelOwner>, private val parameters: Function0<ParametersHolder>?) : Function0 < ViewModel > {
    override fun invoke(): ViewModel {
        // The owner function decides which ViewModel store the instance is looked up in. The two
        // nullable functions may be absent, and they are then forwarded as null.
        return activity.getViewModel(qualifier, state, owner, PostWriteViewModel::class, parameters) as ViewModel
    }
}
