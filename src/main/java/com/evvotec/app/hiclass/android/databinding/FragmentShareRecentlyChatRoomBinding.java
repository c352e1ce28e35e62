/*
 * Typed binding for the fragment_share_recently_chat_room layout, holding a ConstraintLayout
 * clEmpty, an image view ivLogo and a RecyclerView rvRoom. Callers get an instance from the static
 * factories. Overloads without a component substitute DataBindingUtil's default component and
 * forward to the versions that call inflateInternal (fresh inflation) or bind (existing view). The
 * protected constructor, called by a concrete subclass, is the only place the final view fields
 * are set.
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

public abstract class FragmentShareRecentlyChatRoomBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clEmpty;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final RecyclerView rvRoom;

    /**
     * The superclass receives the binding component, root view and local field count before the
     * three views are stored.
     */
    protected FragmentShareRecentlyChatRoomBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clEmpty, AppCompatImageView ivLogo,
            RecyclerView rvRoom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmpty = clEmpty;
        this.ivLogo = ivLogo;
        this.rvRoom = rvRoom;
    }
    @NonNull
    public static FragmentShareRecentlyChatRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, leaving the choice of parent and attaching to the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareRecentlyChatRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root serves as the parent, and attachToRoot decides whether the inflated
        // fragment_share_recently_chat_room tree is added to it.
        return ViewDataBinding.<FragmentShareRecentlyChatRoomBinding>inflateInternal(inflater, R.layout.fragment_share_recently_chat_room, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShareRecentlyChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShareRecentlyChatRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent given, the returned root view is unattached and has no parent layout
        // params.
        return ViewDataBinding.<FragmentShareRecentlyChatRoomBinding>inflateInternal(inflater, R.layout.fragment_share_recently_chat_room, null, false, component);
    }
    @NonNull
    public static FragmentShareRecentlyChatRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentShareRecentlyChatRoomBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Creates the binding for a view that already exists, keyed by this layout id, and casts
        // the result to this class.
        return (FragmentShareRecentlyChatRoomBinding)bind(component, view, R.layout.fragment_share_recently_chat_room);
    }
}
