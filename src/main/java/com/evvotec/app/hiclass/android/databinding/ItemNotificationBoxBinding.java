/*
 * Binds the item_notification_box layout to a NotificationBoxesUserModel. Callers get typed fields
 * for the thumbnail image, the apply/accept container and five text views, plus the model held in
 * mItem. Construction goes through the static inflate and bind overloads, which pass the layout id
 * to ViewDataBinding and cast the result to this type; those without a component supply
 * DataBindingUtil's default one. setItem is abstract, so the instance returned by inflate or bind
 * supplies it, and getItem returns the most recently stored model.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.NotificationBoxesUserModel;

public abstract class ItemNotificationBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivThumb;

  @NonNull
  public final ConstraintLayout layoutApplyAccept;

  @NonNull
  public final AppCompatTextView tvAccept;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHasBeenAccepted;

  @NonNull
  public final AppCompatTextView tvRefuse;

  /**
   * Starts null, and getItem returns it unchanged, so callers must handle a binding that has no
   * model yet.
   */
  @Bindable
  protected NotificationBoxesUserModel mItem;

  /**
   * Stores the resolved views. _localFieldCount is handed to ViewDataBinding untouched.
   */
  protected ItemNotificationBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivThumb, ConstraintLayout layoutApplyAccept, AppCompatTextView tvAccept,
      AppCompatTextView tvContent, AppCompatTextView tvDate, AppCompatTextView tvHasBeenAccepted,
      AppCompatTextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.layoutApplyAccept = layoutApplyAccept;
    this.tvAccept = tvAccept;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvHasBeenAccepted = tvHasBeenAccepted;
    this.tvRefuse = tvRefuse;
  }

  public abstract void setItem(@Nullable NotificationBoxesUserModel Item);

  @Nullable
  public NotificationBoxesUserModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNotificationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used for the inflated row's layout parameters
    // without the row being added to it.
    return (ItemNotificationBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_box,
        root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no parent layout parameters and the caller must
    // attach it.
    return (ItemNotificationBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_box,
        null, false, component);
  }

  @NonNull
  public static ItemNotificationBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationBoxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from item_notification_box, then
    // casts it to this type.
    return (ItemNotificationBoxBinding)bind(component, view, R.layout.item_notification_box);
  }
}
