/*
 * Holds typed references to the views of the activity_share_search_member layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload passes the fixed layout id to ViewDataBinding,
 * which resolves it to the concrete binding class. The public final fields are set once in the
 * constructor, so callers reach the views through them instead of looking them up by id.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.evvotec.app.hiclass.android.R;

/**
 * Abstract because the concrete subclass supplies the binding logic; this type only declares the
 * view fields and factories.
 */
public abstract class ActivityShareSearchMemberBinding extends ViewDataBinding {
  public final ConstraintLayout clEmpty;

  public final ConstraintLayout clSelectUser;

  public final AppCompatEditText etSearch;

  public final AppCompatImageView ivBack;

  public final AppCompatImageView ivClear;

  public final AppCompatImageView ivLogo;

  public final RecyclerView rvSelectUser;

  public final RecyclerView rvUser;

  public final MaterialToolbar toolbar;

  public final AppCompatTextView tvSearchResultCount;

  /**
   * Called by the concrete subclass. _localFieldCount tells the base class how many observable
   * local fields it must track, and each view argument is stored unchanged in its matching field.
   */
  protected ActivityShareSearchMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmpty, ConstraintLayout clSelectUser,
      AppCompatEditText etSearch, AppCompatImageView ivBack, AppCompatImageView ivClear,
      AppCompatImageView ivLogo, RecyclerView rvSelectUser, RecyclerView rvUser,
      MaterialToolbar toolbar, AppCompatTextView tvSearchResultCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.clSelectUser = clSelectUser;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivLogo = ivLogo;
    this.rvSelectUser = rvSelectUser;
    this.rvUser = rvUser;
    this.toolbar = toolbar;
    this.tvSearchResultCount = tvSearchResultCount;
  }

  /**
   * Inflates under root. When attachToRoot is false, root only supplies layout params, following
   * LayoutInflater's rules.
   */
  public static ActivityShareSearchMemberBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareSearchMemberBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds because the layout id is fixed to activity_share_search_member, which the
    // data binding mapper pairs with a subclass of this type.
    return (ActivityShareSearchMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_search_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout params until the caller adds it to
   * a container.
   */
  public static ActivityShareSearchMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareSearchMemberBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityShareSearchMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_search_member, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from activity_share_search_member, for example
   * one passed to setContentView. A view from another layout does not yield this type.
   */
  public static ActivityShareSearchMemberBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareSearchMemberBinding bind(View view, Object component) {
    return (ActivityShareSearchMemberBinding)bind(component, view, R.layout.activity_share_search_member);
  }
}
