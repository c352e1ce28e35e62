/*
 * Exposes the two image views of the fragment_chat_imagepicker_detail layout. It also provides the
 * static calls that inflate that layout or bind to an existing view of it. Every inflate overload
 * ends in inflateInternal with the layout id, and the overloads without a component fill in
 * DataBindingUtil's default. The subclass supplies both views through the protected constructor
 * after mapping them from the layout.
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
 * Binding for fragment_chat_imagepicker_detail. It holds the views by id.
 */
public abstract class FragmentChatImagepickerDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageDetail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlay;

  /**
   * The subclass passes the image_detail view first and the iv_play view second, matching the
   * field order.
   */
  protected FragmentChatImagepickerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imageDetail,
      androidx.appcompat.widget.AppCompatImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDetail = imageDetail;
    this.ivPlay = ivPlay;
  }

  /**
   * Uses the default component, which is null unless one has been set, and adds the view to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentChatImagepickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatImagepickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the same layout id, so the returned object is
    // always typed to this class.
    return ViewDataBinding.<FragmentChatImagepickerDetailBinding>inflateInternal(inflater, R.layout.fragment_chat_imagepicker_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatImagepickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatImagepickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatImagepickerDetailBinding>inflateInternal(inflater, R.layout.fragment_chat_imagepicker_detail, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from this layout. The cast requires the view to come
   * from fragment_chat_imagepicker_detail.
   */
  public static FragmentChatImagepickerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatImagepickerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatImagepickerDetailBinding)bind(component, view, R.layout.fragment_chat_imagepicker_detail);
  }
}
