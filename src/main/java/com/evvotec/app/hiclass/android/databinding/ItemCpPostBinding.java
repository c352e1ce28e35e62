/*
 * Serves as the base binding for the item_cp_post post row. It keeps references to the footer with
 * its like and reply buttons and like count, to the header view, and to the thumbnail, contents
 * and file texts, and it holds the bound PostDto. The constructor only stores the views it is
 * given. setItem is abstract and getItem returns the stored item. The static inflate and bind
 * methods create or attach the binding for the item_cp_post layout, and use DataBindingUtil's
 * default component when none is passed.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostDto;
import com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView;

public abstract class ItemCpPostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLike;

  @NonNull
  public final AppCompatTextView btnReply;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvContents;

  @NonNull
  public final AppCompatTextView tvFiles;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final ConstraintLayout vFooter;

  @NonNull
  public final PostListHeaderView vHeader;

  @Bindable
  protected PostDto mItem;

  /**
   * The eight views arrive in parameter order and each lands in the field with the same name.
   * _localFieldCount is passed up unchanged.
   */
  protected ItemCpPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLike, AppCompatTextView btnReply, AppCompatImageView ivThumbnail,
      AppCompatTextView tvContents, AppCompatTextView tvFiles, AppCompatTextView tvLikeCount,
      ConstraintLayout vFooter, PostListHeaderView vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.btnReply = btnReply;
    this.ivThumbnail = ivThumbnail;
    this.tvContents = tvContents;
    this.tvFiles = tvFiles;
    this.tvLikeCount = tvLikeCount;
    this.vFooter = vFooter;
    this.vHeader = vHeader;
  }

  public abstract void setItem(@Nullable PostDto item);

  @Nullable
  public PostDto getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCpPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the root is added to parent, and parent still supplies layout
    // parameters when it is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCpPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCpPostBinding>inflateInternal(inflater, R.layout.item_cp_post, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCpPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCpPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is created detached.
    return ViewDataBinding.<ItemCpPostBinding>inflateInternal(inflater, R.layout.item_cp_post, null, false, component);
  }

  public static ItemCpPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_cp_post, cast to this type.
    return (ItemCpPostBinding)bind(component, view, R.layout.item_cp_post);
  }
}
