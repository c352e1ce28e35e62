/*
 * Abstract fragment base that adds no members and requires its binding type to be a
 * ViewDataBinding subtype, which it passes to NewBaseFragment.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.consulation

import androidx.databinding.ViewDataBinding

import com.evvotec.app.hiclass.android.refactoring.ui.base.NewBaseFragment

abstract class BaseConsultationSettingFragment<BINDING : ViewDataBinding> : NewBaseFragment<BINDING>() {
}
