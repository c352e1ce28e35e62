/*
 * Binds the survey explanation screen. It reads a SurveyExplainViewModel, an isCollapsed flag and
 * the survey StateFlow that the view model exposes, then writes titles, dates, counts, button
 * texts, visibility and enabled state into the views. Setters and flow emissions only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and reruns only the groups they touch. Bit 0x1 is a flow emission, 0x2 is isCollapsed, 0x4
 * is the view model and 0x8 is a full invalidation, so mask 0xa drives the toolbar part and mask
 * 0xd drives the survey content.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.SurveyParticipateButtonStatus;
import com.evvotec.app.hiclass.android.net.model.SurveyType;
import com.evvotec.app.hiclass.android.refactoring.model.SurveyReadModel;
import com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyExplainViewModel;
import com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt;

import kotlinx.coroutines.flow.StateFlow;

public class ActivitySurveyExplainBindingImpl extends ActivitySurveyExplainBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression but still need a field, keyed by id to their slot in
     * the bindings array. They take slots 15 to 23, after the expression-bound views in slots 0 to
     * 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.toolbar_divider, 17);
        sViewsWithIds.put(R.id.nsvScroller, 18);
        sViewsWithIds.put(R.id.cv_info, 19);
        sViewsWithIds.put(R.id.iv_info, 20);
        sViewsWithIds.put(R.id.tv_description, 21);
        sViewsWithIds.put(R.id.cl_error, 22);
        sViewsWithIds.put(R.id.tv_error, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows this to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 24-slot array (slots 0 to 23), which the
     * private constructor unpacks into fields.
     */
    public ActivitySurveyExplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySurveyExplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, index 0, which executeBindings uses
        // for the survey StateFlow.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // These views were located through layout tags, and each tag is cleared once its reference
        // is held.
        this.btnNotTakeSurvey.setTag(null);
        this.btnTakeSurvey.setTag(null);
        this.ivBack.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCollapsedTitle.setTag(null);
        this.tvExpendTitle.setTag(null);
        // Marks the root as owned by this binding so it can be looked up again from the view.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xa and 0xd, so the next pass rebinds the back button, the
                // collapsed title and all survey content.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 34 and 131 are the ids that setIsCollapsed and setViewmodel notify themselves. Any other
        // id returns false and stores nothing, and a value of the wrong type for a known id fails
        // at the cast.
        boolean variableSet = true;
        if (34 == variableId) {
            setIsCollapsed((java.lang.Boolean) variable);
        }
        else if (131 == variableId) {
            setViewmodel((com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyExplainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCollapsed(@Nullable java.lang.Boolean IsCollapsed) {
        // A null flag later unboxes to false, which gives the white back button and a transparent
        // collapsed title. Bit 0x2 lies outside 0xd, so this reruns only the toolbar part.
        this.mIsCollapsed = IsCollapsed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.evvotec.app.hiclass.android.refactoring.viewmodel.SurveyExplainViewModel Viewmodel) {
        // Bit 0x4 lies only in 0xd. A new view model rereads its surveyExplain flow and rebinds
        // all survey content, but not the back button or the collapsed title.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the StateFlow registered during executeBindings, and the cast
                // matches that registration.
                return onChangeViewmodelSurveyExplain((kotlinx.coroutines.flow.StateFlow<com.evvotec.app.hiclass.android.refactoring.model.SurveyReadModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSurveyExplain(kotlinx.coroutines.flow.StateFlow<com.evvotec.app.hiclass.android.refactoring.model.SurveyReadModel> ViewmodelSurveyExplain, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1, which mask 0xd picks up to rebind the
        // survey content from the flow's current value.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change that arrives mid-pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works on one snapshot even if a setter runs
        // at the same time.
        java.lang.Boolean isCollapsed = mIsCollapsed;
        SurveyExplainViewModel viewmodel = mViewmodel;
        boolean safeUnboxIsCollapsed = false;
        Drawable backDrawable = null;

        boolean participateButtonNotNull = false;
        boolean participateButtonNotDisable = false;
        boolean safeUnboxTarget = false;
        boolean safeUnboxSimulationMode = false;
        boolean imageUrlNotNull = false;
        boolean surveyTypeIsApplyType = false;
        int imageVisibility = 0;
        java.lang.String guideText = null;
        java.lang.String notTakeText = null;
        java.lang.String displaySurveyDate = null;
        java.lang.Boolean visibleRejectButton = null;
        java.lang.String displayQuestionCount = null;
        Spanned displayRejectDescription = null;
        java.lang.String displaySurveyTitle = null;
        java.lang.String imageUrl = null;
        java.lang.String surveyTitle = null;
        java.lang.String participateButtonText = null;
        java.lang.Boolean rejectable = null;
        StateFlow<SurveyReadModel> viewmodelSurveyExplain = null;
        SurveyReadModel surveyExplainValue = null;
        SurveyType surveyType = null;
        java.lang.Boolean simulationMode = null;
        SurveyParticipateButtonStatus participateButton = null;
        java.lang.Boolean target = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // A null isCollapsed unboxes to false.
            safeUnboxIsCollapsed = ViewDataBinding.safeUnbox(isCollapsed);
            if ((dirtyFlags & 0xaL) != 0) {
                if (safeUnboxIsCollapsed) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            // dark back button while the toolbar is collapsed, white one over the header image
            backDrawable = AppCompatResources.getDrawable(ivBack.getContext(),
                    safeUnboxIsCollapsed ? R.drawable.btn_back_selector : R.drawable.btn_white_back_selector);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewmodel.surveyExplain
            viewmodelSurveyExplain = viewmodel != null ? viewmodel.getSurveyExplain() : null;

            // Registering again on every content pass moves observation to the new flow when the
            // view model changes, and releases it when the view model or flow is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewmodelSurveyExplain);
            // read viewmodel.surveyExplain.getValue()
            surveyExplainValue = viewmodelSurveyExplain != null ? viewmodelSurveyExplain.getValue() : null;

            // With no view model, no flow or a null value, every field below stays null. The take
            // button then gets participateButtonNotNull false but stays enabled, and target and
            // simulation mode both unbox to false.
            if (surveyExplainValue != null) {
                displaySurveyDate = surveyExplainValue.getDisplaySurveyDate();
                visibleRejectButton = surveyExplainValue.isVisibleRejectButton();
                participateButton = surveyExplainValue.getParticipateButton();
                target = surveyExplainValue.isTarget();
                displayQuestionCount = surveyExplainValue.getDisplayQuestionCount();
                displayRejectDescription = surveyExplainValue.getDisplayRejectDescription();
                surveyType = surveyExplainValue.getSurveyType();
                displaySurveyTitle = surveyExplainValue.getDisplaySurveyTitle();
                rejectable = surveyExplainValue.isRejectable();
                imageUrl = surveyExplainValue.getImageUrl();
                surveyTitle = surveyExplainValue.getSurveyTitle();
                participateButtonText = surveyExplainValue.getParticipateButtonText();
                simulationMode = surveyExplainValue.isSimulationMode();
            }
            participateButtonNotNull = participateButton != null;
            // A null status also differs from DISABLE, so only DISABLE turns the take button off.
            participateButtonNotDisable = participateButton != SurveyParticipateButtonStatus.DISABLE;
            safeUnboxTarget = ViewDataBinding.safeUnbox(target);
            imageUrlNotNull = imageUrl != null;
            safeUnboxSimulationMode = ViewDataBinding.safeUnbox(simulationMode);
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= imageUrlNotNull ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= safeUnboxSimulationMode ? 0x20L : 0x10L;
            }
            // A null survey type counts as not an apply type, which selects the not_take_survey
            // text.
            surveyTypeIsApplyType = surveyType != null ? surveyType.isApplyType() : false;
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= surveyTypeIsApplyType ? 0x200L : 0x100L;
            }
            // Only a null URL hides the thumbnail; any non-null URL keeps it visible.
            imageVisibility = imageUrlNotNull ? View.VISIBLE : View.GONE;
            // The simulation guide string is chosen only when simulationMode is true; null or
            // false selects the regular guide.
            guideText = mboundView2.getResources().getString(
                    safeUnboxSimulationMode ? R.string.survey_simulation_guide : R.string.survey_guide);
            notTakeText = btnNotTakeSurvey.getResources().getString(
                    surveyTypeIsApplyType ? R.string.not_take_apply : R.string.not_take_survey);
            if ((dirtyFlags & 0xdL) != 0) {
                if (safeUnboxTarget) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // shown for survey targets, or in simulation mode
        boolean targetOrSimulationMode = false;
        if ((dirtyFlags & 0xdL) != 0) {
            // 0x4000 is set above exactly when target is false, so for a non-target this reduces
            // to simulationMode. For example, target false with simulation true gives true, and
            // both false gives false.
            targetOrSimulationMode = safeUnboxTarget ? true : ((dirtyFlags & 0x4000L) != 0 && safeUnboxSimulationMode);
        }

        // All survey views are written together because bit 0x1 does not say which field of the
        // read model changed.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.btnNotTakeSurvey, notTakeText);
            DataBindingAdapterKt.setVisibility(this.btnNotTakeSurvey, visibleRejectButton);
            TextViewBindingAdapter.setText(this.btnTakeSurvey, participateButtonText);
            DataBindingAdapterKt.setVisibility(this.btnTakeSurvey, participateButtonNotNull);
            this.btnTakeSurvey.setEnabled(participateButtonNotDisable);
            DataBindingAdapterKt.setImageUri(this.ivThumb, imageUrl);
            this.ivThumb.setVisibility(imageVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, surveyTitle);
            DataBindingAdapterKt.setVisibility(this.mboundView12, targetOrSimulationMode);
            TextViewBindingAdapter.setText(this.mboundView2, guideText);
            TextViewBindingAdapter.setText(this.mboundView5, displaySurveyDate);
            TextViewBindingAdapter.setText(this.mboundView6, displayQuestionCount);
            DataBindingAdapterKt.setVisibility(this.mboundView7, rejectable);
            DataBindingAdapterKt.setVisibility(this.mboundView8, rejectable);
            TextViewBindingAdapter.setText(this.mboundView9, displayRejectDescription);
            TextViewBindingAdapter.setText(this.tvExpendTitle, displaySurveyTitle);
        }
        // Runs only on an isCollapsed change or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBack, backDrawable);
            // setAlpha needs API 11. Alpha 1 when collapsed and 0 otherwise fades the title
            // without giving up its layout space.
            if (getBuildSdkInt() >= 11) {
                this.tvCollapsedTitle.setAlpha(safeUnboxIsCollapsed ? 1 : 0);
            }
        }
    }
}
