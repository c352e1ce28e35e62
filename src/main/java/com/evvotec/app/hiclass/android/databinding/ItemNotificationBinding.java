/*
 * Declares the binding for item_notification. It exposes seven views as public final fields and
 * holds five bindable variables: a NotificationDto, a result string, a click listener, a Boolean
 * flag and a thumbnail string. The constructor receives the already located views from a subclass
 * and stores them; the getters return the stored variables directly. Every setter is abstract, so
 * marking the binding dirty and requesting a rebind happen in the subclass. Static inflate and
 * bind overloads without a component use DataBindingUtil's default and delegate to the versions
 * that take one, which pass R.layout.item_notification to the ViewDataBinding helpers.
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
 * Binding for item_notification. It holds the views by id and the bindable variables item, resultClassApply, onClicked, hasClassApply, thumbnail.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * Public, final and non-null: each view field is assigned once in the constructor from the views
   * the subclass located, and callers may use them directly.
   */
  @NonNull
  public final android.widget.ImageView ivThumb;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutApplyAccept;

  @NonNull
  public final android.widget.TextView tvAccept;

  @NonNull
  public final android.widget.TextView tvContents;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvHasBeenAccepted;

  @NonNull
  public final android.widget.TextView tvRefuse;

  /**
   * The notification model for this row; it stays null until setItem is called.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.net.model.NotificationDto mItem;

  /**
   * Stored as a plain string; no parsing happens here.
   */
  @Bindable
  protected java.lang.String mResultClassApply;

  /**
   * May be null; it is only stored here, and wiring it to views is left to the subclass and the
   * layout.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClicked;

  /**
   * Boxed Boolean, so null is a third state besides true and false that callers must allow for.
   */
  @Bindable
  protected java.lang.Boolean mHasClassApply;

  /**
   * Read back as-is by getThumbnail.
   */
  @Bindable
  protected java.lang.String mThumbnail;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes unchanged to
   * ViewDataBinding, and the seven view arguments follow.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivThumb,
      androidx.constraintlayout.widget.ConstraintLayout layoutApplyAccept,
      android.widget.TextView tvAccept,
      android.widget.TextView tvContents,
      android.widget.TextView tvDate,
      android.widget.TextView tvHasBeenAccepted,
      android.widget.TextView tvRefuse) {
    // The superclass must be constructed before the final view fields are set, as Java requires
    // for a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.layoutApplyAccept = layoutApplyAccept;
    this.tvAccept = tvAccept;
    this.tvContents = tvContents;
    this.tvDate = tvDate;
    this.tvHasBeenAccepted = tvHasBeenAccepted;
    this.tvRefuse = tvRefuse;
  }

  /**
   * Abstract, so the subclass decides how a new item marks the binding dirty and triggers a
   * rebind.
   */
  public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.NotificationDto item);

  @Nullable
  public com.evvotec.app.hiclass.android.net.model.NotificationDto getItem() {
    return mItem;
  }

  /**
   * Setter for the result string; dirty marking is handled by the subclass.
   */
  public abstract void setResultClassApply(@Nullable java.lang.String resultClassApply);

  @Nullable
  public java.lang.String getResultClassApply() {
    return mResultClassApply;
  }

  /**
   * Setter for the listener; how it reaches the views is left to the subclass.
   */
  public abstract void setOnClicked(@Nullable android.view.View.OnClickListener onClicked);

  @Nullable
  public android.view.View.OnClickListener getOnClicked() {
    return mOnClicked;
  }

  /**
   * Accepts null as well as true or false.
   */
  public abstract void setHasClassApply(@Nullable java.lang.Boolean hasClassApply);

  @Nullable
  public java.lang.Boolean getHasClassApply() {
    return mHasClassApply;
  }

  /**
   * Setter for the thumbnail string; the subclass applies it.
   */
  public abstract void setThumbnail(@Nullable java.lang.String thumbnail);

  @Nullable
  public java.lang.String getThumbnail() {
    return mThumbnail;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_notification via inflateInternal and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must insert the root view into a
    // hierarchy.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on the view having been inflated from item_notification.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
