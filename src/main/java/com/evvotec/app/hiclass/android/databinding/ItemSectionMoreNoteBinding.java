/*
 * Declares the view handles and the bindable item for the item_section_more_note row, together
 * with static factories that create the binding. The inflate variants build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass must implement
 * setItem to store the item and trigger a rebind, while getItem simply returns the stored field.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class ItemSectionMoreNoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLike;

  @NonNull
  public final AppCompatTextView btnReply;

  @NonNull
  public final AppCompatTextView btnScrap;

  @NonNull
  public final LinearLayout llReadCount;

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
   * Each view is assigned once here and stays final. _localFieldCount tells the base class how
   * many observable fields the subclass will track.
   */
  protected ItemSectionMoreNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLike, AppCompatTextView btnReply, AppCompatTextView btnScrap,
      LinearLayout llReadCount, RecyclerView rvPhotos, NewPostListThumbnailView thumbView,
      ReadMoreTextView tvContent, AppCompatTextView tvFiles, AppCompatTextView tvLikeCount,
      ConstraintLayout vFooter, PostListHeaderView vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.btnReply = btnReply;
    this.btnScrap = btnScrap;
    this.llReadCount = llReadCount;
    this.rvPhotos = rvPhotos;
    this.thumbView = thumbView;
    this.tvContent = tvContent;
    this.tvFiles = tvFiles;
    this.tvLikeCount = tvLikeCount;
    this.vFooter = vFooter;
    this.vHeader = vHeader;
  }

  /**
   * Implementations store the item, which may be null, and schedule a rebind of the row.
   */
  public abstract void setItem(@Nullable SectionMoreModel item);

  @Nullable
  public SectionMoreModel getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is true, the row is added to root; when it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemSectionMoreNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless variant below, always with the
   * item_section_more_note layout.
   */
  @NonNull
  @Deprecated
  public static ItemSectionMoreNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionMoreNoteBinding>inflateInternal(inflater, R.layout.item_section_more_note, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemSectionMoreNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionMoreNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionMoreNoteBinding>inflateInternal(inflater, R.layout.item_section_more_note, null, false, component);
  }

  /**
   * Expects a view inflated from item_section_more_note and casts the base class's bind result for
   * that layout.
   */
  public static ItemSectionMoreNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionMoreNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionMoreNoteBinding)bind(component, view, R.layout.item_section_more_note);
  }
}
