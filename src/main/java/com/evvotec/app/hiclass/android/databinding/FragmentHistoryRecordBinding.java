/*
 * Declares the typed view holder for the history-record layout: twenty-one final view fields, each
 * set once in the constructor from views a subclass supplies, plus one bindable view-model field.
 * Static inflate and bind helpers turn a LayoutInflater or an existing view into an instance, all
 * using the same layout resource. The shorter forms pass the default binding component to the
 * deprecated forms that take an explicit one. setVm is abstract, so what assigning the view model
 * does is decided by the subclass.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.DisallowInterceptView;
import com.evvotec.app.hiclass.android.ui.chat.record.HistoryRecordViewModel;

public abstract class FragmentHistoryRecordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final Button btnEdit;
    @NonNull
    public final CheckBox cbAllCheck;
    @NonNull
    public final DisallowInterceptView clPlayer;
    @NonNull
    public final LinearLayoutCompat flTt;
    @NonNull
    public final FrameLayout frList;
    @NonNull
    public final Space guideLine;
    @NonNull
    public final AppCompatImageView ivActionBtn;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final LinearLayout layoutEdit;
    @NonNull
    public final FrameLayout layoutHistoryRecordEdit;
    @NonNull
    public final RecyclerView listHistoryRecord;
    @NonNull
    public final SeekBar seekbarAudio;
    @NonNull
    public final View slide;
    @NonNull
    public final AppCompatTextView tvAudioName;
    @NonNull
    public final AppCompatTextView tvCurrentPosition;
    @NonNull
    public final AppCompatTextView tvMaxPosition;
    @NonNull
    public final TextView txtEmptyRecordHistory;
    @NonNull
    public final AppCompatTextView txtRecordList;
    @NonNull
    public final TextView txtSelectTitle;
    @Bindable
    protected HistoryRecordViewModel mVm;

    /**
     * The views must arrive in exactly this parameter order. _localFieldCount is the number of
     * observable fields the subclass tracks, passed straight to ViewDataBinding.
     */
    protected FragmentHistoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, Button btnDelete, Button btnEdit, CheckBox cbAllCheck, DisallowInterceptView clPlayer,
        LinearLayoutCompat flTt, FrameLayout frList, Space guideLine, AppCompatImageView ivActionBtn,
        AppCompatImageView ivClose, LinearLayout layoutEdit, FrameLayout layoutHistoryRecordEdit,
        RecyclerView listHistoryRecord, SeekBar seekbarAudio, View slide, AppCompatTextView tvAudioName,
        AppCompatTextView tvCurrentPosition, AppCompatTextView tvMaxPosition, TextView txtEmptyRecordHistory,
        AppCompatTextView txtRecordList, TextView txtSelectTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.cbAllCheck = cbAllCheck;
        this.clPlayer = clPlayer;
        this.flTt = flTt;
        this.frList = frList;
        this.guideLine = guideLine;
        this.ivActionBtn = ivActionBtn;
        this.ivClose = ivClose;
        this.layoutEdit = layoutEdit;
        this.layoutHistoryRecordEdit = layoutHistoryRecordEdit;
        this.listHistoryRecord = listHistoryRecord;
        this.seekbarAudio = seekbarAudio;
        this.slide = slide;
        this.tvAudioName = tvAudioName;
        this.tvCurrentPosition = tvCurrentPosition;
        this.tvMaxPosition = tvMaxPosition;
        this.txtEmptyRecordHistory = txtEmptyRecordHistory;
        this.txtRecordList = txtRecordList;
        this.txtSelectTitle = txtSelectTitle;
    }

    /**
     * getVm returns whatever was last stored here, and null before any call.
     */
    public abstract void setVm(@Nullable HistoryRecordViewModel vm);

    @Nullable
    public HistoryRecordViewModel getVm() {
        return mVm;
    }

    /**
     * root supplies layout parameters, and with attachToRoot true the inflated view is also added
     * to it.
     */
    @NonNull
    public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_history_record through DataBindingUtil and returns the
        // binding matched to that layout.
        return ViewDataBinding.<FragmentHistoryRecordBinding>inflateInternal(inflater, R.layout.fragment_history_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false returns the view detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentHistoryRecordBinding>inflateInternal(inflater, R.layout.fragment_history_record, null, false, component);
    }

    public static FragmentHistoryRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHistoryRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_history_record.
        return (FragmentHistoryRecordBinding)bind(component, view, R.layout.fragment_history_record);
    }
}
