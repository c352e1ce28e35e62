/*
 * Binds item_section_more_alarm_plus to a holder exposing eight of its views (header, content
 * text, file count text, apply button, reply section, deadline row, photo list and thumbnail) plus
 * one nullable SectionMoreModel. Static inflate and bind methods build the concrete binding
 * through ViewDataBinding for this layout id, and the caller then hands over the model through
 * setItem. It carries the same model type as the alarm item binding, with btnApply, clReply and
 * vDeadline in place of that layout's scrap button and footer.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.refactoring.model.SectionMoreModel;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.NewPostListThumbnailView;
import com.evvotec.app.hiclass.android.refactoring.ui.common.component.ReadMoreTextView;
import com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView;

public abstract class ItemSectionMoreAlarmPlusBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnApply;

    @NonNull
    public final ConstraintLayout clReply;

    @NonNull
    public final RecyclerView rvPhotos;

    @NonNull
    public final NewPostListThumbnailView thumbView;

    @NonNull
    public final ReadMoreTextView tvContent;

    @NonNull
    public final AppCompatTextView tvFiles;

    @NonNull
    public final LinearLayout vDeadline;

    @NonNull
    public final PostListHeaderView vHeader;

    /**
     * Written only by the subclass's setItem and returned by getItem; it is null until set.
     */
    @Bindable
    protected SectionMoreModel mItem;

    /**
     * The parameter order fixes which view lands in which field, so a subclass must pass the views
     * in exactly this order.
     */
    protected ItemSectionMoreAlarmPlusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnApply, ConstraintLayout clReply, RecyclerView rvPhotos, NewPostListThumbnailView thumbView, ReadMoreTextView tvContent, AppCompatTextView tvFiles, LinearLayout vDeadline, PostListHeaderView vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.clReply = clReply;
        this.rvPhotos = rvPhotos;
        this.thumbView = thumbView;
        this.tvContent = tvContent;
        this.tvFiles = tvFiles;
        this.vDeadline = vDeadline;
        this.vHeader = vHeader;
    }

    /**
     * Null is accepted; what a null item shows is up to the implementation.
     */
    public abstract void setItem(@Nullable SectionMoreModel item);

    @Nullable
    public SectionMoreModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSectionMoreAlarmPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSectionMoreAlarmPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the general binding returned for this layout id back to this type.
        return (ItemSectionMoreAlarmPlusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section_more_alarm_plus, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSectionMoreAlarmPlusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSectionMoreAlarmPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller must attach the root view itself.
        return (ItemSectionMoreAlarmPlusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section_more_alarm_plus, null, false, component);
    }

    public static ItemSectionMoreAlarmPlusBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSectionMoreAlarmPlusBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here must match the layout the view was inflated from for the cast
        // to this type to hold.
        return (ItemSectionMoreAlarmPlusBinding) bind(component, view, R.layout.item_section_more_alarm_plus);
    }
}
