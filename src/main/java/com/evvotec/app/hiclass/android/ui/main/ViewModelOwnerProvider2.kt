/*
 * Returns a new ViewModelOwner on each call, with the activity serving as both the store owner and
 * the saved-state registry owner.
 */
package com.evvotec.app.hiclass.android.ui.main

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner

public class ViewModelOwnerProvider2(
    private val activity: ComponentActivity,
): () -> ViewModelOwner {

    public override operator fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
