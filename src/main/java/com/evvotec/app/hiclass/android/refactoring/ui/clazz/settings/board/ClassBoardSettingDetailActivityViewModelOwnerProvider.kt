/*
 * Supplies a Koin ViewModelOwner that uses the same activity as both the view model store owner
 * and the saved-state registry owner.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner

class ClassBoardSettingDetailActivityViewModelOwnerProvider constructor(private val activity: ComponentActivity) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
