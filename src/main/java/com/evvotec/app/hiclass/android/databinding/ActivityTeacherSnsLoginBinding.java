/*
 * Gives typed access to the views of the activity_teacher_sns_login layout: four buttons, a
 * toolbar, three text views and an included loading layout held as its own LoadingBinding. It
 * declares no bindable values, so it only locates views. The static inflate methods build the tree
 * from that layout, the bind methods wrap one already inflated from it, and all of them reach
 * ViewDataBinding with R.layout.activity_teacher_sns_login.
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
 * Binding for activity_teacher_sns_login. It holds the views by id.
 */
public abstract class ActivityTeacherSnsLoginBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnApple;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnFindAccount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnGoogle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnIscream;

  /**
   * A nested binding, not a view; views of the included loading layout are reached through it.
   */
  @NonNull
  public final com.evvotec.app.hiclass.android.databinding.LoadingBinding layoutLoading;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAppleRecently;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGoogleRecently;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvIscreamRecently;

  /**
   * Every field is assigned once from these arguments; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected ActivityTeacherSnsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnApple,
      androidx.appcompat.widget.AppCompatButton btnFindAccount,
      androidx.appcompat.widget.AppCompatButton btnGoogle,
      androidx.appcompat.widget.AppCompatButton btnIscream,
      com.evvotec.app.hiclass.android.databinding.LoadingBinding layoutLoading,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatTextView tvAppleRecently,
      androidx.appcompat.widget.AppCompatTextView tvGoogleRecently,
      androidx.appcompat.widget.AppCompatTextView tvIscreamRecently) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApple = btnApple;
    this.btnFindAccount = btnFindAccount;
    this.btnGoogle = btnGoogle;
    this.btnIscream = btnIscream;
    this.layoutLoading = layoutLoading;
    this.toolbar = toolbar;
    this.tvAppleRecently = tvAppleRecently;
    this.tvGoogleRecently = tvGoogleRecently;
    this.tvIscreamRecently = tvIscreamRecently;
  }

  @NonNull
  public static ActivityTeacherSnsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherSnsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityTeacherSnsLoginBinding>inflateInternal(inflater, R.layout.activity_teacher_sns_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherSnsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherSnsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is created detached and without parent layout parameters.
    return ViewDataBinding.<ActivityTeacherSnsLoginBinding>inflateInternal(inflater, R.layout.activity_teacher_sns_login, null, false, component);
  }

  public static ActivityTeacherSnsLoginBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it attaches a binding rather than inflating
    // new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherSnsLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this type.
    return (ActivityTeacherSnsLoginBinding)bind(component, view, R.layout.activity_teacher_sns_login);
  }
}
