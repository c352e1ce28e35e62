/*
 * Holds the views of the reply attachment preview layout as public final fields, and offers static
 * factories that inflate that layout or bind an existing view to it. The fields cover an image
 * container with a thumbnail and delete button, and a file container with a filename text and
 * delete button. Each overload without a component argument passes DataBindingUtil's default
 * component to the overload that does the work. As a result, every path ends in inflateInternal or
 * bind with R.layout.view_post_detail_reply_thumb.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public abstract class ViewPostDetailReplyThumbBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnReplyAttachFileDel;

  @NonNull
  public final ImageButton btnReplyAttachImageDel;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout replyAttachFileContainer;

  @NonNull
  public final FrameLayout replyAttachImageContainer;

  @NonNull
  public final ConstraintLayout replyAttachThumb;

  @NonNull
  public final TextView tvReplyAttachFilename;

  protected ViewPostDetailReplyThumbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnReplyAttachFileDel, ImageButton btnReplyAttachImageDel,
      ImageView ivThumb, LinearLayout replyAttachFileContainer,
      FrameLayout replyAttachImageContainer, ConstraintLayout replyAttachThumb,
      TextView tvReplyAttachFilename) {
    // _localFieldCount is the number of observable fields the concrete binding watches;
    // ViewPostDetailReplyThumbBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The views arrive from the slots mapBindings filled, so each field refers to a view already
    // present in the inflated layout and stays fixed for the binding's life.
    this.btnReplyAttachFileDel = btnReplyAttachFileDel;
    this.btnReplyAttachImageDel = btnReplyAttachImageDel;
    this.ivThumb = ivThumb;
    this.replyAttachFileContainer = replyAttachFileContainer;
    this.replyAttachImageContainer = replyAttachImageContainer;
    this.replyAttachThumb = replyAttachThumb;
    this.tvReplyAttachFilename = tvReplyAttachFilename;
  }

  @NonNull
  public static ViewPostDetailReplyThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPostDetailReplyThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as Object, and the typed overloads delegate
    // here.
    return ViewDataBinding.<ViewPostDetailReplyThumbBinding>inflateInternal(inflater, R.layout.view_post_detail_reply_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPostDetailReplyThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewPostDetailReplyThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view without a parent or parent-derived
    // layout parameters until the caller adds it to a container.
    return ViewDataBinding.<ViewPostDetailReplyThumbBinding>inflateInternal(inflater, R.layout.view_post_detail_reply_thumb, null, false, component);
  }

  @NonNull
  public static ViewPostDetailReplyThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewPostDetailReplyThumbBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from view_post_detail_reply_thumb. The cast assumes the
    // library returns a binding for that layout.
    return (ViewPostDetailReplyThumbBinding)bind(component, view, R.layout.view_post_detail_reply_thumb);
  }
}
