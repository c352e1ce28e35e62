/*
 * Exposes the views of the fragment_open_survey_list layout as typed fields. These are a header
 * holding three view-type buttons (all, manager, target), a swipe-refreshed RecyclerView, and an
 * empty-state block with an image and text. The inflate overloads build the tree from
 * R.layout.fragment_open_survey_list, while bind wraps a tree that already exists. Both route
 * through ViewDataBinding, which creates the concrete subclass and calls the protected constructor
 * with the views it located. The fields are final, so a binding always points at the views of the
 * one tree it was created for. To show a different tree, make a new binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;

public abstract class FragmentOpenSurveyListBinding extends ViewDataBinding {
  public final AppCompatButton btnViewTypeAll;

  public final AppCompatButton btnViewTypeManager;

  public final AppCompatButton btnViewTypeTarget;

  public final ConstraintLayout clEmpty;

  public final ConstraintLayout clHeader;

  public final AppCompatImageView ivEmpty;

  public final RecyclerView rvList;

  public final SwipeRefreshLayout swipeLayout;

  public final AppCompatTextView tvEmpty;

  /**
   * Parameters arrive in field-name order, not layout order, so subclasses must pass each located
   * view to the parameter of matching type and role.
   */
  protected FragmentOpenSurveyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnViewTypeAll, AppCompatButton btnViewTypeManager,
      AppCompatButton btnViewTypeTarget, ConstraintLayout clEmpty, ConstraintLayout clHeader,
      AppCompatImageView ivEmpty, RecyclerView rvList, SwipeRefreshLayout swipeLayout,
      AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewTypeAll = btnViewTypeAll;
    this.btnViewTypeManager = btnViewTypeManager;
    this.btnViewTypeTarget = btnViewTypeTarget;
    this.clEmpty = clEmpty;
    this.clHeader = clHeader;
    this.ivEmpty = ivEmpty;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentOpenSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the returned binding still wraps the
    // inflated layout itself.
    return ViewDataBinding.<FragmentOpenSurveyListBinding>inflateInternal(inflater, R.layout.fragment_open_survey_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the tree is not attached and has no
    // parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout params come without a parent to resolve them, so
    // the caller must add the view to a container itself.
    return ViewDataBinding.<FragmentOpenSurveyListBinding>inflateInternal(inflater, R.layout.fragment_open_survey_list, null, false, component);
  }

  public static FragmentOpenSurveyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenSurveyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a fragment_open_survey_list tree; any other view makes the lookup
    // return a binding of another type or fail the cast.
    return (FragmentOpenSurveyListBinding)bind(component, view, R.layout.fragment_open_survey_list);
  }
}
