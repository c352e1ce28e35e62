/*
 * Declares the binding type for the chat date-division cell. It exposes the root LinearLayout and
 * holds the bindable handlers and ChatMessageDTO, while the implementation class supplies their
 * setters. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.cell_chat_date_division, using DataBindingUtil's default component when none is
 * given.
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
import com.evvotec.app.hiclass.android.net.model.chat.ChatMessageDTO;
import com.evvotec.app.hiclass.android.ui.chat.room.ChatMessageListAdapter;

public abstract class CellChatDateDivisionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTitleDivision;

  @Bindable
  protected ChatMessageListAdapter.ChatListHandlers mHandlers;

  @Bindable
  protected ChatMessageDTO mData;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observed fields the
   * subclass tracks.
   */
  protected CellChatDateDivisionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTitleDivision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleDivision = layoutTitleDivision;
  }

  public abstract void setHandlers(@Nullable ChatMessageListAdapter.ChatListHandlers handlers);

  @Nullable
  public ChatMessageListAdapter.ChatListHandlers getHandlers() {
    return mHandlers;
  }

  public abstract void setData(@Nullable ChatMessageDTO data);

  @Nullable
  public ChatMessageDTO getData() {
    return mData;
  }

  @NonNull
  public static CellChatDateDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_chat_date_division, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CellChatDateDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type; inflateInternal creates the matching binding
    // instance for this layout id.
    return ViewDataBinding.<CellChatDateDivisionBinding>inflateInternal(inflater, R.layout.cell_chat_date_division, root, attachToRoot, component);
  }

  @NonNull
  public static CellChatDateDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: uses the default component and delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_chat_date_division, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CellChatDateDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the row is created detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<CellChatDateDivisionBinding>inflateInternal(inflater, R.layout.cell_chat_date_division, null, false, component);
  }

  @NonNull
  public static CellChatDateDivisionBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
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
  public static CellChatDateDivisionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a cell_chat_date_division layout.
    return (CellChatDateDivisionBinding)bind(component, view, R.layout.cell_chat_date_division);
  }
}
