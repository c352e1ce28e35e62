/*
 * Holds typed references to the views of the meal post item layout, plus the bound
 * SectionMoreModel. The static inflate and bind methods create or attach an instance for
 * R.layout.item_section_more_meal. The overloads without a component use DataBindingUtil's default
 * component. A concrete subclass must implement setItem to store the model and update the views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.NewPostListThumbnailView;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.ReadMoreTextView;
import com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView;

public abstract class ItemSectionMoreMealBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLike;

  @NonNull
  public final AppCompatTextView btnScrap;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final NewPostListThumbnailView thumbView;

  @NonNull
  public final ReadMoreTextView tvContent;

  @NonNull
  public final AppCompatTextView tvFiles;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final ConstraintLayout vFooter;

  @NonNull
  public final PostListHeaderView vHeader;

  @Bindable
  protected SectionMoreModel mItem;

  /**
   * The local field count and the nine views are supplied by the concrete subclass from its mapped
   * view array. Each field is assigned once here and never replaced.
   */
  protected ItemSectionMoreMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLike, AppCompatTextView btnScrap, RecyclerView rvPhotos,
      NewPostListThumbnailView thumbView, ReadMoreTextView tvContent, AppCompatTextView tvFiles,
      AppCompatTextView tvLikeCount, ConstraintLayout vFooter, PostListHeaderView vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.btnScrap = btnScrap;
    this.rvPhotos = rvPhotos;
    this.thumbView = thumbView;
    this.tvContent = tvContent;
    this.tvFiles = tvFiles;
    this.tvLikeCount = tvLikeCount;
    this.vFooter = vFooter;
    this.vHeader = vHeader;
  }

  /**
   * Abstract so a concrete subclass decides how setting the model marks the binding dirty and
   * refreshes the views.
   */
  public abstract void setItem(@Nullable SectionMoreModel item);

  @Nullable
  public SectionMoreModel getItem() {
    // Returns whatever setItem last stored, or null before any item is set.
    return mItem;
  }

  @NonNull
  public static ItemSectionMoreMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Passing attachToRoot true adds the inflated row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionMoreMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the meal layout and returns its binding, typed through the explicit
    // generic argument.
    return ViewDataBinding.<ItemSectionMoreMealBinding>inflateInternal(inflater, R.layout.item_section_more_meal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionMoreMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionMoreMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view is created but not yet added
    // anywhere.
    return ViewDataBinding.<ItemSectionMoreMealBinding>inflateInternal(inflater, R.layout.item_section_more_meal, null, false, component);
  }

  public static ItemSectionMoreMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionMoreMealBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from the meal layout. The cast assumes the result
    // belongs to that layout.
    return (ItemSectionMoreMealBinding)bind(component, view, R.layout.item_section_more_meal);
  }
}
