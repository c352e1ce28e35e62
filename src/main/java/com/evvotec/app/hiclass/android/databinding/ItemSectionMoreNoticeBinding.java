/*
 * Abstract binding for the item_section_more_notice layout: it holds typed references to seven of
 * the layout's views and one bindable SectionMoreModel item. The static inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that
 * already exists. Both paths return an instance whose concrete subclass passes the located views
 * into this constructor and implements setItem. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Callers set the item after they get the binding, and
 * getItem only returns whatever was last stored.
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

public abstract class ItemSectionMoreNoticeBinding extends ViewDataBinding {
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
  public final ConstraintLayout vFooter;

  @NonNull
  public final PostListHeaderView vHeader;

  @Bindable
  protected SectionMoreModel mItem;

  /**
   * The subclass finds the views and hands them in, and each is stored so callers can reach it
   * without a lookup by id; _localFieldCount goes unchanged to the ViewDataBinding base.
   */
  protected ItemSectionMoreNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnScrap, RecyclerView rvPhotos, NewPostListThumbnailView thumbView,
      ReadMoreTextView tvContent, AppCompatTextView tvFiles, ConstraintLayout vFooter,
      PostListHeaderView vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScrap = btnScrap;
    this.rvPhotos = rvPhotos;
    this.thumbView = thumbView;
    this.tvContent = tvContent;
    this.tvFiles = tvFiles;
    this.vFooter = vFooter;
    this.vHeader = vHeader;
  }

  /**
   * The subclass stores the model and schedules a rebind rather than updating the views in this
   * call.
   */
  public abstract void setItem(@Nullable SectionMoreModel item);

  @Nullable
  public SectionMoreModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionMoreNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionMoreNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionMoreNoticeBinding>inflateInternal(inflater, R.layout.item_section_more_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionMoreNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionMoreNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ItemSectionMoreNoticeBinding>inflateInternal(inflater, R.layout.item_section_more_notice, null, false, component);
  }

  public static ItemSectionMoreNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionMoreNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_section_more_notice, because the base
    // bind picks the binding class by that layout id.
    return (ItemSectionMoreNoticeBinding)bind(component, view, R.layout.item_section_more_notice);
  }
}
