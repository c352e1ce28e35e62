/*
 * Binds the layout item_section_more_alarm to a holder exposing seven of its views (header,
 * content text, file count text, scrap button, photo list, thumbnail and footer) plus one nullable
 * SectionMoreModel. The static inflate and bind methods produce the concrete binding through
 * ViewDataBinding. The caller then supplies the model through setItem, and the subclass pushes its
 * fields into the views.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class ItemSectionMoreAlarmBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnScrap;

    @NonNull
    public final RecyclerView rvPhotos;

    @NonNull
    public final NewPostListThumbnailView thumbView;

    @NonNull
    public final ReadMoreTextView tvContent;

    @NonNull
    public final AppCompatTextView tvFiles;

    @NonNull
    public final ConstraintLayout vFooter;

    @NonNull
    public final PostListHeaderView vHeader;

    /**
     * Set only through the subclass's setItem and read back by getItem; it is null until then, and
     * a null item leaves the bound views at empty defaults.
     */
    @Bindable
    protected SectionMoreModel mItem;

    /**
     * The views arrive from the subclass already looked up in the inflated layout; each field is
     * final and non-null, so it cannot be swapped after construction.
     */
    protected ItemSectionMoreAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnScrap, RecyclerView rvPhotos, NewPostListThumbnailView thumbView, ReadMoreTextView tvContent, AppCompatTextView tvFiles, ConstraintLayout vFooter, PostListHeaderView vHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScrap = btnScrap;
        this.rvPhotos = rvPhotos;
        this.thumbView = thumbView;
        this.tvContent = tvContent;
        this.tvFiles = tvFiles;
        this.vFooter = vFooter;
        this.vHeader = vHeader;
    }

    /**
     * Implementations store the model and schedule a rebind; passing null is allowed.
     */
    public abstract void setItem(@Nullable SectionMoreModel item);

    @Nullable
    public SectionMoreModel getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSectionMoreAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overload below takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSectionMoreAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the general binding for this layout id, so the result is cast
        // back to this type.
        return (ItemSectionMoreAlarmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section_more_alarm, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSectionMoreAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSectionMoreAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view must be added to a
        // container by the caller.
        return (ItemSectionMoreAlarmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section_more_alarm, null, false, component);
    }

    public static ItemSectionMoreAlarmBinding bind(@NonNull View view) {
        // For a view already inflated from item_section_more_alarm, such as one being reused in a
        // list, wrapped with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSectionMoreAlarmBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSectionMoreAlarmBinding) bind(component, view, R.layout.item_section_more_alarm);
    }
}
