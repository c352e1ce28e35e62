/*
 * Fills one class row from a ClazzSubscribeView. setItem stores the item and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. After requestRebind, executeBindings turns the item's fields
 * into texts, colors and visibilities and writes them into the views. mDirtyFlags is the state
 * these methods share, and it is only touched under the object lock. The constructor maps ten
 * views, clears their tags and calls invalidateAll, so the first pass writes every view even
 * before an item is set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ItemMoreMyClassBindingImpl extends ItemMoreMyClassBinding {

    /**
     * Both tables are null, so mapBindings fills every slot of the bindings array from the
     * layout's tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 text view with no public field; its visibility follows the same activation rule as
     * ivThumDeative.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Ten slots, indices 0 to 9; slot 0 is the ConstraintLayout root that receives the row
     * background.
     */
    public ItemMoreMyClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is not field order (for example, ivOwner is slot 5 and layoutThumnail is slot 1),
     * so each cast must match the layout's view at that index. A local field count of 0 matches
     * onFieldChange: nothing observable is watched.
     */
    private ItemMoreMyClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings read, freeing each view's tag for other use.
        this.ivOwner.setTag(null);
        this.ivThumDeative.setTag(null);
        this.ivThumb.setTag(null);
        this.layoutClassInfo.setTag(null);
        this.layoutThumnail.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvClassName.setTag(null);
        this.tvUserName.setTag(null);
        this.tvYear.setTag(null);
        // Attaches this binding to the root so it can be recovered from that view later;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the all-ones start value with the full-refresh bit,
                // which the 0x3 mask in executeBindings treats like an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that setItem and executeBindings use; any nonzero value, the
        // initial all-ones included, means a bind is pending.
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
        // 74 is the only accepted id; any other id returns false and leaves mItem untouched.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView Item) {
        // mItem is written before the dirty bit is set under the lock, so the next
        // executeBindings, which reads mItem after taking the lock, sees the new item.
        this.mItem = Item;
        synchronized(this) {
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
        // Snapshots and zeroes the bits in one locked step; a setItem during this pass sets 0x1
        // again and forces another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item, every read is skipped and values stay null or false. The row then
        // binds with class info shown on white, in disabled colors with the deactivate views
        // visible and ivOwner hidden, and the user name text is formatted with a null owner name.
        com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView item = mItem;
        java.lang.String itemClassImagePath = null;
        java.lang.String itemClassOwnerName = null;
        java.lang.String itemClassName = null;
        java.lang.String itemClassStatus = null;
        java.lang.String itemMemberRole = null;
        java.lang.String itemStrTitle = null;
        boolean itemBTitle = false;
        java.lang.String ownerRoleName = null;
        java.lang.String activateStatusName = null;
        java.lang.String managerRoleName = null;
        java.lang.String userNameText = null;
        java.lang.String numberYearText = null;
        java.lang.String yearText = null;
        boolean itemStrTitleIsAny = false;
        boolean itemClassStatusIsActivate = false;
        boolean itemMemberRoleIsOwner = false;
        boolean itemMemberRoleIsManager = false;
        boolean itemMemberRoleIsOwnerOrManager = false;
        int classInfoVisibility = 0;
        int tvYearVisibility = 0;
        int backgroundColor = 0;
        int userNameColor = 0;
        int deactivateVisibility = 0;
        int classNameColor = 0;
        int ivOwnerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Role and status arrive as strings, so they are compared against these enum constant
            // names.
            ownerRoleName = com.evvotec.app.hiclass.android.net.model.MemberRole.OWNER.name();
            activateStatusName = com.evvotec.app.hiclass.android.net.model.ClassStatus.ACTIVATE.name();

                if (item != null) {
                    // read item.bTitle
                    itemBTitle = item.getBTitle();
                    // read item.classImagePath
                    itemClassImagePath = item.getClassImagePath();
                    // read item.classOwnerName
                    itemClassOwnerName = item.getClassOwnerName();
                    // read item.strTitle
                    itemStrTitle = item.getStrTitle();
                    // read item.className
                    itemClassName = item.getClassName();
                    // read item.classStatus
                    itemClassStatus = item.getClassStatus();
                    // read item.memberRole
                    itemMemberRole = item.getMemberRole();
                }

            userNameText = java.lang.String.format(tvUserName.getResources().getString(R.string.name_teacher), itemClassOwnerName);
            // Of the branch bits set in these blocks, 0x40 (not the owner) and 0x1000 (title not
            // ANY) decide the later optional steps.
            if((dirtyFlags & 0x3L) != 0) {
                if(!itemBTitle) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBTitle) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }

            // "ANY" stands for a class without a school year
            if (itemStrTitle != null) {
                // Case-insensitive, so "any" or "Any" also select nothing_year; a null title
                // counts as not ANY and takes the number_year format.
                itemStrTitleIsAny = itemStrTitle.equalsIgnoreCase("ANY");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStrTitleIsAny) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            if (itemClassStatus != null) {
                // Exact match against the name of ACTIVATE; any other status, or null, is treated
                // as deactivated.
                itemClassStatusIsActivate = itemClassStatus.equals(activateStatusName);
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemClassStatusIsActivate) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }

            if (ownerRoleName != null) {
                // equals is called on the enum name, so a null memberRole gives false rather than
                // an exception.
                itemMemberRoleIsOwner = ownerRoleName.equals(itemMemberRole);
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMemberRoleIsOwner) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // bTitle true hides class info and thumbnail, shows tvYear and uses the empty_bg
            // background; false shows class info and thumbnail on white and hides tvYear.
            classInfoVisibility = ((!itemBTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            tvYearVisibility = ((itemBTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            backgroundColor = ((itemBTitle) ? (getColorFromResource(mboundView0, R.color.empty_bg)) : (getColorFromResource(mboundView0, android.R.color.white)));
            // When the class is active, the user name takes calendar_weekend, the class name takes
            // black_333 and the deactivate views are gone; otherwise both names take
            // calendar_disable and those views show.
            userNameColor = ((itemClassStatusIsActivate) ? (getColorFromResource(tvUserName, R.color.calendar_weekend)) : (getColorFromResource(tvUserName, R.color.calendar_disable)));
            deactivateVisibility = ((itemClassStatusIsActivate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            classNameColor = ((itemClassStatusIsActivate) ? (getColorFromResource(tvClassName, R.color.black_333)) : (getColorFromResource(tvClassName, R.color.calendar_disable)));
        }
        // the manager role is only checked when the member is not the owner
        if ((dirtyFlags & 0x40L) != 0) {
            // When this block is skipped for an owner, itemMemberRoleIsManager stays false, and
            // the owner flag alone decides the result below.
            managerRoleName = com.evvotec.app.hiclass.android.net.model.MemberRole.MANAGER.name();
            if (managerRoleName != null) {
                itemMemberRoleIsManager = managerRoleName.equals(itemMemberRole);
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // For an ANY title this is skipped and numberYearText stays null, because yearText
            // then takes nothing_year instead.
            numberYearText = java.lang.String.format(tvYear.getResources().getString(R.string.number_year), itemStrTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked case: memberRole "OWNER" gives true without the manager check, "MANAGER"
            // gives true through the 0x40 branch, and any other value or null gives false, which
            // hides ivOwner.
            itemMemberRoleIsOwnerOrManager = ((itemMemberRoleIsOwner) ? (true) : (itemMemberRoleIsManager));
            yearText = ((itemStrTitleIsAny) ? (tvYear.getResources().getString(R.string.nothing_year)) : (numberYearText));
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMemberRoleIsOwnerOrManager) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            ivOwnerVisibility = ((itemMemberRoleIsOwnerOrManager) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every pass writes all views; layoutClassInfo and layoutThumnail share one
            // visibility, as do ivThumDeative and mboundView4.
            this.ivOwner.setVisibility(ivOwnerVisibility);
            this.ivThumDeative.setVisibility(deactivateVisibility);
            // The path goes to setCircleImgUrl as is, null included; unlike the school row, no
            // fallback drawable is chosen here.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThumb, itemClassImagePath);
            this.layoutClassInfo.setVisibility(classInfoVisibility);
            this.layoutThumnail.setVisibility(classInfoVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            this.mboundView4.setVisibility(deactivateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, itemClassName);
            this.tvClassName.setTextColor(classNameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNameText);
            this.tvUserName.setTextColor(userNameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYear, yearText);
            this.tvYear.setVisibility(tvYearVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
