/*
 * Binds one ClazzSubscribeView to a class row. It shows the school name and a round thumbnail
 * taken from the image path. It shows a badge when the member role is OWNER or MANAGER, and it
 * greys the text and shows an overlay when the class status is not ACTIVATE. setItem stores the
 * item, sets dirty bit 0x1 and schedules a rebind. executeBindings later takes and clears the
 * dirty bits under a lock and pushes every value to the views whenever bit 0x1 or bit 0x2 is set.
 * Bit 0x2 is the full refresh set by invalidateAll. mDirtyFlags is the only state shared between
 * the setters and the binding pass, and every access to it is made while holding the object's
 * lock.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;
import com.evvotec.app.hiclass.android.net.model.ClassStatus;
import com.evvotec.app.hiclass.android.net.model.MemberRole;

public class ItemMyClassBindingImpl extends ItemMyClassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means everything must be rebound. It starts at -1
     * (every bit set), so hasPendingBindings reports true until the first pass, and the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMyClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped from the view tree. Slot 0 is the root LinearLayout, slot 3 is a
        // text view this class keeps itself, and slots 1, 2, 4, 5 and 6 go to the base class's
        // view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The tags are cleared after mapping, and setRootTag stores this binding on the root so
        // that a later bind on the same view can find it.
        this.ivOwner.setTag(null);
        this.ivThum.setTag(null);
        this.ivThumDeative.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGradeBan.setTag(null);
        this.tvSchoolName.setTag(null);
        setRootTag(root);
        // This forces a first pass even if setItem is never called, so with a null item the views
        // still get their defaults: badge GONE, overlay VISIBLE and the disabled text colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 already makes executeBindings
                // refresh everything under mask 0x3.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 74 is the only variable this layout accepts. Any other id returns false and leaves
        // the binding untouched.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is ORed so that a pending full refresh (0x2) is not lost. The lock pairs
            // with the snapshot taken in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields (local field count 0), so field changes never cause
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a setItem that arrives during this
        // pass sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOwner = false;
        boolean isManager = false;
        boolean isOwnerOrManager = false;
        int ivThumDeativeVisibleUnZero = 0;
        java.lang.String itemClassSchoolName = null;
        com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView item = mItem;
        int tvGradeBanTvGradeBanAndroidColorBlack333TvGradeBanAndroidColorCalendarDisable = 0;
        java.lang.String StringMemberRoleOWNER = null;
        boolean stringItemClassStatusActivate = false;
        int stringItemClassStatusActivateTvSchoolNameAndroidColorBlack333TvSchoolNameAndroidColorCalendarDisable = 0;
        java.lang.String itemClassImagePath = null;
        java.lang.String itemClassStatus = null;
        java.lang.String itemMemberRole = null;
        int ivOwnerAndroidVisibleUnZeroIvOwnerAndroidVisibleZero = 0;
        java.lang.String StringMemberRoleMANAGER = null;
        java.lang.String stringItemClassStatusActivate2 = null;
        // Everything below depends only on the item, so it runs when the item changed (0x1) or a
        // full refresh was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                    // read MemberRole.OWNER.name()
                    StringMemberRoleOWNER = MemberRole.OWNER.name();
                    // read ClassStatus.ACTIVATE.name()
                    stringItemClassStatusActivate2 = ClassStatus.ACTIVATE.name();

            if (item != null) {
                // read item.schoolName
                itemClassSchoolName = item.getSchoolName();
                // read item.classStatus
                itemClassStatus = item.getClassStatus();
                // read item.classImagePath
                itemClassImagePath = item.getClassImagePath();
                // read item.memberRole
                itemMemberRole = item.getMemberRole();
            }

            // read ClassStatus.ACTIVATE.name().equals(item.classStatus)
            stringItemClassStatusActivate = (itemClassStatus)!= null ? (itemClassStatus).equals(stringItemClassStatusActivate2) : false;
            // Bits 0x4 to 0x800 are added only to this local copy to record which branch was
            // taken; they are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(stringItemClassStatusActivate) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read MemberRole.OWNER.name().equals(item.memberRole)
                isOwner = (StringMemberRoleOWNER != null) ? StringMemberRoleOWNER.equals(itemMemberRole) : false;
                if((dirtyFlags & 0x3L) != 0) {
                    if(isOwner) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read ClassStatus.ACTIVATE.name().equals(item.classStatus) ? @color/black_333 : @color/calendar_disable
                tvGradeBanTvGradeBanAndroidColorBlack333TvGradeBanAndroidColorCalendarDisable = ((stringItemClassStatusActivate) ? (getColorFromResource(tvGradeBan, R.color.black_333)) : (getColorFromResource(tvGradeBan, R.color.calendar_disable)));
                // read ClassStatus.ACTIVATE.name().equals(item.classStatus) ? @color/black_333 : @color/calendar_disable
                stringItemClassStatusActivateTvSchoolNameAndroidColorBlack333TvSchoolNameAndroidColorCalendarDisable = ((stringItemClassStatusActivate) ? (getColorFromResource(tvSchoolName, R.color.black_333)) : (getColorFromResource(tvSchoolName, R.color.calendar_disable)));
                // read ClassStatus.ACTIVATE.name().equals(item.classStatus) ? View.GONE : View.VISIBLE
                ivThumDeativeVisibleUnZero = ((stringItemClassStatusActivate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Bit 0x400 is set only when the role is not OWNER, so MANAGER is compared only in that
        // case. For an owner, isManager stays false and is not needed.
        if ((dirtyFlags & 0x400L) != 0) {

                // read MemberRole.MANAGER.name()
                StringMemberRoleMANAGER = MemberRole.MANAGER.name();

                // read MemberRole.MANAGER.name().equals(item.memberRole)
                isManager = (StringMemberRoleMANAGER != null) ? StringMemberRoleMANAGER.equals(itemMemberRole) : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read MemberRole.OWNER.name().equals(item.memberRole) ? true : MemberRole.MANAGER.name().equals(item.memberRole)
                isOwnerOrManager = ((isOwner) ? (true) : (isManager));
            if((dirtyFlags & 0x3L) != 0) {
                if(isOwnerOrManager) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (owner or manager) ? View.VISIBLE : View.GONE
                ivOwnerAndroidVisibleUnZeroIvOwnerAndroidVisibleZero = ((isOwnerOrManager) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivOwner.setVisibility(ivOwnerAndroidVisibleUnZeroIvOwnerAndroidVisibleZero);
            // The path may be null when the item or its image path is null, and that null is
            // passed to the adapter as is.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThum, itemClassImagePath);
            // The overlay image and the text in slot 3 share one value, so they always appear or
            // disappear together.
            this.ivThumDeative.setVisibility(ivThumDeativeVisibleUnZero);
            this.mboundView3.setVisibility(ivThumDeativeVisibleUnZero);
            this.tvGradeBan.setTextColor(tvGradeBanTvGradeBanAndroidColorBlack333TvGradeBanAndroidColorCalendarDisable);
            this.tvSchoolName.setTextColor(stringItemClassStatusActivateTvSchoolNameAndroidColorBlack333TvSchoolNameAndroidColorCalendarDisable);
            TextViewBindingAdapter.setText(this.tvSchoolName, itemClassSchoolName);
        }
    }
}
