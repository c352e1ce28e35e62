/*
 * Declares the binding type for a chat member cell. The cell contains a
 * CellChatMemberTeacherBinding include and a CellChatMemberOtherBinding include, each wrapped in
 * its own LinearLayout. It holds three bindable variables (handlers, member data and member role).
 * The implementation class supplies their setters, and each getter returns the stored field as is.
 * The static inflate and bind overloads all resolve to R.layout.cell_chat_member, using the
 * default DataBindingComponent when the caller passes none.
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

public abstract class CellChatMemberBinding extends ViewDataBinding {
  @NonNull
  public final CellChatMemberOtherBinding cellChatMemberOther;

  @NonNull
  public final CellChatMemberTeacherBinding cellChatMemberTeacher;

  /**
   * The containers are passed separately from the include bindings, so callers can address the
   * wrappers directly.
   */
  @NonNull
  public final LinearLayout layoutChatMemberOther;

  @NonNull
  public final LinearLayout layoutChatMemberTeacher;

  @Bindable
  protected ChatMemberListAdapter.ChatMemberHandlers mHandlers;

  @Bindable
  protected ChatMemberListDataToReal mMemberData;

  /**
   * A third bindable input next to the data, kept as its own variable so it can be set
   * independently of memberData.
   */
  @Bindable
  protected MemberRole mMemberRole;

  /**
   * The constructor only stores the views it is handed; building the view array and setting the
   * dirty flags is left to the subclass.
   */
  protected CellChatMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CellChatMemberOtherBinding cellChatMemberOther,
      CellChatMemberTeacherBinding cellChatMemberTeacher, LinearLayout layoutChatMemberOther,
      LinearLayout layoutChatMemberTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellChatMemberOther = cellChatMemberOther;
    this.cellChatMemberTeacher = cellChatMemberTeacher;
    this.layoutChatMemberOther = layoutChatMemberOther;
    this.layoutChatMemberTeacher = layoutChatMemberTeacher;
  }

  /**
   * Abstract, so each implementation decides which dirty bit a new handler sets and whether it
   * requests a rebind.
   */
  public abstract void setHandlers(@Nullable ChatMemberListAdapter.ChatMemberHandlers handlers);

  @Nullable
  public ChatMemberListAdapter.ChatMemberHandlers getHandlers() {
    return mHandlers;
  }

  public abstract void setMemberData(@Nullable ChatMemberListDataToReal memberData);

  @Nullable
  public ChatMemberListDataToReal getMemberData() {
    return mMemberData;
  }

  public abstract void setMemberRole(@Nullable MemberRole memberRole);

  @Nullable
  public MemberRole getMemberRole() {
    return mMemberRole;
  }

  @NonNull
  public static CellChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_chat_member, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the concrete binding for cell_chat_member and returns it typed as
    // this class.
    return ViewDataBinding.<CellChatMemberBinding>inflateInternal(inflater, R.layout.cell_chat_member, root, attachToRoot, component);
  }

  @NonNull
  public static CellChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_chat_member, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is created without a parent and not attached; the caller adds it to a container.
    return ViewDataBinding.<CellChatMemberBinding>inflateInternal(inflater, R.layout.cell_chat_member, null, false, component);
  }

  @NonNull
  public static CellChatMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static CellChatMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a cell_chat_member layout.
    return (CellChatMemberBinding)bind(component, view, R.layout.cell_chat_member);
  }
}
