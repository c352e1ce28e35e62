/*
 * Declares the typed holder for the dialog_share_send_type layout. It exposes cancel and confirm
 * buttons, two send buttons, a close icon, a TabLayout and a ViewPager2 as final fields. Static
 * inflate methods build the layout, and bind attaches to a tree already inflated from it. Each
 * route goes through ViewDataBinding with this layout id and a binding component. A concrete
 * subclass finds every view by id and passes it to the protected constructor, which sets the
 * fields once. The tabs and the pager are separate views here, and nothing in this class links
 * them.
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
 * Binding for dialog_share_send_type. It holds the views by id.
 */
public abstract class DialogShareSendTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSendBundle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnSendGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  /**
   * All seven views arrive already found by id. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected DialogShareSendTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnCancel,
      androidx.appcompat.widget.AppCompatButton btnConfirm,
      androidx.appcompat.widget.AppCompatButton btnSendBundle,
      androidx.appcompat.widget.AppCompatButton btnSendGroup,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 vp) {
    // The base class must be set up first so that the root and the component are recorded before
    // the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnSendBundle = btnSendBundle;
    this.btnSendGroup = btnSendGroup;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @NonNull
  public static DialogShareSendTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil. The result matches the four-argument
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareSendTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is returned without a parent, and root only contributes
    // layout parameters. When it is true, the view is added to root.
    return ViewDataBinding.<DialogShareSendTypeBinding>inflateInternal(inflater, R.layout.dialog_share_send_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareSendTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareSendTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and no container layout parameters, so the caller must attach the
    // root view, for example as a dialog's content.
    return ViewDataBinding.<DialogShareSendTypeBinding>inflateInternal(inflater, R.layout.dialog_share_send_type, null, false, component);
  }

  public static DialogShareSendTypeBinding bind(@NonNull View view) {
    // Expects the root of a dialog_share_send_type tree. Any other view cannot be matched to this
    // binding type by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareSendTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding is looked up by R.layout.dialog_share_send_type.
    return (DialogShareSendTypeBinding)bind(component, view, R.layout.dialog_share_send_type);
  }
}
