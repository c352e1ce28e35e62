/*
 * Implements the service-shortcut binding by keeping a 64-bit dirty mask with one bit per
 * property, one bit per child binding and bit 0x10000 meaning "everything". Setters store a value,
 * set its bit under the object lock and request a rebind. executeBindings then swaps the mask out,
 * pushes only the changed values into the six child item bindings and the spacer, and finally runs
 * the children's own bindings. Invalidation, pending-binding checks and lifecycle owners are all
 * forwarded to the children, so the seven bindings refresh as one unit.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ViewConvenientServiceBindingImpl extends ViewConvenientServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. Slot 1, the ConstraintLayout, includes six copies of
        // item_convenient_service2 in slots 3 to 8, so mapBindings creates a child binding for
        // each one.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_convenient_service2", "item_convenient_service2", "item_convenient_service2", "item_convenient_service2", "item_convenient_service2", "item_convenient_service2"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.item_convenient_service2, R.layout.item_convenient_service2, R.layout.item_convenient_service2, R.layout.item_convenient_service2, R.layout.item_convenient_service2, R.layout.item_convenient_service2});
        // There are no extra views looked up by id; the spacer in slot 2 is found through its
        // binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ViewConvenientServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-element array, indexed by the slot numbers
        // declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewConvenientServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to fields out of their declared order: 6 is lHomework, 8 is lMeal, 7 is
        // lSchoolAnnounce, 4 is lSchoolCalendar, 5 is lSchoolForm, 3 is lSurveyVote and 2 is
        // vMargin. The count 6 matches the six cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding) bindings[6]
            , (com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding) bindings[8]
            , (com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding) bindings[7]
            , (com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding) bindings[4]
            , (com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding) bindings[5]
            , (com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding) bindings[3]
            , (View) bindings[2]
            );
        // Registers each item as a contained binding of this one, so rebind requests from the
        // items are routed through this parent.
        setContainedBinding(this.lHomework);
        setContainedBinding(this.lMeal);
        setContainedBinding(this.lSchoolAnnounce);
        setContainedBinding(this.lSchoolCalendar);
        setContainedBinding(this.lSchoolForm);
        setContainedBinding(this.lSurveyVote);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared now that the views have been resolved into fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.vMargin.setTag(null);
        // Stores this binding on root, so a later bind(view) on the same root can find it.
        setRootTag(root);
        // Called last, after every field is set, so the first executeBindings applies every
        // property to every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x10000 and drops any other bits. Every guard in
                // executeBindings includes that bit, so each branch runs anyway.
                mDirtyFlags = 0x10000L;
        }
        // The children are invalidated too, so their own bindings rerun when executeBindingsOn
        // reaches them.
        lSurveyVote.invalidateAll();
        lSchoolCalendar.invalidateAll();
        lSchoolForm.invalidateAll();
        lHomework.invalidateAll();
        lSchoolAnnounce.invalidateAll();
        lMeal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding's mask or any child reports work; it checks its own
        // mask first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lSurveyVote.hasPendingBindings()) {
            return true;
        }
        if (lSchoolCalendar.hasPendingBindings()) {
            return true;
        }
        if (lSchoolForm.hasPendingBindings()) {
            return true;
        }
        if (lHomework.hasPendingBindings()) {
            return true;
        }
        if (lSchoolAnnounce.hasPendingBindings()) {
            return true;
        }
        if (lMeal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its typed setter and returns false for any id it does
        // not know. A value of the wrong type fails the cast with ClassCastException, while null
        // passes through.
        boolean variableSet = true;
        if (90 == variableId) {
            setOnClickSchoolForm((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (71 == variableId) {
            setIsVisibleSchoolAnnounce((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setIsNewSchoolAnnounce((java.lang.Boolean) variable);
        }
        else if (50 == variableId) {
            setIsNewHomeworkSubmit((java.lang.Boolean) variable);
        }
        else if (87 == variableId) {
            setOnClickMeal((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (86 == variableId) {
            setOnClickHomework((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (88 == variableId) {
            setOnClickSchoolAnnounce((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (91 == variableId) {
            setOnClickSurveyVote((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (52 == variableId) {
            setIsNewSurveyVote((java.lang.Boolean) variable);
        }
        else if (89 == variableId) {
            setOnClickSchoolCalendar((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter owns one bit: 0x40 for school form click, 0x80 for announce visibility, 0x100
     * for new announce, 0x200 for new homework, 0x400 for meal click, 0x800 for homework click,
     * 0x1000 for announce click, 0x2000 for survey click, 0x4000 for new survey and 0x8000 for
     * calendar click.
     */
    @Override
    public void setOnClickSchoolForm(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnClickSchoolForm) {
        this.mOnClickSchoolForm = OnClickSchoolForm;
        // The lock stops this OR from racing the read-and-zero in executeBindings, where the bit
        // would otherwise be lost.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setIsVisibleSchoolAnnounce(@Nullable java.lang.Boolean IsVisibleSchoolAnnounce) {
        this.mIsVisibleSchoolAnnounce = IsVisibleSchoolAnnounce;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setIsNewSchoolAnnounce(@Nullable java.lang.Boolean IsNewSchoolAnnounce) {
        this.mIsNewSchoolAnnounce = IsNewSchoolAnnounce;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIsNewHomeworkSubmit(@Nullable java.lang.Boolean IsNewHomeworkSubmit) {
        this.mIsNewHomeworkSubmit = IsNewHomeworkSubmit;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setOnClickMeal(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnClickMeal) {
        this.mOnClickMeal = OnClickMeal;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setOnClickHomework(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnClickHomework) {
        this.mOnClickHomework = OnClickHomework;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setOnClickSchoolAnnounce(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnClickSchoolAnnounce) {
        this.mOnClickSchoolAnnounce = OnClickSchoolAnnounce;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setOnClickSurveyVote(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnClickSurveyVote) {
        this.mOnClickSurveyVote = OnClickSurveyVote;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setIsNewSurveyVote(@Nullable java.lang.Boolean IsNewSurveyVote) {
        this.mIsNewSurveyVote = IsNewSurveyVote;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setOnClickSchoolCalendar(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnClickSchoolCalendar) {
        this.mOnClickSchoolCalendar = OnClickSchoolCalendar;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all six children, so their bindings follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        lSurveyVote.setLifecycleOwner(lifecycleOwner);
        lSchoolCalendar.setLifecycleOwner(lifecycleOwner);
        lSchoolForm.setLifecycleOwner(lifecycleOwner);
        lHomework.setLifecycleOwner(lifecycleOwner);
        lSchoolAnnounce.setLifecycleOwner(lifecycleOwner);
        lMeal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the observed children; ids outside 0 to 5 report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLSchoolCalendar((com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding) object, fieldId);
            case 1 :
                return onChangeLHomework((com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding) object, fieldId);
            case 2 :
                return onChangeLSchoolAnnounce((com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding) object, fieldId);
            case 3 :
                return onChangeLSurveyVote((com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding) object, fieldId);
            case 4 :
                return onChangeLSchoolForm((com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding) object, fieldId);
            case 5 :
                return onChangeLMeal((com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLSchoolCalendar(com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding LSchoolCalendar, int fieldId) {
        // Only fieldId 0 marks the child's bit (0x1 here) and returns true, which tells the base
        // class to schedule a rebind. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLHomework(com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding LHomework, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is the homework child's bit.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLSchoolAnnounce(com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding LSchoolAnnounce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is the school-announce child's bit.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLSurveyVote(com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding LSurveyVote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is the survey-vote child's bit.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLSchoolForm(com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding LSchoolForm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 is the school-form child's bit.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLMeal(com.evvotec.app.hiclass.android.databinding.ItemConvenientService2Binding LMeal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is the meal child's bit.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A setter that runs during this pass
            // sets a new bit that waits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All fields are read into locals once, so this pass works on one consistent set of
        // values.
        kotlin.jvm.functions.Function0<kotlin.Unit> onClickSchoolForm = mOnClickSchoolForm;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVisibleSchoolAnnounce = false;
        java.lang.Boolean isVisibleSchoolAnnounce = mIsVisibleSchoolAnnounce;
        java.lang.Boolean isNewSchoolAnnounce = mIsNewSchoolAnnounce;
        java.lang.Boolean isNewHomeworkSubmit = mIsNewHomeworkSubmit;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClickMeal = mOnClickMeal;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClickHomework = mOnClickHomework;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClickSchoolAnnounce = mOnClickSchoolAnnounce;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClickSurveyVote = mOnClickSurveyVote;
        java.lang.Boolean isNewSurveyVote = mIsNewSurveyVote;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClickSchoolCalendar = mOnClickSchoolCalendar;

        // Works out the spacer's visibility as the negation of the announce flag, with null
        // treated as false. For example, true gives false, while false or null gives true.
        if ((dirtyFlags & 0x10080L) != 0) {
                if (isVisibleSchoolAnnounce != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isVisibleSchoolAnnounce)
                    androidxDatabindingViewDataBindingSafeUnboxIsVisibleSchoolAnnounce = androidx.databinding.ViewDataBinding.safeUnbox(isVisibleSchoolAnnounce);
                }
            // read !androidx.databinding.ViewDataBinding.safeUnbox(isVisibleSchoolAnnounce)
            androidxDatabindingViewDataBindingSafeUnboxIsVisibleSchoolAnnounce = !androidxDatabindingViewDataBindingSafeUnboxIsVisibleSchoolAnnounce;
        }
        // Only a full invalidation reaches this branch. Titles and icons are fixed resources, and
        // the survey item's badge is always set to true.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.lHomework.setTitle(getRoot().getResources().getString(R.string.shortcuts_unsubmitted_homework));
            this.lHomework.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mn_homework));
            this.lMeal.setTitle(getRoot().getResources().getString(R.string.shortcuts_meal));
            this.lMeal.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mn_meal));
            this.lSchoolAnnounce.setTitle(getRoot().getResources().getString(R.string.school_announce));
            this.lSchoolAnnounce.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mn_schoolinfo));
            this.lSchoolCalendar.setTitle(getRoot().getResources().getString(R.string.school_calendar));
            this.lSchoolCalendar.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mn_calendar));
            this.lSchoolForm.setTitle(getRoot().getResources().getString(R.string.school_application_form));
            this.lSchoolForm.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mn_service_form));
            this.lSurveyVote.setTitle(getRoot().getResources().getString(R.string.survey_vote));
            this.lSurveyVote.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_mn_survey));
            this.lSurveyVote.setIsNewBadge(true);
        }
        // Each guard is the property's own bit combined with 0x10000; for example, 0x11000 is
        // 0x1000 plus 0x10000. A value is pushed when it changed or when everything is
        // invalidated.
        if ((dirtyFlags & 0x11000L) != 0) {
            this.lSchoolAnnounce.setOnClick(onClickSchoolAnnounce);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            this.lSurveyVote.setOnClick(onClickSurveyVote);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            this.lSchoolCalendar.setOnClick(onClickSchoolCalendar);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            this.lSchoolForm.setOnClick(onClickSchoolForm);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            this.lMeal.setOnClick(onClickMeal);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            this.lHomework.setOnClick(onClickHomework);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            this.lHomework.setIsNew(isNewHomeworkSubmit);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            this.lSchoolAnnounce.setIsNew(isNewSchoolAnnounce);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            this.lSurveyVote.setIsNew(isNewSurveyVote);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            // The announce item's root receives the raw Boolean, which may be null, while the
            // spacer receives the negated primitive computed above.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.lSchoolAnnounce.getRoot(), isVisibleSchoolAnnounce);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.vMargin, androidxDatabindingViewDataBindingSafeUnboxIsVisibleSchoolAnnounce);
        }
        // The children run after their inputs have been set, so the values pushed above take
        // effect in this same pass.
        executeBindingsOn(lSurveyVote);
        executeBindingsOn(lSchoolCalendar);
        executeBindingsOn(lSchoolForm);
        executeBindingsOn(lHomework);
        executeBindingsOn(lSchoolAnnounce);
        executeBindingsOn(lMeal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
