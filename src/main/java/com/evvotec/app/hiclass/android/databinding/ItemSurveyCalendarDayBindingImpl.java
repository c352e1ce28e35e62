/*
 * Renders one day cell of the survey consultation calendar from a Day item: the day number in
 * tvDay, a today marker in tvToday, and the root's background and enabled state. setItem and
 * invalidateAll record bits 0x1 and 0x2 in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, reads selected, monthOfDay, consulting and today from the item, and
 * derives colours and a background from them. Selection picks the blue or the default day
 * background, while consulting decides whether the cell is enabled and whether its text uses the
 * selection colours or grey.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemSurveyCalendarDayBindingImpl extends ItemSurveyCalendarDayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSurveyCalendarDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, tvDay at 1 and tvToday at 2, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSurveyCalendarDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay.setTag(null);
        this.tvToday.setTag(null);
        setRootTag(root);
        // Called last so every view field is assigned before the first pass; it overwrites the
        // all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 74 reaches setItem, and a value that is not a Day fails the cast here with a
        // ClassCastException.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyConsultationCalendarView.Day) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyConsultationCalendarView.Day Item) {
        this.mItem = Item;
        synchronized(this) {
            // This uses the same lock that executeBindings holds while it snapshots and clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing while the lock is held means a concurrent setItem leaves new bits for a
            // later pass rather than having them wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMonthOfDayToString = null;
        boolean itemToday = false;
        java.lang.Integer itemMonthOfDay = null;
        boolean itemSelected = false;
        com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey.SurveyConsultationCalendarView.Day item = mItem;
        int itemSelectedTvDayColor = 0;
        int itemSelectedTvTodayColor = 0;
        boolean itemConsulting = false;
        android.graphics.drawable.Drawable itemSelectedBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every boolean stays false and monthOfDay stays null, so the
                // cell is disabled, gets the grey text colour and null day text, and uses the
                // unselected background.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.monthOfDay
                    itemMonthOfDay = item.getMonthOfDay();
                    // read item.consulting
                    itemConsulting = item.isConsulting();
                    // read item.today
                    itemToday = item.isToday();
                }

                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    if(itemSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // consulting days take the selection colors, other days are greyed out
                    if(itemConsulting) {
                            // 0x80 gates the tvToday colour lookup below and 0x200 gates the tvDay
                            // one, so the white or blue resources are resolved only for consulting
                            // days.
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            // Non-consulting days skip both selection-colour lookups, and their
                            // colours come from color_bbbbbb further down.
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // The background follows selection alone, so a selected non-consulting day still
                // gets bg_button_blue.
                if(itemSelected) {
                        itemSelectedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_button_blue);
                }
                else {
                        itemSelectedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_survey_calendar_day_button);
                }
                // monthOfDay is a boxed Integer, so a null value leaves the day text null instead
                // of throwing.
                if (itemMonthOfDay != null) {
                    // read item.monthOfDay.toString()
                    itemMonthOfDayToString = itemMonthOfDay.toString();
                }
        }
        // Example: consulting true and selected false sets 0x200 above, so tvDay resolves
        // R.color.blue. With consulting false this block is skipped and the colour stays 0, but it
        // is replaced by grey below.
        if ((dirtyFlags & 0x200L) != 0) {

                if (itemSelected) {
                    itemSelectedTvDayColor = getColorFromResource(tvDay, R.color.white);
                }
                else {
                    itemSelectedTvDayColor = getColorFromResource(tvDay, R.color.blue);
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (itemSelected) {
                    itemSelectedTvTodayColor = getColorFromResource(tvToday, R.color.white);
                }
                else {
                    itemSelectedTvTodayColor = getColorFromResource(tvToday, R.color.blue);
                }
        }

        int itemConsultingTvTodayColor = 0;
        int itemConsultingTvDayColor = 0;

        // This relies on the 0x80 and 0x200 blocks having run whenever itemConsulting is true,
        // since both bits are set together on that branch.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.consulting ? (item.selected ? @color/white : @color/blue) : @color/color_bbbbbb
                itemConsultingTvTodayColor = ((itemConsulting) ? (itemSelectedTvTodayColor) : (getColorFromResource(tvToday, R.color.color_bbbbbb)));
                // read item.consulting ? (item.selected ? @color/white : @color/blue) : @color/color_bbbbbb
                itemConsultingTvDayColor = ((itemConsulting) ? (itemSelectedTvDayColor) : (getColorFromResource(tvDay, R.color.color_bbbbbb)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root is enabled only for consulting days, while its background, set next, still
            // reflects selection.
            this.mboundView0.setEnabled(itemConsulting);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, itemSelectedBackground);
            this.tvDay.setTextColor(itemConsultingTvDayColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, itemMonthOfDayToString);
            this.tvToday.setTextColor(itemConsultingTvTodayColor);
            // The today flag alone, passed through the app's setVisibility adapter, controls
            // tvToday; consulting and selection do not.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvToday, itemToday);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
