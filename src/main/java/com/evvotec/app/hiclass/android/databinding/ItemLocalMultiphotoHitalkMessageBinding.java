/*
 * Declares the view handles of the item_local_multiphoto_hitalk_message layout and the two bound
 * values, an entity item and a file count, that the concrete subclass stores. Callers get an
 * instance through inflate or bind. Each overload without a component passes DataBindingUtil's
 * default component to the overload that takes one, and that overload inflates or binds this
 * layout id. The subclass supplies the view references through the protected constructor and
 * implements the two abstract setters, while the getters here read the shared protected fields.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.hitlak.databaase.entities.HitalkMessageEntity;

@SuppressWarnings("unused")
public abstract class ItemLocalMultiphotoHitalkMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardButton;

  @NonNull
  public final ConstraintLayout clPhotos;

  @NonNull
  public final ContentLoadingProgressBar clpbProgress;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivRetry;

  @NonNull
  public final AppCompatImageView ivSending;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvChatMsg;

  /**
   * Holds whatever the subclass's setItem last stored, and getItem returns it as is, so it stays
   * null until a value is set.
   */
  @Bindable
  protected HitalkMessageEntity mItem;

  /**
   * Boxed Integer, so it can be null until setFilesCount stores a value, and getFilesCount returns
   * null in that case.
   */
  @Bindable
  protected Integer mFilesCount;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument must be the instance
   * found in the inflated tree, because the fields are final and cannot be pointed at other views
   * later.
   */
  protected ItemLocalMultiphotoHitalkMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardButton, ConstraintLayout clPhotos,
      ContentLoadingProgressBar clpbProgress, View divider, FrameLayout flMessage,
      AppCompatImageView ivDelete, AppCompatImageView ivRetry, AppCompatImageView ivSending,
      RecyclerView rvImages, TextView tvChatMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardButton = cardButton;
    this.clPhotos = clPhotos;
    this.clpbProgress = clpbProgress;
    this.divider = divider;
    this.flMessage = flMessage;
    this.ivDelete = ivDelete;
    this.ivRetry = ivRetry;
    this.ivSending = ivSending;
    this.rvImages = rvImages;
    this.tvChatMsg = tvChatMsg;
  }

  public abstract void setItem(HitalkMessageEntity item);

  public HitalkMessageEntity getItem() {
    return mItem;
  }

  public abstract void setFilesCount(Integer filesCount);

  public Integer getFilesCount() {
    return mFilesCount;
  }

  public static ItemLocalMultiphotoHitalkMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Using the default component makes this call give the same result as calling the
    // four-argument form with that component. With attachToRoot true, the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalMultiphotoHitalkMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout named by this id, so the binding's views always come
    // from that one layout.
    return ViewDataBinding.<ItemLocalMultiphotoHitalkMessageBinding>inflateInternal(inflater, R.layout.item_local_multiphoto_hitalk_message, root, attachToRoot, component);
  }

  public static ItemLocalMultiphotoHitalkMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalMultiphotoHitalkMessageBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToRoot false, so no parent layout parameters are
    // applied and the view is not attached anywhere.
    return ViewDataBinding.<ItemLocalMultiphotoHitalkMessageBinding>inflateInternal(inflater, R.layout.item_local_multiphoto_hitalk_message, null, false, component);
  }

  public static ItemLocalMultiphotoHitalkMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocalMultiphotoHitalkMessageBinding bind(View view, Object component) {
    // The cast holds because the lookup is keyed by this same layout id. The view passed in is
    // expected to be the root of that layout.
    return (ItemLocalMultiphotoHitalkMessageBinding)bind(component, view, R.layout.item_local_multiphoto_hitalk_message);
  }
}
