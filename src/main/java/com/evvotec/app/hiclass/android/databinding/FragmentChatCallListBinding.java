/*
 * Holds typed references to the views of the fragment_chat_call_list layout and offers static
 * entry points that create or attach a binding for it. Each inflate overload either supplies
 * DataBindingUtil's default component or calls inflateInternal with the layout id. The bind
 * overloads return the binding for a view that is already inflated. A subclass locates the four
 * views and hands them in through the protected constructor.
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
 * Binding for fragment_chat_call_list. It holds the views by id.
 */
public abstract class FragmentChatCallListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutChatCallList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listChatCallList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtEmptyCallList;

  /**
   * Receives views already located by the subclass, in the same order as the fields.
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected FragmentChatCallListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutChatCallList,
      androidx.recyclerview.widget.RecyclerView listChatCallList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      androidx.appcompat.widget.AppCompatTextView txtEmptyCallList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChatCallList = layoutChatCallList;
    this.listChatCallList = listChatCallList;
    this.swipeRefresh = swipeRefresh;
    this.txtEmptyCallList = txtEmptyCallList;
  }

  /**
   * Forwards with DataBindingUtil's default component, which is null unless one has been set. When
   * attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentChatCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_chat_call_list and returns the binding that was created for it,
    // typed to this class.
    return ViewDataBinding.<FragmentChatCallListBinding>inflateInternal(inflater, R.layout.fragment_chat_call_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatCallListBinding>inflateInternal(inflater, R.layout.fragment_chat_call_list, null, false, component);
  }

  /**
   * Gives the binding for a view inflated from this layout. The result is cast to this type, so
   * the view must come from fragment_chat_call_list.
   */
  public static FragmentChatCallListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatCallListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatCallListBinding)bind(component, view, R.layout.fragment_chat_call_list);
  }
}
