/*
 * Holds typed references to the eight views of the chat image-picker detail layout and offers
 * static factories that either inflate that layout or bind to a view already inflated from it.
 * Each factory overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin passes the activity_chat_imagepicker_detail
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class declares no
 * bindable variables, so callers use it only to reach the views, which the concrete subclass
 * supplies once through the constructor.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;

public abstract class ActivityChatImagepickerDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final FrameLayout detailContent;

  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final TextView tvImagePosition;

  @NonNull
  public final TextView txtSelected;

  @NonNull
  public final ConstraintLayout viewSelect;

  @NonNull
  public final RecyclerView vpVeiwPager;

  /**
   * Receives views that the subclass has already located and cast, and stores each in the final
   * field of the same name. _localFieldCount goes to ViewDataBinding unchanged and sets how many
   * observable fields the binding can watch.
   */
  protected ActivityChatImagepickerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, Button btnDownload, FrameLayout detailContent,
      FrameLayout layoutEmpty, TextView tvImagePosition, TextView txtSelected,
      ConstraintLayout viewSelect, RecyclerView vpVeiwPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDownload = btnDownload;
    this.detailContent = detailContent;
    this.layoutEmpty = layoutEmpty;
    this.tvImagePosition = tvImagePosition;
    this.txtSelected = txtSelected;
    this.viewSelect = viewSelect;
    this.vpVeiwPager = vpVeiwPager;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root and root's layout params apply.
   * With a null root nothing can be attached.
   */
  @NonNull
  public static ActivityChatImagepickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatImagepickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatImagepickerDetailBinding>inflateInternal(inflater, R.layout.activity_chat_imagepicker_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatImagepickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reached from inflate(inflater) with a null root and attachToRoot false, so the returned
   * hierarchy is detached and the caller must place binding.getRoot() itself.
   */
  @NonNull
  @Deprecated
  public static ActivityChatImagepickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatImagepickerDetailBinding>inflateInternal(inflater, R.layout.activity_chat_imagepicker_detail, null, false, component);
  }

  /**
   * The view must have been inflated from activity_chat_imagepicker_detail, because the layout id
   * passed on is fixed.
   */
  public static ActivityChatImagepickerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatImagepickerDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChatImagepickerDetailBinding)bind(component, view, R.layout.activity_chat_imagepicker_detail);
  }
}
