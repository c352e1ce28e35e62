/*
 * Holds typed references to the activity_attach_with_worksheet views plus two bindable Boolean
 * inputs, isReadOnly and hasItems, that drive the layout's expressions. Callers create or wrap the
 * layout through the static inflate and bind factories and then set the inputs. The setters are
 * abstract, so storing a value, marking it dirty and scheduling a rebind happen in the concrete
 * subclass, while the getters here just return the stored fields, which stay null until set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.evvotec.app.hiclass.android.R;

public abstract class ActivityAttachWithWorksheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnAttach;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvAttach;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvComplete;

  /**
   * Nullable Boolean so an unset value is possible; the subclass reads it through safeUnbox, which
   * treats null as false.
   */
  @Bindable
  protected Boolean mIsReadOnly;

  @Bindable
  protected Boolean mHasItems;

  /**
   * Views arrive already cast by the subclass; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityAttachWithWorksheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout btnAttach, AppCompatTextView headerText,
      AppCompatImageView ivClose, RecyclerView rvAttach, MaterialToolbar toolbar,
      AppCompatTextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttach = btnAttach;
    this.headerText = headerText;
    this.ivClose = ivClose;
    this.rvAttach = rvAttach;
    this.toolbar = toolbar;
    this.tvComplete = tvComplete;
  }

  /**
   * Abstract so the subclass can record the change and request a rebind along with storing the
   * value.
   */
  public abstract void setIsReadOnly(@Nullable Boolean isReadOnly);

  @Nullable
  public Boolean getIsReadOnly() {
    return mIsReadOnly;
  }

  public abstract void setHasItems(@Nullable Boolean hasItems);

  @Nullable
  public Boolean getHasItems() {
    return mHasItems;
  }

  /**
   * When attachToRoot is true the view is added to root at once; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityAttachWithWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachWithWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttachWithWorksheetBinding>inflateInternal(inflater, R.layout.activity_attach_with_worksheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to place getRoot() into a hierarchy.
   */
  @NonNull
  public static ActivityAttachWithWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachWithWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttachWithWorksheetBinding>inflateInternal(inflater, R.layout.activity_attach_with_worksheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; both inputs remain null until set.
   */
  public static ActivityAttachWithWorksheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachWithWorksheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAttachWithWorksheetBinding)bind(component, view, R.layout.activity_attach_with_worksheet);
  }
}
