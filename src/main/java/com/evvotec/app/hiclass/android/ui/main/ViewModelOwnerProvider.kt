/*
 * Builds a Koin ViewModelOwner that uses the activity as both the ViewModelStore owner and the
 * saved-state registry owner.
 */
package com.evvotec.app.hiclass.android.ui.main

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner

public class ViewModelOwnerProvider(
    private val activity: ComponentActivity,
): () -> ViewModelOwner {

    public override operator fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
