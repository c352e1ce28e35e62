/*
 * Binds the settings screen: the push and marketing switches, the language button text and the
 * version label, plus an included toolbar. Each of three setters stores its value, sets its own
 * bit in mDirtyFlags under the lock and asks for a rebind. executeBindings then reads and clears
 * the bits and updates only the views whose mask matches. Bit 0x20 is the full-invalidate bit and
 * is part of every mask, so after invalidateAll every view is refreshed, and the version label is
 * refreshed only then. The toolbar include is forwarded invalidation, pending checks, the
 * lifecycle owner and execution.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

	@Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots. The root at slot 0 hosts the toolbar include, whose binding
        // goes to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {5}
            , new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar});
        // Views with ids take slots 6 to 13. The tagged views take slots 0 to 4: the root, the
        // version label, the language button and the two switches.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.iv_icon, 6);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.tv_section_set_language, 7);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.description_set_language_container, 8);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_service_terms, 9);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_privacy_terms, 10);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_logout, 11);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_logout_with_all_device, 12);
        sViewsWithIds.put(com.evvotec.app.hiclass.android.R.id.btn_signout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the toolbar include, as id 0, is observed.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to find these views are cleared once the views are mapped.
        this.btnSetLanguage.setTag(null);
        this.cbPushNoti.setTag(null);
        this.cbSms.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all four masks in executeBindings, so this one assignment refreshes
                // every bound view.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 57, 78, 46 and 1 select the four variables. Any other id returns false.
        if (57 == variableId) {
            setIsPushUsed((java.lang.Boolean) variable);
        }
        else if (78 == variableId) {
            setLanguage((com.evvotec.app.hiclass.android.net.model.TranslateLanguageCode) variable);
        }
        else if (46 == variableId) {
            setIsMarketingUsed((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setBuildConfig((com.evvotec.app.hiclass.android.BuildConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPushUsed(@Nullable java.lang.Boolean IsPushUsed) {
        this.mIsPushUsed = IsPushUsed;
        synchronized(this) {
            // Bit 0x2 pairs with mask 0x22, so only the push switch is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setLanguage(@Nullable com.evvotec.app.hiclass.android.net.model.TranslateLanguageCode Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // Bit 0x4 pairs with mask 0x24, so only the language button text is recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setIsMarketingUsed(@Nullable java.lang.Boolean IsMarketingUsed) {
        this.mIsMarketingUsed = IsMarketingUsed;
        synchronized(this) {
            // Bit 0x8 pairs with mask 0x28, so only the SMS switch is refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    public void setBuildConfig(@Nullable com.evvotec.app.hiclass.android.BuildConfig BuildConfig) {
        this.mBuildConfig = BuildConfig;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 stands for a change of the whole included binding. It sets bit 0x1, which none
        // of the masks here test, so only the include's own pass reacts.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so that bits set during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPushUsed = mIsPushUsed;
        com.evvotec.app.hiclass.android.net.model.TranslateLanguageCode language = mLanguage;
        java.lang.Boolean isMarketingUsed = mIsMarketingUsed;
        java.lang.String languageDisplayName = null;
        java.lang.String tvVersionResourcesGetStringCurrentAppVersion1191 = null;
        boolean isPushUsedBoolean = false;
        boolean isMarketingUsedBoolean = false;

        if ((dirtyFlags & 0x22L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset push flag shows the
                // switch off.
                isPushUsedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isPushUsed);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // A null language leaves the button text null.
                if (language != null) {
                    // read language.displayName
                    languageDisplayName = language.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                isMarketingUsedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isMarketingUsed);
        }
        // The label depends on no variable, so it is rebuilt only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

                // Formats the current_app_version resource with a fixed string literal as its
                // argument, and tvVersion's resources supply the template.
                tvVersionResourcesGetStringCurrentAppVersion1191 = tvVersion.getResources().getString(R.string.current_app_version, "1.19.16");
        }
        // Views are written only after all values are computed, and each write repeats its mask
        // test so that an unchanged view is not touched.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSetLanguage, languageDisplayName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPushNoti, isPushUsedBoolean);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSms, isMarketingUsedBoolean);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, tvVersionResourcesGetStringCurrentAppVersion1191);
        }
        // The toolbar include applies its own pending bindings last, whatever bits were set here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): isPushUsed
        flag 2 (0x4L): language
        flag 3 (0x8L): isMarketingUsed
        flag 5 (0x20L): null
    flag mapping end*/
}
