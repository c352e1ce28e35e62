/*
 * Holds typed references to the 24 views of the activity_bundle_message layout, along with the
 * static methods that produce an instance. The inflate methods build the view tree from
 * R.layout.activity_bundle_message through ViewDataBinding.inflateInternal. The bind methods wrap
 * a view tree already inflated from that layout. In both cases a concrete subclass finds the views
 * and passes them to the protected constructor, which stores each one in a final field, so callers
 * reach views without findViewById. Overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.evvotec.app.hiclass.android.R;

/**
 * Abstract, so every instance is a subclass such as ActivityBundleMessageBindingImpl, which
 * supplies the views; the static methods still return this base type.
 */
public abstract class ActivityBundleMessageBinding extends ViewDataBinding {
  /**
   * Each view field is final and set exactly once in the constructor, so it points at the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final MaterialButton btnSelectDate;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBottomToolbar;

  @NonNull
  public final ConstraintLayout clBundleSendTime;

  @NonNull
  public final ConstraintLayout clClassInfo;

  @NonNull
  public final ConstraintLayout clFiles;

  @NonNull
  public final ConstraintLayout clImages;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatImageView ivClassThumbnail;

  @NonNull
  public final AppCompatImageView ivFileDelete;

  @NonNull
  public final AppCompatImageView ivImageClose;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvDocument;

  @NonNull
  public final AppCompatTextView tvInputCount;

  @NonNull
  public final AppCompatTextView tvLimit;

  @NonNull
  public final MaterialTextView tvPhoto;

  @NonNull
  public final AppCompatTextView tvSelectFile;

  @NonNull
  public final AppCompatTextView tvSelectImage;

  @NonNull
  public final AppCompatTextView tvTargetDescription;

  @NonNull
  public final AppCompatTextView tvTargetParentName;

  @NonNull
  public final MaterialTextView tvVideo;

  /**
   * Views must arrive in parameter order. Six ConstraintLayout and six AppCompatTextView
   * parameters share a type, so two swapped arguments would still compile and bind each field to
   * the other view. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityBundleMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSelectDate, ConstraintLayout clBottom, ConstraintLayout clBottomToolbar,
      ConstraintLayout clBundleSendTime, ConstraintLayout clClassInfo, ConstraintLayout clFiles,
      ConstraintLayout clImages, View divider, View dividerBottom, View dividerTop,
      AppCompatEditText etMessage, AppCompatImageView ivClassThumbnail,
      AppCompatImageView ivFileDelete, AppCompatImageView ivImageClose, MaterialToolbar toolbar,
      MaterialTextView tvDocument, AppCompatTextView tvInputCount, AppCompatTextView tvLimit,
      MaterialTextView tvPhoto, AppCompatTextView tvSelectFile, AppCompatTextView tvSelectImage,
      AppCompatTextView tvTargetDescription, AppCompatTextView tvTargetParentName,
      MaterialTextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectDate = btnSelectDate;
    this.clBottom = clBottom;
    this.clBottomToolbar = clBottomToolbar;
    this.clBundleSendTime = clBundleSendTime;
    this.clClassInfo = clClassInfo;
    this.clFiles = clFiles;
    this.clImages = clImages;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.etMessage = etMessage;
    this.ivClassThumbnail = ivClassThumbnail;
    this.ivFileDelete = ivFileDelete;
    this.ivImageClose = ivImageClose;
    this.toolbar = toolbar;
    this.tvDocument = tvDocument;
    this.tvInputCount = tvInputCount;
    this.tvLimit = tvLimit;
    this.tvPhoto = tvPhoto;
    this.tvSelectFile = tvSelectFile;
    this.tvSelectImage = tvSelectImage;
    this.tvTargetDescription = tvTargetDescription;
    this.tvTargetParentName = tvTargetParentName;
    this.tvVideo = tvVideo;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters for the new root view and may be null.
   */
  @NonNull
  public static ActivityBundleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBundleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_bundle_message through the data binding machinery
    // and casts the result to this type; the component is passed through as given.
    return ViewDataBinding.<ActivityBundleMessageBinding>inflateInternal(inflater, R.layout.activity_bundle_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBundleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached anywhere and gets no layout
    // parameters from a container; the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBundleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBundleMessageBinding>inflateInternal(inflater, R.layout.activity_bundle_message, null, false, component);
  }

  /**
   * Meant for a view that was inflated from activity_bundle_message, passing the default
   * component.
   */
  public static ActivityBundleMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBundleMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for this view and layout id; the cast assumes the
    // result was made for this layout.
    return (ActivityBundleMessageBinding)bind(component, view, R.layout.activity_bundle_message);
  }
}
