/*
 * Holds typed references to the views of the closed survey list layout (an empty-state container
 * with its image and text, and a swipe-refresh layout around a list) and offers static ways to get
 * an instance. The inflate overloads build the layout fresh. bind attaches to a view tree already
 * inflated from fragment_closed_survey_list. Overloads without a component argument pass
 * DataBindingUtil's default component. The class is abstract, so instances come from these library
 * calls, which hand the found views to the protected constructor.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;

public abstract class FragmentClosedSurveyListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvEmpty;

  protected FragmentClosedSurveyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmpty, AppCompatImageView ivEmpty,
      RecyclerView rvList, SwipeRefreshLayout swipeLayout, AppCompatTextView tvEmpty) {
    // _localFieldCount is the number of observed fields the concrete binding tracks. This class
    // declares no data variable of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentClosedSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true the new tree is added to root, and root
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClosedSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClosedSurveyListBinding>inflateInternal(inflater, R.layout.fragment_closed_survey_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClosedSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClosedSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching give a detached tree that the caller adds somewhere
    // later.
    return ViewDataBinding.<FragmentClosedSurveyListBinding>inflateInternal(inflater, R.layout.fragment_closed_survey_list, null, false, component);
  }

  public static FragmentClosedSurveyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClosedSurveyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_closed_survey_list. The cast assumes the library returns
    // this layout's binding type for it.
    return (FragmentClosedSurveyListBinding)bind(component, view, R.layout.fragment_closed_survey_list);
  }
}
