/*
 * Declares the holder for the extended post-alarm row inflated from item_post_alarm_plus. It keeps
 * seven view references and three bindable values: the post, a submit title and whether the post
 * name is shown. The added views include an apply button, a reply area and a deadline bar. Static
 * inflate and bind factories pass that layout id to the data binding library to build the concrete
 * binding. Callers then set the three values; the getters only return what was last set. Apart
 * from the added views and the submit title, it follows the same pattern as the plain post-alarm
 * row binding.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.PostDto;
import com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView;
import com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView;

/**
 * Abstract: it holds the view references and getters, while a subclass for this layout implements
 * the setters and pushes values into the views.
 */
public abstract class ItemPostAlarmPlusBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final PostListThumbnailView thumbnail;

  @NonNull
  public final AppCompatTextView tvContents;

  @NonNull
  public final AppCompatTextView tvFiles;

  @NonNull
  public final LinearLayout vDeadline;

  @NonNull
  public final PostListHeaderView vHeader;

  /**
   * Null until setItem is called.
   */
  @Bindable
  protected PostDto mItem;

  /**
   * Held exactly as passed to setSubmitTitle; it stays null until set, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected String mSubmitTitle;

  /**
   * Boxed so a caller can leave it null.
   */
  @Bindable
  protected Boolean mIsShowPostName;

  /**
   * The view references arrive in the order the subclass lists them and are kept for the lifetime
   * of the binding.
   */
  protected ItemPostAlarmPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply, ConstraintLayout clReply, PostListThumbnailView thumbnail,
      AppCompatTextView tvContents, AppCompatTextView tvFiles, LinearLayout vDeadline,
      PostListHeaderView vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.clReply = clReply;
    this.thumbnail = thumbnail;
    this.tvContents = tvContents;
    this.tvFiles = tvFiles;
    this.vDeadline = vDeadline;
    this.vHeader = vHeader;
  }

  public abstract void setItem(@Nullable PostDto Item);

  @Nullable
  public PostDto getItem() {
    return mItem;
  }

  /**
   * Abstract, so storing the title and scheduling any rebind are left to the subclass.
   */
  public abstract void setSubmitTitle(@Nullable String SubmitTitle);

  @Nullable
  public String getSubmitTitle() {
    return mSubmitTitle;
  }

  public abstract void setIsShowPostName(@Nullable Boolean IsShowPostName);

  @Nullable
  public Boolean getIsShowPostName() {
    return mIsShowPostName;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false, root still supplies
   * layout params but the row is not added to it.
   */
  @NonNull
  public static ItemPostAlarmPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostAlarmPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument carries the cast, so the library must map item_post_alarm_plus to a
    // subclass of this type.
    return ViewDataBinding.<ItemPostAlarmPlusBinding>inflateInternal(inflater, R.layout.item_post_alarm_plus, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container layout params.
   */
  @NonNull
  public static ItemPostAlarmPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostAlarmPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostAlarmPlusBinding>inflateInternal(inflater, R.layout.item_post_alarm_plus, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_post_alarm_plus; the cast in the overload below
   * depends on that.
   */
  public static ItemPostAlarmPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostAlarmPlusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostAlarmPlusBinding)bind(component, view, R.layout.item_post_alarm_plus);
  }
}
