/*
 * Declares the binding type for the item_section_more_cp layout. It holds final references to that
 * layout's views and the current SectionMoreModel, and offers static inflate and bind helpers that
 * build the concrete binding through the data binding library. A subclass supplies setItem and the
 * code that fills the views. Callers inflate or bind once, then call setItem.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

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

public abstract class ItemSectionMoreCpBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnLike;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnReply;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPhotos;

  @NonNull
  public final NewPostListThumbnailView thumbView;

  @NonNull
  public final ReadMoreTextView tvContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDateTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFilesCount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFilesLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPermission;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPostType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvWriteUser;

  @NonNull
  public final View vDividerTop;

  @NonNull
  public final ConstraintLayout vFooter;

  @NonNull
  public final View vLineMustRead;

  @Bindable
  protected SectionMoreModel mItem;

  /**
   * Views arrive already found and cast by the subclass. Each is stored once, so these references
   * stay fixed for the binding's lifetime. _localFieldCount is the number of observables the base
   * class tracks.
   */
  protected ItemSectionMoreCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLike, ImageButton btnMore, AppCompatTextView btnReply,
      RecyclerView rvPhotos, NewPostListThumbnailView thumbView, ReadMoreTextView tvContent,
      AppCompatTextView tvDateTime, AppCompatTextView tvFilesCount, AppCompatTextView tvFilesLabel,
      AppCompatTextView tvPermission, AppCompatTextView tvPostType, AppCompatTextView tvTitle,
      AppCompatTextView tvWriteUser, View vDividerTop, ConstraintLayout vFooter, View vLineMustRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.btnMore = btnMore;
    this.btnReply = btnReply;
    this.rvPhotos = rvPhotos;
    this.thumbView = thumbView;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvFilesCount = tvFilesCount;
    this.tvFilesLabel = tvFilesLabel;
    this.tvPermission = tvPermission;
    this.tvPostType = tvPostType;
    this.tvTitle = tvTitle;
    this.tvWriteUser = tvWriteUser;
    this.vDividerTop = vDividerTop;
    this.vFooter = vFooter;
    this.vLineMustRead = vLineMustRead;
  }

  /**
   * An implementation must store the item, mark it dirty and request a rebind; the views change
   * only on the following pass.
   */
  public abstract void setItem(@Nullable SectionMoreModel item);

  @Nullable
  public SectionMoreModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionMoreCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionMoreCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path goes through inflateInternal with the same layout id, so the result is
    // whatever binding the library maps to item_section_more_cp.
    return ViewDataBinding.<ItemSectionMoreCpBinding>inflateInternal(inflater, R.layout.item_section_more_cp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionMoreCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionMoreCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionMoreCpBinding>inflateInternal(inflater, R.layout.item_section_more_cp, null, false, component);
  }

  /**
   * The view must come from item_section_more_cp, since the layout id passed on is fixed here.
   */
  public static ItemSectionMoreCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionMoreCpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionMoreCpBinding)bind(component, view, R.layout.item_section_more_cp);
  }
}
