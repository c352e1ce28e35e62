/*
 * Declares the typed holder for the survey choice row layout item_survey_choice_item_etc: eight
 * public views, from the row container and check icon to the answer field and its two counters,
 * plus a bindable GetReadContents.Item. setItem is abstract and the Impl implements it together
 * with its dirty-flag logic, while getItem returns whatever was last stored, null until set. The
 * static inflate and bind entry points all resolve to that layout id. The non-deprecated overloads
 * fill in DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evvotec.app.hiclass.android.R;

@Keep
public abstract class ItemSurveyChoiceItemEtcBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clChoiceItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etEtcAnswer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ibtnViewer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCheck;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivThumb;
    /**
     * tvMaxCount and tvTextCount are located by view id in the Impl's mapping rather than by a
     * binding tag.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMaxCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTextCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    // variables
    @Nullable
    @Bindable
    protected com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Item mItem;

    /**
     * The Impl passes 0 for _localFieldCount and the eight views, cast from its ten-slot mapped
     * array, in this parameter order.
     */
    protected ItemSurveyChoiceItemEtcBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clChoiceItem
        , androidx.appcompat.widget.AppCompatEditText etEtcAnswer
        , androidx.appcompat.widget.AppCompatImageView ibtnViewer
        , androidx.appcompat.widget.AppCompatImageView ivCheck
        , androidx.constraintlayout.utils.widget.ImageFilterView ivThumb
        , androidx.appcompat.widget.AppCompatTextView tvMaxCount
        , androidx.appcompat.widget.AppCompatTextView tvTextCount
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clChoiceItem = clChoiceItem;
        this.etEtcAnswer = etEtcAnswer;
        this.ibtnViewer = ibtnViewer;
        this.ivCheck = ivCheck;
        this.ivThumb = ivThumb;
        this.tvMaxCount = tvMaxCount;
        this.tvTextCount = tvTextCount;
        this.tvTitle = tvTitle;
    }
    /**
     * The Impl stores the item in mItem, which getItem reads back, then marks it dirty and
     * requests a rebind.
     */
    public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Item Item);

    @Nullable
    public com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer.GetReadContents.Item getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSurveyChoiceItemEtcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSurveyChoiceItemEtcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root the row is inflated unattached; a non-null root with attachToRoot true
        // adds it to that parent.
        return androidx.databinding.ViewDataBinding.<ItemSurveyChoiceItemEtcBinding>inflateInternal(inflater, R.layout.item_survey_choice_item_etc, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSurveyChoiceItemEtcBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSurveyChoiceItemEtcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false are always passed, so the caller must add the returned binding's
        // root to a parent.
        return androidx.databinding.ViewDataBinding.<ItemSurveyChoiceItemEtcBinding>inflateInternal(inflater, R.layout.item_survey_choice_item_etc, null, false, component);
    }
    @NonNull
    public static ItemSurveyChoiceItemEtcBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSurveyChoiceItemEtcBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the layout id, and the cast relies on view being
        // the root of that layout.
        return (ItemSurveyChoiceItemEtcBinding)bind(component, view, R.layout.item_survey_choice_item_etc);
    }
}
