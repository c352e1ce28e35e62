/*
 * Declares the binding for the item_local_hitalk_file_message layout. It exposes ten views of that
 * layout as public final fields: layout containers, a progress bar, the file image, the expire
 * text, the send-message text, and retry, delete and sending icons. It also holds a
 * HitalkMessageEntity as the bound item. Static inflate and bind overloads create or wrap the
 * layout. Those without a component argument forward the default binding component, and the others
 * pass the layout resource to ViewDataBinding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity;

public abstract class ItemLocalHitalkFileMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardButton;

  @NonNull
  public final ContentLoadingProgressBar clpbProgress;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivRetry;

  @NonNull
  public final AppCompatImageView ivSending;

  @NonNull
  public final ConstraintLayout layoutFile;

  @NonNull
  public final TextView txtExpire;

  @NonNull
  public final TextView txtFileSendMsg;

  /**
   * Set by subclasses through setItem and read back by getItem; it is null until set.
   */
  @Bindable
  protected HitalkMessageEntity mItem;

  /**
   * The view arguments come in alphabetical order of field name, not layout order. The subclass
   * picks each one from its bindings array by index, so reordering the parameters here must be
   * matched there.
   */
  protected ItemLocalHitalkFileMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardButton, ContentLoadingProgressBar clpbProgress,
      View divider, ImageView imgFile, AppCompatImageView ivDelete, AppCompatImageView ivRetry,
      AppCompatImageView ivSending, ConstraintLayout layoutFile, TextView txtExpire,
      TextView txtFileSendMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardButton = cardButton;
    this.clpbProgress = clpbProgress;
    this.divider = divider;
    this.imgFile = imgFile;
    this.ivDelete = ivDelete;
    this.ivRetry = ivRetry;
    this.ivSending = ivSending;
    this.layoutFile = layoutFile;
    this.txtExpire = txtExpire;
    this.txtFileSendMsg = txtFileSendMsg;
  }

  /**
   * Implementations choose whether storing the entity also schedules a view refresh.
   */
  public abstract void setItem(@Nullable HitalkMessageEntity item);

  @Nullable
  public HitalkMessageEntity getItem() {
    return mItem;
  }

  /**
   * The default component is fetched on each call and passed to the four-argument overload.
   */
  @NonNull
  public static ItemLocalHitalkFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalHitalkFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocalHitalkFileMessageBinding>inflateInternal(inflater, R.layout.item_local_hitalk_file_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocalHitalkFileMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller is responsible for adding
   * the root view.
   */
  @NonNull
  @Deprecated
  public static ItemLocalHitalkFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocalHitalkFileMessageBinding>inflateInternal(inflater, R.layout.item_local_hitalk_file_message, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_local_hitalk_file_message.
   */
  public static ItemLocalHitalkFileMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalHitalkFileMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout resource producing this binding type.
    return (ItemLocalHitalkFileMessageBinding)bind(component, view, R.layout.item_local_hitalk_file_message);
  }
}
