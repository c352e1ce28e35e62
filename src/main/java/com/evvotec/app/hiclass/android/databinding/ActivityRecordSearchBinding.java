/*
 * Gives typed access to six views of the activity_record_search layout and to one nullable
 * RecordFile variable, playAudioItem. The inflate overloads inflate that layout and bind it in one
 * step, while bind wraps a view tree that already exists. Each overload without a component
 * argument adds DataBindingUtil's default component and calls its deprecated counterpart, which
 * makes the single call into ViewDataBinding. A subclass supplies the views through the
 * constructor and must store the variable in setPlayAudioItem, because getPlayAudioItem only reads
 * the protected field back.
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
 * Binding for activity_record_search. It holds the views by id and the bindable variables playAudioItem.
 */
public abstract class ActivityRecordSearchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCancel;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDelete;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmptyMessage;

  /**
   * The field is written by the subclass's setPlayAudioItem and stays null until a record file is
   * set; it may also be set back to null.
   */
  @Bindable
  protected com.evvotec.app.hiclass.android.net.model.record.RecordFileModel.RecordFile mPlayAudioItem;

  /**
   * Each view is stored exactly as passed, in parameters ordered alphabetically by field name, so
   * the caller must cast each array slot to the type of the matching parameter; _localFieldCount
   * goes to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected ActivityRecordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnCancel,
      androidx.constraintlayout.widget.ConstraintLayout clEmpty,
      android.widget.EditText etSearch,
      androidx.appcompat.widget.AppCompatImageView ivDelete,
      androidx.recyclerview.widget.RecyclerView rvSearch,
      androidx.appcompat.widget.AppCompatTextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.clEmpty = clEmpty;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.rvSearch = rvSearch;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  /**
   * The implementation shown here writes mPlayAudioItem, sets dirty bit 0x1, notifies the
   * playAudioItem property and schedules a rebind; null is accepted.
   */
  public abstract void setPlayAudioItem(@Nullable com.evvotec.app.hiclass.android.net.model.record.RecordFileModel.RecordFile playAudioItem);

  @Nullable
  public com.evvotec.app.hiclass.android.net.model.record.RecordFileModel.RecordFile getPlayAudioItem() {
    return mPlayAudioItem;
  }

  @NonNull
  public static ActivityRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so this overload needs no inflation logic of its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: with attachToRoot true the inflated tree is added to root, and
    // with false root only supplies layout parameters.
    return ViewDataBinding.<ActivityRecordSearchBinding>inflateInternal(inflater, R.layout.activity_record_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment here, so the caller must add getRoot() to a hierarchy
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityRecordSearchBinding>inflateInternal(inflater, R.layout.activity_record_search, null, false, component);
  }

  public static ActivityRecordSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of an inflated activity_record_search tree; the
    // layout id tells the lookup which binding class to build.
    return (ActivityRecordSearchBinding)bind(component, view, R.layout.activity_record_search);
  }
}
