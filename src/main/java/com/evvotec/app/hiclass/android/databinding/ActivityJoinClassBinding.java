/*
 * Holds typed references to the views of the activity_join_class layout and a JoinClassActivity
 * variable called datalist. Its static methods either inflate that layout or attach to a view that
 * is already inflated. Each of them ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_join_class. A subclass passes the views in through the protected constructor.
 * The variable is kept in mDatalist and read with getDatalist, while writes go through the
 * abstract setDatalist so the subclass can schedule a rebind.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.detail.JoinClassActivity;

public abstract class ActivityJoinClassBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSignUpCompleted;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final LoadingSecondBinding loadingSecond;

  @NonNull
  public final ScrollView svScroller;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvInvalidName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final TextView tvToolbarCancel;

  /**
   * Bindable makes datalist an observable property. The field stays null until a subclass writes
   * it in setDatalist.
   */
  @Bindable
  protected JoinClassActivity mDatalist;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. Each view
   * argument is stored as given in the final field of the same name.
   */
  protected ActivityJoinClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSignUpCompleted, AppCompatEditText etName,
      LoadingSecondBinding loadingSecond, ScrollView svScroller, Toolbar toolbar,
      TextView toolbarTitle, TextView tvError, AppCompatTextView tvInvalidName,
      AppCompatTextView tvNumber, TextView tvToolbarCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUpCompleted = btnSignUpCompleted;
    this.etName = etName;
    this.loadingSecond = loadingSecond;
    this.svScroller = svScroller;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvError = tvError;
    this.tvInvalidName = tvInvalidName;
    this.tvNumber = tvNumber;
    this.tvToolbarCancel = tvToolbarCancel;
  }

  public abstract void setDatalist(@Nullable JoinClassActivity datalist);

  @Nullable
  public JoinClassActivity getDatalist() {
    return mDatalist;
  }

  @NonNull
  public static ActivityJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<ActivityJoinClassBinding>inflateInternal(inflater, R.layout.activity_join_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is inflated with no container to take layout parameters
    // from and is left detached.
    return ViewDataBinding.<ActivityJoinClassBinding>inflateInternal(inflater, R.layout.activity_join_class, null, false, component);
  }

  public static ActivityJoinClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from activity_join_class, because the lookup is keyed
    // on that layout id before the cast.
    return (ActivityJoinClassBinding)bind(component, view, R.layout.activity_join_class);
  }
}
