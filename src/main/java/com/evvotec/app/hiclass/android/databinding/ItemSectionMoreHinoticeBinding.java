/*
 * Declares the binding for the item_section_more_hinotice layout. It holds final references to ten
 * views, among them a RecyclerView of photos, a thumbnail view, a ReadMoreTextView and a
 * PostListHeaderView, plus a bindable SectionMoreModel item. The static inflate and bind methods
 * are the entry points: those without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or bind with this
 * layout's resource id. setItem is abstract, so a subclass stores the model; getItem reads it
 * back.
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

public abstract class ItemSectionMoreHinoticeBinding extends ViewDataBinding {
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

  /**
   * Holds the model last stored by the subclass's setItem. It stays null until then.
   */
  @Bindable
  protected SectionMoreModel mItem;

  /**
   * The view arguments must arrive in this exact order, because each one is assigned to the field
   * of the same name. _localFieldCount is passed to ViewDataBinding as given.
   */
  protected ItemSectionMoreHinoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLike, AppCompatTextView btnReply, AppCompatTextView btnScrap,
      RecyclerView rvPhotos, NewPostListThumbnailView thumbView, ReadMoreTextView tvContent,
      AppCompatTextView tvFiles, AppCompatTextView tvLikeCount, ConstraintLayout vFooter,
      PostListHeaderView vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.btnReply = btnReply;
    this.btnScrap = btnScrap;
    this.rvPhotos = rvPhotos;
    this.thumbView = thumbView;
    this.tvContent = tvContent;
    this.tvFiles = tvFiles;
    this.tvLikeCount = tvLikeCount;
    this.vFooter = vFooter;
    this.vHeader = vHeader;
  }

  public abstract void setItem(@Nullable SectionMoreModel item);

  @Nullable
  public SectionMoreModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionMoreHinoticeBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemSectionMoreHinoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on with the layout id, with the same meaning they have in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemSectionMoreHinoticeBinding>inflateInternal(inflater, R.layout.item_section_more_hinotice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionMoreHinoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSectionMoreHinoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent and is not attached
    // to one.
    return ViewDataBinding.<ItemSectionMoreHinoticeBinding>inflateInternal(inflater, R.layout.item_section_more_hinotice, null, false, component);
  }

  public static ItemSectionMoreHinoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSectionMoreHinoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from
    // item_section_more_hinotice, the layout id given to bind.
    return (ItemSectionMoreHinoticeBinding)bind(component, view, R.layout.item_section_more_hinotice);
  }
}
