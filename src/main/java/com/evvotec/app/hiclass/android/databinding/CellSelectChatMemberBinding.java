/*
 * Declares the binding type for the cell_select_chat_member layout. It holds the bindings of the
 * two included member layouts and the layouts that wrap them, plus the bindable handlers, member
 * role and member data. Static inflate and bind methods build the concrete binding through the
 * data binding library. The setters are abstract, so the implementation decides which changes
 * schedule a rebind.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.MemberRole;
import com.evvotec.app.hiclass.android.ui.chat.data.ChatMemberListDataToReal;
import com.evvotec.app.hiclass.android.ui.chat.member.ChatMemberListAdapter;

public abstract class CellSelectChatMemberBinding extends ViewDataBinding {

    /**
     * Bindings of the two included layouts, one for other members and one for teachers; the parent
     * binding passes handlers and data down to both.
     */
    public final CellSelectChatMemberOtherBinding cellSelectChatMemberOther;
    public final CellSelectChatMemberTeacherBinding cellSelectChatMemberTeacher;
    /**
     * The containers wrapping each included layout; their visibility depends on the member's role
     * string.
     */
    public final LinearLayout layoutChatMemberOther;
    public final LinearLayout layoutChatMemberTeacher;

    @Bindable
    protected ChatMemberListAdapter.ChatMemberHandlers mHandlers;

    @Bindable
    protected MemberRole mMemberRole;

    protected CellSelectChatMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, CellSelectChatMemberOtherBinding cellSelectChatMemberOther, CellSelectChatMemberTeacherBinding cellSelectChatMemberTeacher, LinearLayout layoutChatMemberOther, LinearLayout layoutChatMemberTeacher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellSelectChatMemberOther = cellSelectChatMemberOther;
        this.cellSelectChatMemberTeacher = cellSelectChatMemberTeacher;
        this.layoutChatMemberOther = layoutChatMemberOther;
        this.layoutChatMemberTeacher = layoutChatMemberTeacher;
    }

    /**
     * In the implementation, setting handlers marks the binding dirty and requests a rebind.
     */
    public abstract void setHandlers(@Nullable ChatMemberListAdapter.ChatMemberHandlers Handlers);

    @Nullable
    public ChatMemberListAdapter.ChatMemberHandlers getHandlers() {
        return mHandlers;
    }

    public MemberRole getMemberRole() {
        return mMemberRole;
    }

    public abstract void setMemberRole(MemberRole memberRole);

    /**
     * Carries the item whose dto supplies the role string used to show or hide the two sections.
     */
    @Bindable
    protected ChatMemberListDataToReal mMemberData;

    public abstract void setMemberData(@Nullable ChatMemberListDataToReal MemberData);

    @Nullable
    public ChatMemberListDataToReal getMemberData() {
        return mMemberData;
    }

    @NonNull
    public static CellSelectChatMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSelectChatMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for its root view.
        // With attachToRoot false, the parent only supplies layout params and the view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.cell_select_chat_member, root, attachToRoot, component);
    }

    @NonNull
    public static CellSelectChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSelectChatMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a container.
        return ViewDataBinding.<CellSelectChatMemberBinding>inflateInternal(inflater, R.layout.cell_select_chat_member, null, false, component);
    }

    public static CellSelectChatMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSelectChatMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a cell_select_chat_member layout.
        return (CellSelectChatMemberBinding) bind(component, view, R.layout.cell_select_chat_member);
    }
}
