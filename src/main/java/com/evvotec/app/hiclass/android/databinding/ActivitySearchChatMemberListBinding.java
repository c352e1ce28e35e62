/*
 * Declares the cancel button, search field, delete icon, member list and empty text of
 * activity_search_chat_member_list as public final fields. inflate creates a new tree from the
 * layout, and bind attaches to an inflated one. The non-deprecated forms pass DataBindingUtil's
 * default component to the deprecated ones, which name R.layout.activity_search_chat_member_list
 * for the lookup.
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
 * Binding for activity_search_chat_member_list. It holds the views by id.
 */
public abstract class ActivitySearchChatMemberListBinding extends ViewDataBinding {
  /**
   * The fields are assigned once in the constructor, and callers treat them as non-null.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCancel;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDelete;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listChatMemberList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmpty;

  /**
   * Subclasses must pass views in this parameter order, and a mismatched cast fails at
   * construction with ClassCastException.
   */
  protected ActivitySearchChatMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnCancel,
      android.widget.EditText etSearch,
      androidx.appcompat.widget.AppCompatImageView ivDelete,
      androidx.recyclerview.widget.RecyclerView listChatMemberList,
      androidx.appcompat.widget.AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.listChatMemberList = listChatMemberList;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivitySearchChatMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. Otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchChatMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchChatMemberListBinding>inflateInternal(inflater, R.layout.activity_search_chat_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchChatMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchChatMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchChatMemberListBinding>inflateInternal(inflater, R.layout.activity_search_chat_member_list, null, false, component);
  }

  public static ActivitySearchChatMemberListBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchChatMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast expects that class.
    return (ActivitySearchChatMemberListBinding)bind(component, view, R.layout.activity_search_chat_member_list);
  }
}
