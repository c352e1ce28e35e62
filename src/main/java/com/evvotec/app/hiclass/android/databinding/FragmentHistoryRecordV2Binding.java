/*
 * Declares the typed view holder for the second history-record layout: seven final view fields set
 * in the constructor, and three bindable variables (a view model, the record file being played and
 * a check-mode flag). Each variable has an abstract setter and a plain getter. Static inflate and
 * bind helpers build instances from fragment_history_record_v2, and the shorter forms pass the
 * default binding component to the deprecated ones. How setting a variable refreshes the views is
 * left to subclasses.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.record.RecordFileModel;
import com.evvotec.app.hiclass.android.refactoring.ui.hiltak.record.HistoryRecordViewModelV2;

public abstract class FragmentHistoryRecordV2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final Button btnEdit;
    @NonNull
    public final AppCompatCheckBox cbAll;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final AppCompatTextView tvSavePath;
    /**
     * Each getter returns the last stored value, or null until its setter runs.
     */
    @Bindable
    protected HistoryRecordViewModelV2 mViewModel;
    @Bindable
    protected RecordFileModel.RecordFile mPlayAudioItem;
    /**
     * A boxed Boolean, so null is possible as well as true and false.
     */
    @Bindable
    protected Boolean mIsCheckMode;

    /**
     * The views must be passed in this parameter order. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentHistoryRecordV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, Button btnDelete, Button btnEdit, AppCompatCheckBox cbAll, ConstraintLayout clHeader,
        RecyclerView rvList, AppCompatTextView tvSavePath) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.cbAll = cbAll;
        this.clHeader = clHeader;
        this.rvList = rvList;
        this.tvSavePath = tvSavePath;
    }

    public abstract void setViewModel(@Nullable HistoryRecordViewModelV2 viewModel);

    @Nullable
    public HistoryRecordViewModelV2 getViewModel() {
        return mViewModel;
    }

    public abstract void setPlayAudioItem(@Nullable RecordFileModel.RecordFile playAudioItem);

    @Nullable
    public RecordFileModel.RecordFile getPlayAudioItem() {
        return mPlayAudioItem;
    }

    /**
     * The setter takes a nullable Boolean, and the subclass decides how null is treated.
     */
    public abstract void setIsCheckMode(@Nullable Boolean isCheckMode);

    @Nullable
    public Boolean getIsCheckMode() {
        return mIsCheckMode;
    }

    @NonNull
    public static FragmentHistoryRecordV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, which also supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryRecordV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_history_record_v2 and returns the binding matched to
        // that layout.
        return ViewDataBinding.<FragmentHistoryRecordV2Binding>inflateInternal(inflater, R.layout.fragment_history_record_v2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHistoryRecordV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryRecordV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false returns the view detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentHistoryRecordV2Binding>inflateInternal(inflater, R.layout.fragment_history_record_v2, null, false, component);
    }

    public static FragmentHistoryRecordV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHistoryRecordV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_history_record_v2.
        return (FragmentHistoryRecordV2Binding)bind(component, view, R.layout.fragment_history_record_v2);
    }
}
