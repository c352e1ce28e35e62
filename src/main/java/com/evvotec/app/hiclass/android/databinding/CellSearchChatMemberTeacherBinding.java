/*
 * Declares the binding API for the teacher search row layout: public final references to eleven
 * views plus the included title binding, two bindable variables (the list item and its handlers)
 * with getters and abstract setters, and static factories that inflate or bind
 * cell_search_chat_member_teacher. Subclasses must implement both setters and pass every view to
 * the protected constructor.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal;
import com.evvotec.app.hiclass.android.ui.chat.member.search.SearchChatMemberListAdapter;

public abstract class CellSearchChatMemberTeacherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imgChatMemberProfile;
    @NonNull
    public final ConstraintLayout layoutCallMember;
    @NonNull
    public final ConstraintLayout layoutChatMember;
    @NonNull
    public final CellChatMemberTitleBinding layoutMemberTitle;
    @NonNull
    public final TextView txtCallMemberOneToOneTitle;
    @NonNull
    public final TextView txtCanTalkTime;
    @NonNull
    public final TextView txtCanTalkTimeTitle;
    @NonNull
    public final TextView txtChatMemberOneToOneTitle;
    @NonNull
    public final TextView txtMemberTitle;
    @NonNull
    public final View view;
    /**
     * Protected so that a subclass setter can store the item; the getter returns whatever was last
     * stored, or null before any set.
     */
    @Bindable
    protected ChatMemberListDataToReal mChatMemberListDataItem;
    /**
     * Holds the click handlers in the same way; the getter returns null until a handler is set.
     */
    @Bindable
    protected SearchChatMemberListAdapter.ChatMemberHandlers mHandlers;

    /**
     * Takes each view the subclass has already located. _localFieldCount is the number of
     * observables the subclass watches and is passed straight to ViewDataBinding.
     */
    protected CellSearchChatMemberTeacherBinding(Object _bindingComponent, View _root,
         int _localFieldCount, ImageView imageView3, ImageView imageView4, ImageView imgChatMemberProfile,
         ConstraintLayout layoutCallMember, ConstraintLayout layoutChatMember,
         CellChatMemberTitleBinding layoutMemberTitle, TextView txtCallMemberOneToOneTitle,
         TextView txtCanTalkTime, TextView txtCanTalkTimeTitle, TextView txtChatMemberOneToOneTitle,
         TextView txtMemberTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imgChatMemberProfile = imgChatMemberProfile;
        this.layoutCallMember = layoutCallMember;
        this.layoutChatMember = layoutChatMember;
        this.layoutMemberTitle = layoutMemberTitle;
        this.txtCallMemberOneToOneTitle = txtCallMemberOneToOneTitle;
        this.txtCanTalkTime = txtCanTalkTime;
        this.txtCanTalkTimeTitle = txtCanTalkTimeTitle;
        this.txtChatMemberOneToOneTitle = txtChatMemberOneToOneTitle;
        this.txtMemberTitle = txtMemberTitle;
        this.view = view;
    }

    /**
     * Abstract so each implementation can mark its own dirty bits and request a rebind when the
     * item changes.
     */
    public abstract void setChatMemberListDataItem(@Nullable ChatMemberListDataToReal chatMemberListDataItem);

    @Nullable
    public ChatMemberListDataToReal getChatMemberListDataItem() {
        return mChatMemberListDataItem;
    }

    public abstract void setHandlers(@Nullable SearchChatMemberListAdapter.ChatMemberHandlers handlers);

    @Nullable
    public SearchChatMemberListAdapter.ChatMemberHandlers getHandlers() {
        return mHandlers;
    }

    /**
     * Uses the default binding component; root and attachToRoot behave as they do for
     * LayoutInflater.
     */
    @NonNull
    public static CellSearchChatMemberTeacherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is an untyped Object, so any value is accepted here and handed on to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static CellSearchChatMemberTeacherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSearchChatMemberTeacherBinding>inflateInternal(inflater, R.layout.cell_search_chat_member_teacher, root, attachToRoot, component);
    }

    @NonNull
    public static CellSearchChatMemberTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellSearchChatMemberTeacherBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        // With a null parent and false, the row is inflated detached, so no parent layout params
        // are applied.
        return ViewDataBinding.<CellSearchChatMemberTeacherBinding>inflateInternal(inflater, R.layout.cell_search_chat_member_teacher, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static CellSearchChatMemberTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellSearchChatMemberTeacherBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the library which binding to create for view; the result is cast to
        // this type.
        return (CellSearchChatMemberTeacherBinding)bind(component, view, R.layout.cell_search_chat_member_teacher);
    }
}
