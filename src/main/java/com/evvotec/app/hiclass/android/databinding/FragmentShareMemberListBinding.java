/*
 * Binding for the fragment_share_member_list layout, exposing two ConstraintLayouts (clEmpty and
 * clSelectUser), an image view ivLogo and two RecyclerViews (rvSelectUser and rvUser). Static
 * factories either inflate the layout through inflateInternal or wrap an inflated view through
 * bind. Overloads that take no component pass DataBindingUtil's default one. All view references
 * are final and are supplied once by a concrete subclass through the protected constructor.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class FragmentShareMemberListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clEmpty;
    @NonNull
    public final ConstraintLayout clSelectUser;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final RecyclerView rvSelectUser;
    @NonNull
    public final RecyclerView rvUser;

    /**
     * Parameter order matters here. Two ConstraintLayouts and two RecyclerViews sit next to each
     * other, so swapping them would still compile but would point each field at the wrong view.
     */
    protected FragmentShareMemberListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clEmpty, ConstraintLayout clSelectUser,
            AppCompatImageView ivLogo, RecyclerView rvSelectUser, RecyclerView rvUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmpty = clEmpty;
        this.clSelectUser = clSelectUser;
        this.ivLogo = ivLogo;
        this.rvSelectUser = rvSelectUser;
        this.rvUser = rvUser;
    }
    @NonNull
    public static FragmentShareMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_share_member_list with root as the parent. The result is attached only
        // when attachToRoot is true.
        return ViewDataBinding.<FragmentShareMemberListBinding>inflateInternal(inflater, R.layout.fragment_share_member_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShareMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so no parent layout params are applied and nothing is
        // attached.
        return ViewDataBinding.<FragmentShareMemberListBinding>inflateInternal(inflater, R.layout.fragment_share_member_list, null, false, component);
    }
    @NonNull
    public static FragmentShareMemberListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentShareMemberListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing view instead of inflating one. The layout id chooses which binding is
        // built, and the cast narrows it to this type.
        return (FragmentShareMemberListBinding)bind(component, view, R.layout.fragment_share_member_list);
    }
}
