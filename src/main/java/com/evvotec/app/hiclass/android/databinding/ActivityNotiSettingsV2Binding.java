/*
 * Declares the typed view references for the activity_noti_settings_v2 layout and two bindable
 * variables: a NotificationSettingsViewModel and an isTeacher flag. The subclass implements the
 * setters so that they store the value and schedule a rebind. The getters here return the last
 * value stored. The static inflate and bind factories pass this layout's resource id to
 * ViewDataBinding, which builds the concrete binding for the view tree.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotiSettingsV2Binding extends ViewDataBinding {
    @NonNull
    public final com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat swAlarm;
    @NonNull
    public final com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat swMeal;
    @NonNull
    public final com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat swNotice;
    @NonNull
    public final com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat swReceiveNotiWorktimeOnly;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.evvotec.app.hiclass.android.databinding.LoadingBinding layoutLoading;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEndTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEndTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStartTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStartTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReceiveNotiWorktimeOnlyDesc;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTimeSettings;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReceiveNotiWorktimeOnly;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHitalkConsultingSettings;
    @Bindable
    protected com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationSettingsViewModel mViewModel;
    /**
     * Boxed and nullable: null is a distinct state from false, and how it is shown depends on the
     * binding that reads it.
     */
    @Bindable
    protected Boolean mIsTeacher;

    /**
     * The subclass passes in views it has already resolved from its mapped view array.
     * _localFieldCount is the number of observable slots it will register.
     */
    protected ActivityNotiSettingsV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clEndTime, androidx.constraintlayout.widget.ConstraintLayout clHitalkConsultingSettings
        , androidx.constraintlayout.widget.ConstraintLayout clStartTime
        , androidx.constraintlayout.widget.ConstraintLayout clTimeSettings
        , androidx.appcompat.widget.AppCompatImageView ivBack, com.evvotec.app.hiclass.android.databinding.LoadingBinding layoutLoading
        , androidx.recyclerview.widget.RecyclerView rvList, com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat swAlarm
        , com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat swMeal, com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat swNotice
        , com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat swReceiveNotiWorktimeOnly
        , androidx.appcompat.widget.Toolbar toolbar, androidx.appcompat.widget.AppCompatTextView tvEndTime
        , androidx.appcompat.widget.AppCompatTextView tvReceiveNotiWorktimeOnly, androidx.appcompat.widget.AppCompatTextView tvReceiveNotiWorktimeOnlyDesc
        , androidx.appcompat.widget.AppCompatTextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEndTime = clEndTime;
        this.clHitalkConsultingSettings = clHitalkConsultingSettings;
        this.clStartTime = clStartTime;
        this.clTimeSettings = clTimeSettings;
        this.ivBack = ivBack;
        this.layoutLoading = layoutLoading;
        this.rvList = rvList;
        this.swAlarm = swAlarm;
        this.swMeal = swMeal;
        this.swNotice = swNotice;
        this.swReceiveNotiWorktimeOnly = swReceiveNotiWorktimeOnly;
        this.toolbar = toolbar;
        this.tvEndTime = tvEndTime;
        this.tvReceiveNotiWorktimeOnly = tvReceiveNotiWorktimeOnly;
        this.tvReceiveNotiWorktimeOnlyDesc = tvReceiveNotiWorktimeOnlyDesc;
        this.tvStartTime = tvStartTime;
    }

    /**
     * The implementation stores the value and marks the expressions that depend on it as dirty.
     */
    public abstract void setViewModel(@Nullable com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationSettingsViewModel viewModel);
    @Nullable
    public com.evvotec.app.hiclass.android.refactoring.viewmodel.NotificationSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation stores the flag and marks the expressions that depend on it as dirty.
     */
    public abstract void setIsTeacher(@Nullable Boolean isTeacher);
    @Nullable
    public Boolean getIsTeacher() {
        return mIsTeacher;
    }

    @NonNull
    public static ActivityNotiSettingsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotiSettingsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot have the usual LayoutInflater meaning: the parent supplies layout
        // params and, if attachToRoot is true, the new view is added to it.
        return ViewDataBinding.<ActivityNotiSettingsV2Binding>inflateInternal(inflater, com.evvotec.app.hiclass.android.R.layout.activity_noti_settings_v2, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotiSettingsV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotiSettingsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNotiSettingsV2Binding>inflateInternal(inflater, com.evvotec.app.hiclass.android.R.layout.activity_noti_settings_v2, null, false, component);
    }

    /**
     * Binds a view tree that already exists in place of inflating a new one. The view must have
     * been inflated from this same layout.
     */
    public static ActivityNotiSettingsV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotiSettingsV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout's id, and the result is cast to this abstract type.
        return (ActivityNotiSettingsV2Binding)bind(component, view, com.evvotec.app.hiclass.android.R.layout.activity_noti_settings_v2);
    }
}
