/*
 * Binding for the fragment_send_push_bottom_sheet layout, exposing four views: a button
 * btnSendPush, an edit text etMessage, an image view ivClose and a text view tvTitle. Static
 * factories either inflate the layout or wrap an existing view. Each overload without a component
 * uses DataBindingUtil's default component and forwards to the overload that takes one, so every
 * path reaches inflateInternal or bind with this layout's id. The view fields are final and set
 * only through the protected constructor.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class FragmentSendPushBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSendPush;
    @NonNull
    public final AppCompatEditText etMessage;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * After the ViewDataBinding setup, the four views are stored in the same order as their
     * parameters. A subclass must pass them in that order, because adjacent parameters of the same
     * declared type are easy to swap.
     */
    protected FragmentSendPushBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnSendPush, AppCompatEditText etMessage,
            AppCompatImageView ivClose, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendPush = btnSendPush;
        this.etMessage = etMessage;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static FragmentSendPushBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent so callers do not have to supply a binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSendPushBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_send_push_bottom_sheet under root. It adds the view to
        // root only if attachToRoot is true.
        return ViewDataBinding.<FragmentSendPushBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_send_push_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSendPushBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSendPushBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false flag give a detached view tree, which the caller must add to a
        // container itself.
        return ViewDataBinding.<FragmentSendPushBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_send_push_bottom_sheet, null, false, component);
    }
    @NonNull
    public static FragmentSendPushBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSendPushBottomSheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Builds the binding around an existing view instead of inflating one. The cast assumes
        // the view's layout maps to this binding class.
        return (FragmentSendPushBottomSheetBinding)bind(component, view, R.layout.fragment_send_push_bottom_sheet);
    }
}
