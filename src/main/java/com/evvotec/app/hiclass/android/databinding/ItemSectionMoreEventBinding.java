/*
 * Declares the binding for the item_section_more_event layout. It holds final references to twelve
 * views, from btnLike to vFooter, and a bindable SectionMoreModel item. The static inflate and
 * bind methods are the entry points: those without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads then call ViewDataBinding.inflateInternal
 * or bind with this layout's resource id. setItem is abstract, so a subclass stores the model and
 * drives the view updates; getItem only reads it back.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel;

public abstract class ItemSectionMoreEventBinding extends ViewDataBinding {
  /**
   * Each view field is marked non-null and is assigned exactly once, in the constructor. Callers
   * can therefore use these fields in place of looking the views up by id.
   */
  @NonNull
  public final AppCompatTextView btnLike;

  @NonNull
  public final AppCompatTextView btnReply;

  @NonNull
  public final AppCompatTextView btnScrap;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final AppCompatImageView ivNew;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final LinearLayout llReadCount;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout vFooter;

  /**
   * Holds whatever model was last stored by the subclass's setItem. It stays null until then, and
   * getItem returns it unchanged.
   */
  @Bindable
  protected SectionMoreModel mItem;

  /**
   * The view arguments must arrive in this exact order, because each one is assigned to the field
   * of the same name. _localFieldCount is passed to ViewDataBinding as given.
   */
  protected ItemSectionMoreEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLike, AppCompatTextView btnReply, AppCompatTextView btnScrap,
      AppCompatImageButton btnShare, AppCompatImageView ivNew, AppCompatImageView ivThumbnail,
      LinearLayout llReadCount, AppCompatTextView tvDate, AppCompatTextView tvLikeCount,
      AppCompatTextView tvSubTitle, AppCompatTextView tvTitle, ConstraintLayout vFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.btnReply = btnReply;
    this.btnScrap = btnScrap;
    this.btnShare = btnShare;
    this.ivNew = ivNew;
    this.ivThumbnail = ivThumbnail;
    this.llReadCount = llReadCount;
    this.tvDate = tvDate;
    this.tvLikeCount = tvLikeCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vFooter = vFooter;
  }

  public abstract void setItem(@Nullable SectionMoreModel item);

  @Nullable
  public SectionMoreModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionMoreEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any component registered there applies to this
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSectionMoreEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on with the layout id, with the same meaning they have in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemSectionMoreEventBinding>inflateInternal(inflater, R.layout.item_section_more_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionMoreEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSectionMoreEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent and is not attached
    // to one.
    return ViewDataBinding.<ItemSectionMoreEventBinding>inflateInternal(inflater, R.layout.item_section_more_event, null, false, component);
  }

  public static ItemSectionMoreEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSectionMoreEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from item_section_more_event,
    // the layout id given to bind.
    return (ItemSectionMoreEventBinding)bind(component, view, R.layout.item_section_more_event);
  }
}
