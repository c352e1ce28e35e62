/*
 * Declares the views and variables of the activity_home_letter_plus_detail layout: an included
 * loading binding, an included toolbar binding and a WebView. It also declares three bindable
 * variables: a PostViewModel, a reply count and a scrap flag. Each variable has a protected field,
 * read back by a plain getter and set through an abstract setter. The static inflate and bind
 * overloads get a binding for the layout and fill in DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.main.PostViewModel;

public abstract class ActivityHomeLetterPlusDetailBinding extends ViewDataBinding {
  @NonNull
  public final LoadingBinding layoutLoading;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView wvContents;

  @Bindable
  protected PostViewModel mViewmodel;

  /**
   * The boxed Integer and Boolean allow an unset state of null, distinct from 0 or false.
   */
  @Bindable
  protected Integer mReplyCount;

  @Bindable
  protected Boolean mIsScrap;

  /**
   * layoutLoading and toolbar are whole bindings of included layouts rather than single views;
   * wvContents is a plain view.
   */
  protected ActivityHomeLetterPlusDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingBinding layoutLoading, ToolbarBinding toolbar,
      WebView wvContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.toolbar = toolbar;
    this.wvContents = wvContents;
  }

  /**
   * ActivityHomeLetterPlusDetailBindingImpl stores the value in mViewmodel, which getViewmodel
   * returns as stored.
   */
  public abstract void setViewmodel(@Nullable PostViewModel viewmodel);

  @Nullable
  public PostViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setReplyCount(@Nullable Integer replyCount);

  @Nullable
  public Integer getReplyCount() {
    return mReplyCount;
  }

  public abstract void setIsScrap(@Nullable Boolean isScrap);

  @Nullable
  public Boolean getIsScrap() {
    return mIsScrap;
  }

  @NonNull
  public static ActivityHomeLetterPlusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeLetterPlusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached until the caller
    // adds binding.getRoot().
    return ViewDataBinding.<ActivityHomeLetterPlusDetailBinding>inflateInternal(inflater, R.layout.activity_home_letter_plus_detail, null, false, component);
  }

  @NonNull
  public static ActivityHomeLetterPlusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeLetterPlusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeLetterPlusDetailBinding>inflateInternal(inflater, R.layout.activity_home_letter_plus_detail, root, attachToRoot, component);
  }

  public static ActivityHomeLetterPlusDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHomeLetterPlusDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated root of this layout and casts the library's general binding down
    // to this type.
    return (ActivityHomeLetterPlusDetailBinding)bind(component, view, R.layout.activity_home_letter_plus_detail);
  }
}
