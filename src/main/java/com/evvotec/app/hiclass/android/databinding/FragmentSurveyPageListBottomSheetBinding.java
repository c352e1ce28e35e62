/*
 * Binding for the fragment_survey_page_list_bottom_sheet layout, exposing five views: a button
 * btnClose, a plain View divider, an image view ivClose, a RecyclerView rvList and a text view
 * tvTitle. Static factories produce an instance either by inflating the layout with
 * inflateInternal or by wrapping an inflated view with bind. Every overload without a component
 * routes through DataBindingUtil's default component. The final view fields are assigned once, in
 * the protected constructor that a concrete subclass calls.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class FragmentSurveyPageListBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnClose;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Views are stored in parameter order after the superclass setup. divider is typed as a plain
     * View, so only View methods are available on it without a cast.
     */
    protected FragmentSurveyPageListBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnClose, View divider,
            AppCompatImageView ivClose, RecyclerView rvList, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.divider = divider;
        this.ivClose = ivClose;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static FragmentSurveyPageListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSurveyPageListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_survey_page_list_bottom_sheet with root as the parent, adding the
        // result to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentSurveyPageListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_survey_page_list_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSurveyPageListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSurveyPageListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false returns a detached tree with no parent layout params applied,
        // which the caller must add to a container.
        return ViewDataBinding.<FragmentSurveyPageListBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_survey_page_list_bottom_sheet, null, false, component);
    }
    @NonNull
    public static FragmentSurveyPageListBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSurveyPageListBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view that was inflated elsewhere instead of inflating a new one. The layout id
        // picks the binding class, and the cast narrows the result to this type.
        return (FragmentSurveyPageListBottomSheetBinding)bind(component, view, R.layout.fragment_survey_page_list_bottom_sheet);
    }
}
