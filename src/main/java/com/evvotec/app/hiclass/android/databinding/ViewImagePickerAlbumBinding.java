/*
 * Abstract binding for the image picker album layout; it exposes the ConstraintLayout container
 * and two TextViews, one for text and one for a count, as public final fields. A subclass
 * constructor supplies the three views already found, and this constructor stores them after the
 * ViewDataBinding setup. The inflate overloads create a new tree from
 * R.layout.view_image_picker_album and the bind overloads wrap an existing one. Overloads that
 * omit the component pass DataBindingUtil.getDefaultComponent() on.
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

/**
 * Binding for view_image_picker_album. It holds the views by id.
 */
public abstract class ViewImagePickerAlbumBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clParent;

  @NonNull
  public final android.widget.TextView tvText;

  @NonNull
  public final android.widget.TextView tvCount;

  protected ViewImagePickerAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clParent,
      android.widget.TextView tvText,
      android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.tvText = tvText;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ViewImagePickerAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImagePickerAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ViewImagePickerAlbumBinding>inflateInternal(inflater, R.layout.view_image_picker_album, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImagePickerAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImagePickerAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built without a parent, so the root is detached and gets no parent layout params until the
    // caller adds it to a container.
    return ViewDataBinding.<ViewImagePickerAlbumBinding>inflateInternal(inflater, R.layout.view_image_picker_album, null, false, component);
  }

  public static ViewImagePickerAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImagePickerAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding for R.layout.view_image_picker_album before
    // the cast to this type.
    return (ViewImagePickerAlbumBinding)bind(component, view, R.layout.view_image_picker_album);
  }
}
