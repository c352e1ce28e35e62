/*
 * Declares the typed view references and the bindable view-model slot for the
 * page_apply_worksheet_info layout: six edit fields and two title text views. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * default component is passed when the caller gives none. A concrete subclass implements
 * setClassAppliesViewModel, which stores the model in mClassAppliesViewModel and schedules a
 * rebind. Callers inflate or bind first, then set the view model, because values reach the views
 * only through that setter.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.ui.clazz.applies.ClassAppliesViewModel;

/**
 * Suppresses deprecation warnings, because the component-taking overloads below are marked
 * deprecated and the other overloads call them.
 */
@SuppressWarnings("deprecation")
public abstract class PageApplyWorksheetInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etApplyTitle;

    @NonNull
    public final AppCompatEditText etGradeBan;

    @NonNull
    public final AppCompatEditText etParentsName;

    @NonNull
    public final AppCompatEditText etSchool;

    @NonNull
    public final AppCompatEditText etStudentName;

    @NonNull
    public final AppCompatEditText etType;

    @NonNull
    public final AppCompatTextView tvChildNameTitle;

    @NonNull
    public final AppCompatTextView tvWriterTitle;

    @Bindable
    protected ClassAppliesViewModel mClassAppliesViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks through
     * updateLiveDataRegistration (two in the Impl). The views arrive already located and cast by
     * the subclass, so this constructor only stores them.
     */
    protected PageApplyWorksheetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etApplyTitle, AppCompatEditText etGradeBan, AppCompatEditText etParentsName, AppCompatEditText etSchool, AppCompatEditText etStudentName, AppCompatEditText etType, AppCompatTextView tvChildNameTitle, AppCompatTextView tvWriterTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etApplyTitle = etApplyTitle;
        this.etGradeBan = etGradeBan;
        this.etParentsName = etParentsName;
        this.etSchool = etSchool;
        this.etStudentName = etStudentName;
        this.etType = etType;
        this.tvChildNameTitle = tvChildNameTitle;
        this.tvWriterTitle = tvWriterTitle;
    }

    /**
     * The implementation must store the model, mark it dirty and request a rebind; it is abstract
     * so that each concrete binding keeps its own dirty-flag bookkeeping.
     */
    public abstract void setClassAppliesViewModel(@Nullable ClassAppliesViewModel classAppliesViewModel);

    /**
     * Null until setClassAppliesViewModel is called, or after it is called with null.
     */
    @Nullable
    public ClassAppliesViewModel getClassAppliesViewModel() {
        return mClassAppliesViewModel;
    }

    @NonNull
    public static PageApplyWorksheetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component, so the result matches calling the
        // deprecated overload with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageApplyWorksheetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the inflated tree is added to root; when
        // false root only supplies layout parameters.
        return ViewDataBinding.<PageApplyWorksheetInfoBinding>inflateInternal(inflater, R.layout.page_apply_worksheet_info, root, attachToRoot, component);
    }

    @NonNull
    public static PageApplyWorksheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageApplyWorksheetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageApplyWorksheetInfoBinding>inflateInternal(inflater, R.layout.page_apply_worksheet_info, null, false, component);
    }

    @NonNull
    public static PageApplyWorksheetInfoBinding bind(@NonNull View view) {
        // The view must be the root of this same layout; a view from any other layout fails the
        // binding lookup or the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageApplyWorksheetInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by R.layout.page_apply_worksheet_info, which
        // maps to this binding type.
        return (PageApplyWorksheetInfoBinding)bind(component, view, R.layout.page_apply_worksheet_info);
    }
}
