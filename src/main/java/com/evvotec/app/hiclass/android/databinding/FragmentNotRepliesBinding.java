/*
 * Gives typed access to the views of the fragment_not_replies layout: a swipe-refresh container, a
 * content area, an empty-state frame with its text, and a RecyclerView. The static inflate methods
 * build the view tree from R.layout.fragment_not_replies. The bind methods attach to a tree that
 * is already inflated. Both paths go through ViewDataBinding, which creates the concrete subclass
 * and passes the views it found to the protected constructor. Callers then read the public final
 * fields, which keep the same view references for the binding's life.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.app.hiclass.android.R;

public abstract class FragmentNotRepliesBinding extends ViewDataBinding {
  public final RelativeLayout rlContent;

  public final RecyclerView rvNotReplies;

  public final SwipeRefreshLayout swipeLayout;

  public final TextView tvEmpty;

  public final FrameLayout viewEmpty;

  /**
   * Only subclasses call this, with views already looked up from the inflated tree. The
   * assignments just store them, so a null passed in stays null in the field.
   */
  protected FragmentNotRepliesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContent, RecyclerView rvNotReplies, SwipeRefreshLayout swipeLayout,
      TextView tvEmpty, FrameLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
    this.rvNotReplies = rvNotReplies;
    this.swipeLayout = swipeLayout;
    this.tvEmpty = tvEmpty;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragmentNotRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless
    // setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root and the result still wraps the
    // inflated layout.
    return ViewDataBinding.<FragmentNotRepliesBinding>inflateInternal(inflater, R.layout.fragment_not_replies, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and gets no
    // parent-derived layout params.
    return ViewDataBinding.<FragmentNotRepliesBinding>inflateInternal(inflater, R.layout.fragment_not_replies, null, false, component);
  }

  public static FragmentNotRepliesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotRepliesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_not_replies tree; the cast depends on that
    // layout id resolving to this binding type.
    return (FragmentNotRepliesBinding)bind(component, view, R.layout.fragment_not_replies);
  }
}
