/*
 * Binds a receive-confirmation row to an AnnounceReadUser. The user name becomes text, and the
 * device type string chooses the icon, the icon's visibility and the receive time's text color.
 * setItem sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind.
 * executeBindings takes and clears the bits under the lock and, when either is set, recomputes
 * every value from the current item.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.app.hiclass.android.R;

public class ItemReceiveConfirmBindingImpl extends ItemReceiveConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id, so all four slots in mapBindings come from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemReceiveConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the LinearLayout root, 1 the icon, 2 the user name and 3 the receive
        // time, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemReceiveConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivDeviceIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReceiveTime.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 matches the 0x3 mask, so the first pass binds all views before any item
                // is set.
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
        // Only id 74 is accepted; other ids return false.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.ui.announce.AnnounceReadUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.ui.announce.AnnounceReadUser Item) {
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
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setItem that arrives during binding is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.announce.AnnounceReadUser item = mItem;
        int itemDeviceTypeNullTvReceiveTimeAndroidColorTextDateNorTvReceiveTimeAndroidColorBlueP = 0;
        java.lang.String itemUserName = null;
        java.lang.String itemDeviceType = null;
        int itemDeviceTypeNullIvDeviceIconAndroidInvisibleIvDeviceIconAndroidVisible = 0;
        boolean itemDeviceTypeEqualsDeviceTypePCName = false;
        boolean itemDeviceTypeNull = false;
        java.lang.String DeviceTypePCName = null;
        boolean itemDeviceTypeJavaLangObjectNull = false;
        android.graphics.drawable.Drawable itemDeviceTypeEqualsDeviceTypePCNameIconPcIconPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.deviceType
                    itemDeviceType = item.getDeviceType();
                }
                // read DeviceType.PC.name()
                DeviceTypePCName = com.evvotec.app.hiclass.android.net.model.DeviceType.PC.name();


                // read item.deviceType == null
                itemDeviceTypeNull = (itemDeviceType) == (null);
            // These branch bits are written only to the local copy, never to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDeviceTypeNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read item.deviceType != null
                itemDeviceTypeJavaLangObjectNull = (itemDeviceType) != (null);
                // The equals call is guarded, so a null deviceType leaves the PC check false
                // instead of throwing.
                if (itemDeviceTypeJavaLangObjectNull) {
                    // read item.deviceType.equals(DeviceType.PC.name())
                    itemDeviceTypeEqualsDeviceTypePCName = (itemDeviceType).equals(DeviceTypePCName);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDeviceTypeEqualsDeviceTypePCName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read item.deviceType == null ? @color/text_date_nor : @color/blue_p
                itemDeviceTypeNullTvReceiveTimeAndroidColorTextDateNorTvReceiveTimeAndroidColorBlueP = getColorFromResource(tvReceiveTime, ((itemDeviceTypeNull) ? (R.color.text_date_nor) : (R.color.blue_p)));
                // read item.deviceType == null ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                itemDeviceTypeNullIvDeviceIconAndroidInvisibleIvDeviceIconAndroidVisible = ((itemDeviceTypeNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read item.deviceType.equals(DeviceType.PC.name()) ? @drawable/icon_pc : @drawable/icon_phone
                itemDeviceTypeEqualsDeviceTypePCNameIconPcIconPhone = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivDeviceIcon.getContext(), ((itemDeviceTypeEqualsDeviceTypePCName) ? (com.evvotec.app.hiclass.android.R.drawable.icon_pc) : (com.evvotec.app.hiclass.android.R.drawable.icon_phone)));
        }
        // Example: a deviceType equal to DeviceType.PC.name() gives icon_pc, a visible icon and
        // blue_p text. Any other non-null string gives icon_phone, visible, with blue_p. A null
        // deviceType gives icon_phone but INVISIBLE, which keeps the icon's space, and
        // text_date_nor. A null item behaves like a null deviceType, with a null user name.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDeviceIcon, itemDeviceTypeEqualsDeviceTypePCNameIconPcIconPhone);
            this.ivDeviceIcon.setVisibility(itemDeviceTypeNullIvDeviceIconAndroidInvisibleIvDeviceIconAndroidVisible);
            this.tvReceiveTime.setTextColor(itemDeviceTypeNullTvReceiveTimeAndroidColorTextDateNorTvReceiveTimeAndroidColorBlueP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemUserName);
        }
    }
}
