/*
 * Declares the handle for the cell_chat_call layout. It exposes the image, text and container
 * views, a plain view field named view, and the nested CellCallListTitleBinding for the included
 * call-title layout. It keeps two bindable values: handlers, of type ChatCallHandlers, and
 * callListData, of type ChatCallListDataDto. Each has a getter here and an abstract setter left to
 * the subclass. The inflate overloads inflate R.layout.cell_chat_call, optionally into a parent,
 * and the bind overloads attach to a view already inflated from it. All paths go through
 * ViewDataBinding's static helpers with the default or a given component.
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

import com.evvotec.app.hiclass.android.R;

/**
 * Binding for cell_chat_call. It holds the views by id and the bindable variables handlers, callListData.
 */
public abstract class CellChatCallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgCalltype;

  /**
   * Holds a binding, not a view. The included cell_call_list_title layout, with its txtTitle and
   * setItems, is reached through this field.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.CellCallListTitleBinding layoutCallTitle;

  @NonNull
  public final android.widget.TextView txtCallTime;

  @NonNull
  public final android.widget.TextView txtClass;

  @NonNull
  public final android.widget.TextView txtName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout txtNameCell;

  /**
   * A View field named view. The static bind overloads take a parameter of the same name, which is
   * the layout root and a different object.
   */
  @NonNull
  public final android.view.View view;

  /**
   * Null until setHandlers is called, and until then getHandlers returns null.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.ui.chat.calllist.ChatCallListAdapter.ChatCallHandlers mHandlers;

  /**
   * The row's data. It is null until setCallListData supplies it.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListDataDto mCallListData;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected CellChatCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgCalltype,
      com.evvotec.app.hiclass.android.databinding.CellCallListTitleBinding layoutCallTitle,
      android.widget.TextView txtCallTime,
      android.widget.TextView txtClass,
      android.widget.TextView txtName,
      androidx.constraintlayout.widget.ConstraintLayout txtNameCell,
      android.view.View view) {
    // The superclass is constructed first, then each reference is stored once. The fields are
    // final, so the views cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCalltype = imgCalltype;
    this.layoutCallTitle = layoutCallTitle;
    this.txtCallTime = txtCallTime;
    this.txtClass = txtClass;
    this.txtName = txtName;
    this.txtNameCell = txtNameCell;
    this.view = view;
  }

  public abstract void setHandlers(@Nullable com.evvotec.app.hiclass.android.ui.chat.calllist.ChatCallListAdapter.ChatCallHandlers handlers);

  @Nullable
  public com.evvotec.app.hiclass.android.ui.chat.calllist.ChatCallListAdapter.ChatCallHandlers getHandlers() {
    return mHandlers;
  }

  public abstract void setCallListData(@Nullable com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListDataDto callListData);

  @Nullable
  public com.evvotec.app.hiclass.android.ui.chat.data.ChatCallListDataDto getCallListData() {
    return mCallListData;
  }

  @NonNull
  public static CellChatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellChatCallBinding>inflateInternal(inflater, R.layout.cell_chat_call, root, attachToRoot, component);
  }

  @NonNull
  public static CellChatCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellChatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false. The row comes back detached, and root layout
    // params from the XML are not applied.
    return ViewDataBinding.<CellChatCallBinding>inflateInternal(inflater, R.layout.cell_chat_call, null, false, component);
  }

  public static CellChatCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellChatCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from cell_chat_call, and the cast narrows the general
    // binding to this type.
    return (CellChatCallBinding)bind(component, view, R.layout.cell_chat_call);
  }
}
