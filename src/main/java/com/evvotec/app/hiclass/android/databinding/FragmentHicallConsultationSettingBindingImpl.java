/*
 * Binds the consultation-setting layout to Java fields and keeps one image view in step with a
 * single nullable Boolean. The constructor maps the inflated view tree into a thirteen-slot array,
 * passes twelve of those views to the superclass and marks everything dirty. setIsPlaying stores
 * the value and sets a dirty bit. executeBindings later takes and clears the bits under the lock,
 * and when the isPlaying bit or the full-refresh bit is set it picks a drawable and a background
 * colour for ivPlayPause. The only shared state is mDirtyFlags, guarded by synchronizing on this.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class FragmentHicallConsultationSettingBindingImpl extends FragmentHicallConsultationSettingBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each index must stay below the slot count passed to mapBindings (13), or the view would
        // not fit in the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.tv_section_title, 6);
        sViewsWithIds.put(R.id.tv_section_desc, 7);
        sViewsWithIds.put(R.id.view_setting_days, 8);
        sViewsWithIds.put(R.id.view_setting_times, 9);
        sViewsWithIds.put(R.id.fl_empty_day_guide, 10);
        sViewsWithIds.put(R.id.cv_listen_ring_back, 11);
        sViewsWithIds.put(R.id.tv_title_ring_back, 12);
        sViewsWithIds.put(R.id.cl_use_call, 2);
        sViewsWithIds.put(R.id.tv_use_call, 3);
        sViewsWithIds.put(R.id.sw_use_call, 4);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHicallConsultationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 is one more than the highest index, 12, used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHicallConsultationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange always returns false.
        // Each cast picks its slot by index, so the argument order must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.evvotec.app.hiclass.android.ui.common.UntouchableFrameLayout) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (com.evvotec.app.hiclass.android.refactoring.ui.common.component.HiclassSwitchCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.evvotec.app.hiclass.android.refactoring.ui.consulation.SettingDaysView) bindings[8]
            , (com.evvotec.app.hiclass.android.refactoring.ui.consulation.SettingTimesView) bindings[9]
            );
        // Clearing the tags drops the binding markers that mapBindings read to locate these views.
        this.ivPlayPause.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so later lookups on that view return this object.
        setRootTag(root);
        // Schedules a first pass so the image shows the initial null isPlaying, which is drawn as
        // not playing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 replaces whatever was pending, including the
                // all-ones start value. It still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 56 is accepted, and any other id returns false. A value that is not a
        // Boolean fails the cast with ClassCastException.
        if (56 == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies property observers, and requestRebind schedules executeBindings rather
        // than running it at once.
        notifyPropertyChanged(56);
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
            // Taking a snapshot and clearing under the lock means a setter that runs during the
            // update sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPlaying = mIsPlaying;
        android.graphics.drawable.Drawable androidxAppcompatWidgetAppCompatImageViewAndroidDrawableIcPauseAndroidDrawableIcVolume = null;
        int androidxDatabindingViewDataBindingSafeUnboxIsPlayingBlue_pRed_p = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPlaying = false;

        // The 0x3 mask covers the isPlaying bit and the full-refresh bit, so either one recomputes
        // the image.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isPlaying)
                androidxDatabindingViewDataBindingSafeUnboxIsPlaying = androidx.databinding.ViewDataBinding.safeUnbox(isPlaying);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPlaying) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read AppCompatResources.getDrawable(ivPlayPause.getContext(), safeUnbox(isPlaying) ? R.drawable.ic_pause : R.drawable.ic_volume)
                androidxAppcompatWidgetAppCompatImageViewAndroidDrawableIcPauseAndroidDrawableIcVolume = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPlayPause.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsPlaying ? R.drawable.ic_pause : R.drawable.ic_volume);

                // read androidx.databinding.ViewDataBinding.safeUnbox(isPlaying) ? R.color.play_red : R.color.blue_p
                androidxDatabindingViewDataBindingSafeUnboxIsPlayingBlue_pRed_p = getColorFromResource(ivPlayPause, androidxDatabindingViewDataBindingSafeUnboxIsPlaying ? R.color.play_red : R.color.blue_p);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour int is wrapped in a drawable to serve as the background. When no bit in
            // 0x3 is set, both setters are skipped and the view keeps its last values.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivPlayPause, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxIsPlayingBlue_pRed_p));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlayPause, androidxAppcompatWidgetAppCompatImageViewAndroidDrawableIcPauseAndroidDrawableIcVolume);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPlaying
        flag 1 (0x2L): null
    flag mapping end*/
}
