/*
 * Gives typed access to the FAQ list layout's RecyclerView and header title. Static factories
 * either inflate fragment_faq_list or bind a tree already inflated from it. It has no bindable
 * variables, and the overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class FragmentFaqListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  protected FragmentFaqListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFaq, AppCompatTextView tvHeaderTitle) {
    // The base class keeps the root and the observed-field count. This class only stores the two
    // views it is handed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFaq = rvFaq;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static FragmentFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the parent that receives the new tree. Otherwise
    // root may be null.
    return ViewDataBinding.<FragmentFaqListBinding>inflateInternal(inflater, R.layout.fragment_faq_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent.
    return ViewDataBinding.<FragmentFaqListBinding>inflateInternal(inflater, R.layout.fragment_faq_list, null, false, component);
  }

  public static FragmentFaqListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_faq_list.
    return (FragmentFaqListBinding)bind(component, view, R.layout.fragment_faq_list);
  }
}
