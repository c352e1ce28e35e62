/*
 * Declares the binding for the item_local_hitalk_message layout. It exposes nine views as public
 * final fields: a barrier, the button container, a divider, the sticker image, retry, delete and
 * sending icons, the send container and the message text. It also keeps the bound
 * HitalkMessageEntity in mItem. Static inflate and bind overloads create or wrap the layout. The
 * overloads without a component argument forward the default binding component to their siblings,
 * which pass the layout resource to ViewDataBinding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity;

public abstract class ItemLocalHitalkMessageBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout cardButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivRetry;

  @NonNull
  public final AppCompatImageView ivSending;

  @NonNull
  public final FrameLayout layoutChatSend;

  @NonNull
  public final TextView txtChatMsg;

  /**
   * Written by subclasses in setItem and returned by getItem; it stays null until an item is set.
   */
  @Bindable
  protected HitalkMessageEntity mItem;

  /**
   * The parameters follow the alphabetical order of the field names, and the subclass fills them
   * from fixed bindings-array indexes, so the two lists must stay aligned.
   */
  protected ItemLocalHitalkMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout cardButton, View divider,
      ImageView imgSticker, AppCompatImageView ivDelete, AppCompatImageView ivRetry,
      AppCompatImageView ivSending, FrameLayout layoutChatSend, TextView txtChatMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cardButton = cardButton;
    this.divider = divider;
    this.imgSticker = imgSticker;
    this.ivDelete = ivDelete;
    this.ivRetry = ivRetry;
    this.ivSending = ivSending;
    this.layoutChatSend = layoutChatSend;
    this.txtChatMsg = txtChatMsg;
  }

  /**
   * The implementation decides whether storing the entity triggers a rebind.
   */
  public abstract void setItem(@Nullable HitalkMessageEntity item);

  @Nullable
  public HitalkMessageEntity getItem() {
    return mItem;
  }

  /**
   * The three-argument form supplies the default binding component to the four-argument overload.
   */
  @NonNull
  public static ItemLocalHitalkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocalHitalkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocalHitalkMessageBinding>inflateInternal(inflater, R.layout.item_local_hitalk_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocalHitalkMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller must attach the returned root.
   */
  @NonNull
  @Deprecated
  public static ItemLocalHitalkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLocalHitalkMessageBinding>inflateInternal(inflater, R.layout.item_local_hitalk_message, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_local_hitalk_message, using the default component.
   */
  public static ItemLocalHitalkMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalHitalkMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on that layout resource producing this binding type.
    return (ItemLocalHitalkMessageBinding)bind(component, view, R.layout.item_local_hitalk_message);
  }
}
