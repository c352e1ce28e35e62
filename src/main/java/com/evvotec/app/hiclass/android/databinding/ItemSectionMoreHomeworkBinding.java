/*
 * Declares the typed view handles and the bindable item for the homework item layout, along with
 * static factories that inflate that layout or bind an existing view to it. A concrete subclass
 * supplies setItem and the actual view updates. Every factory routes through DataBindingUtil's
 * default component unless a component is passed explicitly. The view references are final and are
 * set once, in the constructor.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel;

/**
 * Holds one final reference for each view the binding writes to or exposes, including a status
 * view and a read-count row that are specific to homework.
 */
public abstract class ItemSectionMoreHomeworkBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnLike;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnReply;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnScrap;

    @NonNull
    public final android.widget.LinearLayout llReadCount;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhotos;

    @NonNull
    public final com.evvotec.app.hiclass.android.refactoring.ui.common.component.NewPostListThumbnailView thumbView;

    @NonNull
    public final com.evvotec.app.hiclass.android.refactoring.ui.common.component.ReadMoreTextView tvContent;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFiles;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLikeCount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vFooter;

    @NonNull
    public final com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView vHeader;

    @NonNull
    public final com.evvotec.app.hiclass.android.ui.homework.v2.HomeworkStatusView vStatus;

  /**
   * The subclass resolves these views from the inflated tree and passes them in here; the local
   * field count is forwarded to ViewDataBinding so that it can size its tracking of observable
   * fields.
   */
  protected ItemSectionMoreHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView btnLike, androidx.appcompat.widget.AppCompatTextView btnReply,
      androidx.appcompat.widget.AppCompatTextView btnScrap, android.widget.LinearLayout llReadCount,
      androidx.recyclerview.widget.RecyclerView rvPhotos,
      com.evvotec.app.hiclass.android.refactoring.ui.common.component.NewPostListThumbnailView thumbView,
      com.evvotec.app.hiclass.android.refactoring.ui.common.component.ReadMoreTextView tvContent,
      androidx.appcompat.widget.AppCompatTextView tvFiles, androidx.appcompat.widget.AppCompatTextView tvLikeCount,
      androidx.constraintlayout.widget.ConstraintLayout vFooter,
      com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView vHeader,
      com.evvotec.app.hiclass.android.ui.homework.v2.HomeworkStatusView vStatus) {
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
    this.vStatus = vStatus;
  }

  /**
   * The model that the subclass renders; it is protected so that the subclass's setItem can assign
   * it before it requests a rebind.
   */
  @Bindable
  protected SectionMoreModel mItem;

  /**
   * Implementations are expected to store the item, mark it dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable SectionMoreModel item);

  @Nullable
  public SectionMoreModel getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * the given parent.
   */
  @NonNull
  public static ItemSectionMoreHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_section_more_homework and creates its binding in a single step.
   */
  @NonNull
  @Deprecated
  public static ItemSectionMoreHomeworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionMoreHomeworkBinding>inflateInternal(inflater, R.layout.item_section_more_homework, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionMoreHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller has to add the returned root view to
   * a container.
   */
  @NonNull
  @Deprecated
  public static ItemSectionMoreHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionMoreHomeworkBinding>inflateInternal(inflater, R.layout.item_section_more_homework, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from item_section_more_homework, using the default
   * component.
   */
  public static ItemSectionMoreHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the view came from item_section_more_homework, so the layout id passed
   * here and the concrete binding class have to match.
   */
  @Deprecated
  public static ItemSectionMoreHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionMoreHomeworkBinding)bind(component, view, R.layout.item_section_more_homework);
  }
}
