/*
 * Gives typed access to the thirteen views of activity_file_see_all: a toolbar with tvTitle, a
 * TabLayout and a ViewPager2, a HorizontalScrollView with folder containers, two image views and a
 * save button. Each inflate and bind overload hands R.layout.activity_file_see_all to
 * ViewDataBinding, and the short forms fill in DataBindingUtil.getDefaultComponent(). The
 * constructor stores each view once. There are no variables and no included bindings, so every
 * field is a plain view.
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
 * Binding for activity_file_see_all. It holds the views by id.
 */
public abstract class ActivityFileSeeAllBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnOnSave;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFolderExpand;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFolderMore;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFolders;

  @NonNull
  public final android.widget.FrameLayout flexFolder;

  @NonNull
  public final android.widget.LinearLayout folderContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCloseFolderExpand;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFolderMore;

  @NonNull
  public final android.widget.HorizontalScrollView scrollView;

  /**
   * tab and vp are separate fields; nothing in this class connects the TabLayout to the
   * ViewPager2.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  /**
   * Takes thirteen views in field order; each is stored as given, with no checks beyond the
   * declared parameter types.
   */
  protected ActivityFileSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnOnSave,
      androidx.constraintlayout.widget.ConstraintLayout clFolderExpand,
      androidx.constraintlayout.widget.ConstraintLayout clFolderMore,
      androidx.constraintlayout.widget.ConstraintLayout clFolders,
      android.widget.FrameLayout flexFolder,
      android.widget.LinearLayout folderContainer,
      androidx.appcompat.widget.AppCompatImageView ivCloseFolderExpand,
      androidx.appcompat.widget.AppCompatImageView ivFolderMore,
      android.widget.HorizontalScrollView scrollView,
      com.google.android.material.tabs.TabLayout tab,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnSave = btnOnSave;
    this.clFolderExpand = clFolderExpand;
    this.clFolderMore = clFolderMore;
    this.clFolders = clFolders;
    this.flexFolder = flexFolder;
    this.folderContainer = folderContainer;
    this.ivCloseFolderExpand = ivCloseFolderExpand;
    this.ivFolderMore = ivFolderMore;
    this.scrollView = scrollView;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @NonNull
  public static ActivityFileSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the layout is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component argument is passed straight through to inflateInternal.
    return ViewDataBinding.<ActivityFileSeeAllBinding>inflateInternal(inflater, R.layout.activity_file_see_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so parent layout params are not applied.
    return ViewDataBinding.<ActivityFileSeeAllBinding>inflateInternal(inflater, R.layout.activity_file_see_all, null, false, component);
  }

  public static ActivityFileSeeAllBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileSeeAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_file_see_all layout.
    return (ActivityFileSeeAllBinding)bind(component, view, R.layout.activity_file_see_all);
  }
}
