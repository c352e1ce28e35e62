/*
 * Declares the typed holder for the item_history_record layout. It keeps references to nine views
 * of a recorded file row: a check box, an icon, a file name, three time labels, a seek bar, a
 * Group and the container. The item is a RecordFileModel.RecordFile kept in a bindable field.
 * setItem is abstract, so subclasses decide how the record reaches the views. Instances come from
 * inflate, which creates the layout, or from bind, which wraps a view already built from it. Each
 * path reaches the data binding library with a supplied or default component.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.record.RecordFileModel;

public abstract class ItemHistoryRecordBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so changing its visibility applies at once to every view it
     * references.
     */
    @NonNull
    public final Group audioPlayer;

    @NonNull
    public final AppCompatCheckBox cbCheck;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatSeekBar seekbarAudio;

    @NonNull
    public final AppCompatTextView tvFileName;

    @NonNull
    public final AppCompatTextView tvPlayTime;

    @NonNull
    public final AppCompatTextView tvPlayerTime;

    @NonNull
    public final AppCompatTextView tvProgressTime;

    /**
     * Holds the record last passed to setItem; getItem returns it unchanged and gives null before
     * any record is set.
     */
    @Bindable
    protected RecordFileModel.RecordFile mItem;

    /**
     * Passes the component, root and local field count up to the base class unchanged, then stores
     * each given view in its public final field.
     */
    protected ItemHistoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Group audioPlayer, AppCompatCheckBox cbCheck, ConstraintLayout clContainer,
            AppCompatImageView ivIcon, AppCompatSeekBar seekbarAudio, AppCompatTextView tvFileName,
            AppCompatTextView tvPlayTime, AppCompatTextView tvPlayerTime,
            AppCompatTextView tvProgressTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioPlayer = audioPlayer;
        this.cbCheck = cbCheck;
        this.clContainer = clContainer;
        this.ivIcon = ivIcon;
        this.seekbarAudio = seekbarAudio;
        this.tvFileName = tvFileName;
        this.tvPlayTime = tvPlayTime;
        this.tvPlayerTime = tvPlayerTime;
        this.tvProgressTime = tvProgressTime;
    }

    public abstract void setItem(@Nullable RecordFileModel.RecordFile item);

    @Nullable
    public RecordFileModel.RecordFile getItem() {
        return mItem;
    }

    /**
     * With attachToRoot true, the new row is added to root; with false, root only supplies layout
     * parameters. The library's default component is used.
     */
    @NonNull
    public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_history_record itself; every other inflate overload ends up here or in the
     * parentless variant below.
     */
    @NonNull
    @Deprecated
    public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHistoryRecordBinding>inflateInternal(inflater, R.layout.item_history_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the row is never attached and takes no parent layout parameters.
     */
    @NonNull
    @Deprecated
    public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHistoryRecordBinding>inflateInternal(inflater, R.layout.item_history_record, null, false, component);
    }

    public static ItemHistoryRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the library's result straight to this type, so view must come from
     * item_history_record.
     */
    @Deprecated
    public static ItemHistoryRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHistoryRecordBinding)bind(component, view, R.layout.item_history_record);
    }
}
