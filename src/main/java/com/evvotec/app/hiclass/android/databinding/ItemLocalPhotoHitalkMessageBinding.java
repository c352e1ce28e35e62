/*
 * Declares the sixteen view handles of the item_local_photo_hitalk_message layout and the one
 * bound value, an entity item, that the concrete subclass stores and renders. The subclass passes
 * every view reference through the protected constructor and implements setItem. In the shown
 * subclass, tvDuration is the only view whose content comes from the item. The static inflate and
 * bind overloads turn a LayoutInflater or an existing root view into a binding for this layout id.
 * The forms without a component fill in DataBindingUtil's default component before delegating.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity;

@SuppressWarnings("unused")
public abstract class ItemLocalPhotoHitalkMessageBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout cardButton;

  @NonNull
  public final ContentLoadingProgressBar clpbProgress;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final AppCompatImageView ivCancelEncoding;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEncodingStop;

  @NonNull
  public final AppCompatImageView ivEncodingWait;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivRetry;

  @NonNull
  public final AppCompatImageView ivSending;

  @NonNull
  public final LinearLayout llSending;

  @NonNull
  public final ProgressBar progressEncoding;

  @NonNull
  public final RelativeLayout rlEncodingWait;

  @NonNull
  public final AppCompatTextView tvDuration;

  /**
   * Shared with the subclass, which assigns it in setItem and reads it during executeBindings.
   * getItem returns the same reference, and that reference is null before the first setItem.
   */
  @Bindable
  protected HitalkMessageEntity mItem;

  /**
   * The order of view parameters here must match the order of the casts in the subclass
   * constructor. Swapping two arguments of the same type, such as two AppCompatImageView handles,
   * would compile but attach a handle to the wrong view.
   */
  protected ItemLocalPhotoHitalkMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ConstraintLayout cardButton,
      ContentLoadingProgressBar clpbProgress, View divider, ImageView imgThumbnail,
      AppCompatImageView ivCancelEncoding, AppCompatImageView ivDelete,
      AppCompatImageView ivEncodingStop, AppCompatImageView ivEncodingWait,
      AppCompatImageView ivPlay, AppCompatImageView ivRetry, AppCompatImageView ivSending,
      LinearLayout llSending, ProgressBar progressEncoding, RelativeLayout rlEncodingWait,
      AppCompatTextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardButton = cardButton;
    this.clpbProgress = clpbProgress;
    this.divider = divider;
    this.imgThumbnail = imgThumbnail;
    this.ivCancelEncoding = ivCancelEncoding;
    this.ivDelete = ivDelete;
    this.ivEncodingStop = ivEncodingStop;
    this.ivEncodingWait = ivEncodingWait;
    this.ivPlay = ivPlay;
    this.ivRetry = ivRetry;
    this.ivSending = ivSending;
    this.llSending = llSending;
    this.progressEncoding = progressEncoding;
    this.rlEncodingWait = rlEncodingWait;
    this.tvDuration = tvDuration;
  }

  public abstract void setItem(HitalkMessageEntity item);

  public HitalkMessageEntity getItem() {
    return mItem;
  }

  public static ItemLocalPhotoHitalkMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so both forms resolve the same layout. attachToRoot
    // controls whether the inflated row is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalPhotoHitalkMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal always uses this layout id, whatever component is passed, so the returned
    // type always matches the inflated layout.
    return ViewDataBinding.<ItemLocalPhotoHitalkMessageBinding>inflateInternal(inflater, R.layout.item_local_photo_hitalk_message, root, attachToRoot, component);
  }

  public static ItemLocalPhotoHitalkMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalPhotoHitalkMessageBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the row is created detached and without layout parameters
    // taken from a parent.
    return ViewDataBinding.<ItemLocalPhotoHitalkMessageBinding>inflateInternal(inflater, R.layout.item_local_photo_hitalk_message, null, false, component);
  }

  public static ItemLocalPhotoHitalkMessageBinding bind(View view) {
    // Fills in the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalPhotoHitalkMessageBinding bind(View view, Object component) {
    // The cast holds because the lookup is keyed by this layout id. The given view is expected to
    // be the root that this layout produced.
    return (ItemLocalPhotoHitalkMessageBinding)bind(component, view, R.layout.item_local_photo_hitalk_message);
  }
}
