/*
 * Declares the reply editor bar's binding: typed references to its ten views, plus two bindable
 * variables, a reply listener and a PostViewModel. Subclasses assign those variables through the
 * abstract setters. Callers get an instance from the inflate overloads, which inflate
 * view_post_detail_reply, or from bind for an existing view, and then set the variables. The
 * getters return the protected fields directly, so they stay null until a setter assigns them.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.detail.PostDetailReplyView;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

public abstract class ViewPostDetailReplyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnDelReplyReceiver;

  @NonNull
  public final ImageButton btnEmoticon;

  @NonNull
  public final Button btnRegReply;

  @NonNull
  public final AppCompatImageButton btnReplyAttach;

  @NonNull
  public final ImageButton btnSecret;

  @NonNull
  public final ConstraintLayout editorContainer;

  @NonNull
  public final AppCompatEditText etReply;

  @NonNull
  public final ConstraintLayout replyContainer;

  @NonNull
  public final LinearLayout replyReceiverContainer;

  @NonNull
  public final AppCompatTextView tvReplyReceiver;

  @Bindable
  protected PostDetailReplyView.OnPostReplyListener mPostReplyListener;

  /**
   * PostViewModel variable for this layout; it is null until setPostViewModel stores one.
   */
  @Bindable
  protected PostViewModel mPostViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected ViewPostDetailReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnDelReplyReceiver, ImageButton btnEmoticon, Button btnRegReply,
      AppCompatImageButton btnReplyAttach, ImageButton btnSecret, ConstraintLayout editorContainer,
      AppCompatEditText etReply, ConstraintLayout replyContainer,
      LinearLayout replyReceiverContainer, AppCompatTextView tvReplyReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelReplyReceiver = btnDelReplyReceiver;
    this.btnEmoticon = btnEmoticon;
    this.btnRegReply = btnRegReply;
    this.btnReplyAttach = btnReplyAttach;
    this.btnSecret = btnSecret;
    this.editorContainer = editorContainer;
    this.etReply = etReply;
    this.replyContainer = replyContainer;
    this.replyReceiverContainer = replyReceiverContainer;
    this.tvReplyReceiver = tvReplyReceiver;
  }

  /**
   * Left abstract so the concrete binding can store the listener and decide whether views need
   * rebinding.
   */
  public abstract void setPostReplyListener(
      @Nullable PostDetailReplyView.OnPostReplyListener postReplyListener);

  /**
   * Returns the stored listener as it is, without building a default when none was set.
   */
  @Nullable
  public PostDetailReplyView.OnPostReplyListener getPostReplyListener() {
    return mPostReplyListener;
  }

  /**
   * The concrete binding stores the model and, where its layout reads it, marks the affected views
   * for rebinding.
   */
  public abstract void setPostViewModel(@Nullable PostViewModel postViewModel);

  @Nullable
  public PostViewModel getPostViewModel() {
    return mPostViewModel;
  }

  @NonNull
  public static ViewPostDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; attachToRoot decides whether the result is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPostDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the same layout id, so all of them yield the same
    // view structure.
    return ViewDataBinding.<ViewPostDetailReplyBinding>inflateInternal(inflater, R.layout.view_post_detail_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPostDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPostDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ViewPostDetailReplyBinding>inflateInternal(inflater, R.layout.view_post_detail_reply, null, false, component);
  }

  public static ViewPostDetailReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPostDetailReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_post_detail_reply.
    return (ViewPostDetailReplyBinding)bind(component, view, R.layout.view_post_detail_reply);
  }
}
