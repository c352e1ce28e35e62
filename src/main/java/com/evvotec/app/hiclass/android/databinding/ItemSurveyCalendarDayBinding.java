/*
 * Declares the typed view holder for the survey calendar day layout: two public text views, tvDay
 * and tvToday, and a bindable Day item. setItem is left abstract, and the Impl stores mItem there
 * and schedules a rebind, while getItem just returns the stored value, null until set. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_survey_calendar_day. The non-deprecated overloads first fetch
 * DataBindingUtil.getDefaultComponent() and pass it on.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evvotec.app.hiclass.android.R;

@Keep
public abstract class ItemSurveyCalendarDayBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvToday;
    // variables
    @Nullable
    @Bindable
    protected com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyConsultationCalendarView.Day mItem;

    /**
     * The views arrive already cast from the Impl's mapped array; the Impl passes 0 for
     * _localFieldCount, matching its onFieldChange that always returns false.
     */
    protected ItemSurveyCalendarDayBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvDay
        , androidx.appcompat.widget.AppCompatTextView tvToday
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDay = tvDay;
        this.tvToday = tvToday;
    }
    public abstract void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyConsultationCalendarView.Day Item);

    @Nullable
    public com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyConsultationCalendarView.Day getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSurveyCalendarDayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSurveyCalendarDayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root the layout is inflated unattached and without parent layout params; a
        // non-null root with attachToRoot true adds the day cell to it.
        return androidx.databinding.ViewDataBinding.<ItemSurveyCalendarDayBinding>inflateInternal(inflater, R.layout.item_survey_calendar_day, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSurveyCalendarDayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSurveyCalendarDayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false are always passed here, so the returned root view has no parent
        // and the caller must add it.
        return androidx.databinding.ViewDataBinding.<ItemSurveyCalendarDayBinding>inflateInternal(inflater, R.layout.item_survey_calendar_day, null, false, component);
    }
    @NonNull
    public static ItemSurveyCalendarDayBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSurveyCalendarDayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on view being the root of item_survey_calendar_day.
        return (ItemSurveyCalendarDayBinding)bind(component, view, R.layout.item_survey_calendar_day);
    }
}
