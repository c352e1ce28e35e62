/*
 * Abstract binding for the activity_class_setting_v2 layout: it exposes the layout's views as
 * final fields and holds a bindable ClassSettingViewModelV2. The static inflate and bind methods
 * inflate that layout, or attach to an existing view of it, through ViewDataBinding and return the
 * concrete subclass instance. Writing the view model into views is left to that subclass's setter.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.setting.ClassSettingViewModelV2;

public abstract class ActivityClassSettingV2Binding extends ViewDataBinding {

    public final ConstraintLayout clAdminSetting;

    public final ConstraintLayout clBoardSetting;

    public final ConstraintLayout clClose;

    public final ConstraintLayout clDisable;

    public final ConstraintLayout clManagerClassInfo;

    public final AppCompatTextView clWithdrawal;

    public final AppCompatImageView ivBack;

    public final Toolbar toolbar;

    public final AppCompatTextView tvClose;

    public final AppCompatTextView tvDisable;

    public final AppCompatTextView tvTitleAdminSetting;

    public final AppCompatTextView tvTitleBoardSetting;

    public final AppCompatTextView tvTitleManagerClassInfo;

    /**
     * Set only through the subclass's setClassSettingViewModelV2; the getter returns whatever that
     * setter last stored, or null before any call.
     */
    @Bindable
    protected ClassSettingViewModelV2 mClassSettingViewModelV2;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the view fields are assigned
     * once here and never change.
     */
    protected ActivityClassSettingV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAdminSetting, ConstraintLayout clBoardSetting, ConstraintLayout clClose, ConstraintLayout clDisable, ConstraintLayout clManagerClassInfo, AppCompatTextView clWithdrawal, AppCompatImageView ivBack, Toolbar toolbar, AppCompatTextView tvClose, AppCompatTextView tvDisable, AppCompatTextView tvTitleAdminSetting, AppCompatTextView tvTitleBoardSetting, AppCompatTextView tvTitleManagerClassInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAdminSetting = clAdminSetting;
        this.clBoardSetting = clBoardSetting;
        this.clClose = clClose;
        this.clDisable = clDisable;
        this.clManagerClassInfo = clManagerClassInfo;
        this.clWithdrawal = clWithdrawal;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvClose = tvClose;
        this.tvDisable = tvDisable;
        this.tvTitleAdminSetting = tvTitleAdminSetting;
        this.tvTitleBoardSetting = tvTitleBoardSetting;
        this.tvTitleManagerClassInfo = tvTitleManagerClassInfo;
    }

    /**
     * The implementation is expected to store the value in mClassSettingViewModelV2 and schedule a
     * rebind.
     */
    public abstract void setClassSettingViewModelV2(@Nullable ClassSettingViewModelV2 classSettingViewModelV2);

    @Nullable
    public ClassSettingViewModelV2 getClassSettingViewModelV2() {
        return mClassSettingViewModelV2;
    }

    @NonNull
    public static ActivityClassSettingV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassSettingV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityClassSettingV2Binding>inflateInternal(inflater, R.layout.activity_class_setting_v2, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityClassSettingV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassSettingV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityClassSettingV2Binding>inflateInternal(inflater, R.layout.activity_class_setting_v2, null, false, component);
    }
    @NonNull
    public static ActivityClassSettingV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClassSettingV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning the binding type registered for this layout
        // id.
        return (ActivityClassSettingV2Binding)bind(component, view, R.layout.activity_class_setting_v2);
    }
}
