/*
 * Exposes the views of activity_intro_messenger, two buttons and three plain views, as public
 * final fields, and gives static ways to inflate the layout or bind an existing view. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_intro_messenger, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The fields are set
 * once, in the constructor, by the implementing class, which has already found each view.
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
 * Binding for activity_intro_messenger. It holds the views by id.
 */
public abstract class ActivityIntroMessengerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnChatIntro;

  /**
   * Typed as plain View, so callers get no widget-specific methods from these three fields.
   */
  @NonNull
  public final android.view.View viewIntro1;

  @NonNull
  public final android.view.View viewIntro2;

  @NonNull
  public final android.view.View viewIntro3;

  /**
   * Called from the subclass constructor with views already cast from the bindings array.
   */
  protected ActivityIntroMessengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnBack,
      androidx.appcompat.widget.AppCompatButton btnChatIntro,
      android.view.View viewIntro1,
      android.view.View viewIntro2,
      android.view.View viewIntro3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnChatIntro = btnChatIntro;
    this.viewIntro1 = viewIntro1;
    this.viewIntro2 = viewIntro2;
    this.viewIntro3 = viewIntro3;
  }

  @NonNull
  public static ActivityIntroMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attachToRoot through; with attachToRoot true, the root is added to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroMessengerBinding>inflateInternal(inflater, R.layout.activity_intro_messenger, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root's layout params from a parent are not applied
    // and the caller must attach the root.
    return ViewDataBinding.<ActivityIntroMessengerBinding>inflateInternal(inflater, R.layout.activity_intro_messenger, null, false, component);
  }

  public static ActivityIntroMessengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroMessengerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_intro_messenger.
    return (ActivityIntroMessengerBinding)bind(component, view, R.layout.activity_intro_messenger);
  }
}
