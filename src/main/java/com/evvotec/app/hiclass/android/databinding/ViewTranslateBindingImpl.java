/*
 * Connects a TranslationViewModel to the view_translate views through a dirty-bit scheme. Setters
 * and LiveData change callbacks OR bits into mDirtyFlags and ask for a rebind; executeBindings
 * later snapshots and clears those bits and refreshes only the views whose inputs changed. Two
 * LiveData sources are observed, visibleTranslation in slot 0 and postTranslation in slot 1, and
 * onFieldChange maps each slot back to its bit. The action button's clicks go through one
 * OnClickListener callback into _internalCallbackOnClick, which reads the current view model and
 * uuid at click time and forwards them to clickTranslation. Every read or write of mDirtyFlags is
 * guarded by synchronized(this).
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.generated.callback.OnClickListener;

public class ViewTranslateBindingImpl extends ViewTranslateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views without binding expressions are found by id and stored at fixed indices 5 to 9 of
        // the bindings array; indices 0 to 4 are the views located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_top, 5);
        sViewsWithIds.put(R.id.barrier_bottom, 6);
        sViewsWithIds.put(R.id.view_left_divider, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.ll_contents, 9);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public ViewTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a 10-slot array, one slot per view field, before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private ViewTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 2 reserves the two LiveData observer slots that updateLiveDataRegistration and
        // onFieldChange use as ids 0 and 1.
        super(bindingComponent, roots[0]
            , 2
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.webkit.WebView) bindings[3]
            );
        // Clears the tags the lookup used on views 0 to 4 once they are located, so later code
        // cannot rely on those tags.
        this.btnAction.setTag(null);
        this.rootView.setTag(null);
        this.tvTranslateContent.setTag(null);
        this.tvTranslateTitle.setTag(null);
        this.wvContents.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Must run after mCallback4 exists. It sets only the 0x20 bit, and the first
        // executeBindings uses that bit to attach the listener; because 0x20 is in both 0x31 and
        // 0x32, that pass also fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter notifies; an unknown id leaves every
        // field unchanged and returns false.
        if (129 == variableId) {
            setUuid((java.lang.String) variable);
        }
        else if (128 == variableId) {
            setType((com.evvotec.app.hiclass.android.ui.common.translate.TranslationView.TranslateType) variable);
        }
        else if (130 == variableId) {
            setViewModel((com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x4, which no mask in executeBindings includes, so a new uuid causes a rebind pass
     * that changes no view; the uuid is read at click time instead.
     */
    public void setUuid(@Nullable java.lang.String Uuid) {
        this.mUuid = Uuid;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    /**
     * Only stores the value; neither executeBindings nor the click callback reads mType.
     */
    public void setType(@Nullable com.evvotec.app.hiclass.android.ui.common.translate.TranslationView.TranslateType Type) {
        this.mType = Type;
    }
    /**
     * Setting 0x10 alone makes the next executeBindings re-read both LiveData fields, because 0x10
     * is in both 0x31 and 0x32. For example, flags of 0x10 refresh root visibility and all text
     * and web content but skip the listener branch, since 0x10 & 0x20 is 0.
     */
    public void setViewModel(@Nullable com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for visibleTranslation,
        // 1 for postTranslation. Returning true tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleTranslation((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPostTranslation((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostTranslationDto>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibleTranslation(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibleTranslation, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, is handled; any other id is
        // ignored and leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelPostTranslation(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostTranslationDto> ViewModelPostTranslation, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change that lands during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringInViewModelPostTranslationTransContent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleTranslation = null;
        java.lang.Boolean viewModelVisibleTranslationGetValue = null;
        java.lang.Boolean isDisplayTitleViewModelPostTranslation = null;
        java.lang.String transTitleViewModelPostTranslation = null;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostTranslationDto> viewModelPostTranslation = null;
        com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel viewModel = mViewModel;
        java.lang.String uuid = mUuid;
        com.evvotec.app.hiclass.android.net.model.PostTranslationDto viewModelPostTranslationGetValue = null;
        java.lang.String transContentViewModelPostTranslation = null;
        java.lang.String webUrlViewModelPostTranslation = null;

        // 0x33 covers the viewModel bit, the full-refresh bit and either LiveData bit; uuid's 0x4
        // on its own skips all reading.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibleTranslation
                        viewModelVisibleTranslation = viewModel.getVisibleTranslation();
                    }
                    // Called even when the LiveData is null, so slot 0 drops any observer on a
                    // previous view model's LiveData and then observes the current one, keeping
                    // onFieldChange case 0 aligned.
                    updateLiveDataRegistration(0, viewModelVisibleTranslation);


                    if (viewModelVisibleTranslation != null) {
                        // read viewModel.visibleTranslation.getValue()
                        viewModelVisibleTranslationGetValue = viewModelVisibleTranslation.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.postTranslation
                        viewModelPostTranslation = viewModel.getPostTranslation();
                    }
                    updateLiveDataRegistration(1, viewModelPostTranslation);


                    if (viewModelPostTranslation != null) {
                        // read viewModel.postTranslation.getValue()
                        viewModelPostTranslationGetValue = viewModelPostTranslation.getValue();
                    }


                    // A null DTO leaves all four values null, and those nulls are still pushed to
                    // the views below.
                    if (viewModelPostTranslationGetValue != null) {
                        // read viewModel.postTranslation.getValue().transContent
                        transContentViewModelPostTranslation = viewModelPostTranslationGetValue.getTransContent();
                        // read viewModel.postTranslation.getValue().transTitle
                        transTitleViewModelPostTranslation = viewModelPostTranslationGetValue.getTransTitle();
                        // read viewModel.postTranslation.getValue().isDisplayTitle()
                        isDisplayTitleViewModelPostTranslation = viewModelPostTranslationGetValue.isDisplayTitle();
                        // read viewModel.postTranslation.getValue().webUrl
                        webUrlViewModelPostTranslation = viewModelPostTranslationGetValue.getWebUrl();
                    }
            }
        }
        // The listener is set only on a full refresh, since mCallback4 never changes after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAction.setOnClickListener(mCallback4);
        }
        // Root visibility follows visibleTranslation; with a null view model the Boolean passed
        // here is null.
        if ((dirtyFlags & 0x31L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.rootView, viewModelVisibleTranslationGetValue);
        }
        // Title text, title visibility, content text and the web view URL all come from the same
        // postTranslation value, so they are always updated together.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslateContent, transContentViewModelPostTranslation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslateTitle, transTitleViewModelPostTranslation);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvTranslateTitle, isDisplayTitleViewModelPostTranslation);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.loadUrl(this.wvContents, webUrlViewModelPostTranslation);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.postTranslation != null
        boolean viewModelPostTranslationJavaLangObjectNull = false;
        // viewModel
        com.evvotec.app.hiclass.android.ui.common.translate.TranslationViewModel viewModel = mViewModel;
        // viewModel.postTranslation
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostTranslationDto> viewModelPostTranslation = null;
        // uuid
        java.lang.String uuid = mUuid;
        // viewModel.postTranslation.getValue()
        com.evvotec.app.hiclass.android.net.model.PostTranslationDto viewModelPostTranslationGetValue = null;



        // Both the view model and its postTranslation LiveData must be non-null for the click to
        // reach clickTranslation; otherwise the click does nothing. sourceId is not checked
        // because mCallback4 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelPostTranslation = viewModel.getPostTranslation();


            viewModelPostTranslationJavaLangObjectNull = (viewModelPostTranslation) != (null);
            if (viewModelPostTranslationJavaLangObjectNull) {


                // read viewModel.postTranslation.getValue()
                viewModelPostTranslationGetValue = viewModelPostTranslation.getValue();

                // uuid and the DTO may still be null here; they are the values current at the
                // moment of the click, not those of the last bind.
                viewModel.clickTranslation(callbackArg_0, uuid, viewModelPostTranslationGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.visibleTranslation
        0x2L: viewModel.postTranslation
        0x4L: uuid
        0x10L: viewModel
        0x20L: null
    flag mapping end*/
}
