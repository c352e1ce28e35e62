/*
 * Binds a post header row from a PostDto and two Boolean flags using dirty bits. Bits 0x1, 0x2 and
 * 0x4 belong to item, isWriter and isShowWriteUserName, and 0x8 means rebind everything.
 * executeBindings takes and clears those bits under the lock, then uses masks to choose which
 * blocks run. A new item recomputes the read-state colours, the date colour and all the texts. The
 * name flag only redoes the date prefix and the name's visibility, and the writer flag only the
 * permission's visibility. Along the way it sets extra bits in its local copy to record branch
 * results, and later blocks test some of them. Taps on the more button go to the item's own click
 * listener.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class CellMultiLinePostHeaderBindingImpl extends CellMultiLinePostHeaderBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is reached through binding tags, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public CellMultiLinePostHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count, covering indices 0 to 5, with the header ConstraintLayout in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellMultiLinePostHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.btnMore.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        this.tvPostPermission.setTag(null);
        this.tvPostType.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: dirtyFlags 0x8 is non-zero against the masks 0xd, 0x9, 0xc and 0xa, so
                // a full invalidation runs every block, including the listener setup.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones the setters send to notifyPropertyChanged. For an unknown id
        // this returns false.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.PostDto) variable);
        }
        else if (73 == variableId) {
            setIsWriter((java.lang.Boolean) variable);
        }
        else if (63 == variableId) {
            setIsShowWriteUserName((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.PostDto Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsWriter(@Nullable java.lang.Boolean IsWriter) {
        this.mIsWriter = IsWriter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setIsShowWriteUserName(@Nullable java.lang.Boolean IsShowWriteUserName) {
        this.mIsShowWriteUserName = IsShowWriteUserName;
        synchronized(this) {
            // Example: this bit alone (0x4) passes the 0xd and 0xc masks but not 0x9, so only the
            // date prefix and the name's visibility are rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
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
            // The bits are taken and cleared together so that setter calls during the pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.String> itemUserType = null;
        com.evvotec.app.hiclass.android.net.model.PostParent itemParent = null;
        java.lang.Boolean itemReserved = null;
        boolean itemIsReserved = false;
        java.lang.String itemParentSchoolType = null;
        java.lang.Boolean itemRead = null;
        boolean itemIsRead = false;
        int tvDateAndroidColorTextSel = 0;
        int colorColorTextSel = 0;
        boolean itemIsShowShare = false;
        java.lang.String itemPostType = null;
        java.lang.String tvDateAndroidStringBoardNameDivider = null;
        boolean isShowWriteUserName = false;
        int tvDateAndroidColorTextDate = 0;
        int colorForegroundPressedItemIsReadTvDateAndroidColorCoralTvDateAndroidColorTextDate = 0;
        com.evvotec.app.hiclass.android.net.model.WriteUser itemWriteUser = null;
        java.lang.String itemDisplayPosted = null;
        java.lang.Boolean itemIsTemporary = null;
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        java.lang.Boolean isWriter1 = mIsWriter;
        int colorColorWhiteColorBluePBooleanBoxingBoxedItemIsReadRAndroidIdColorWhite = 0;
        int androidColorWhiteColorBlueP = 0;
        java.lang.Boolean isShowWriteUserName1 = mIsShowWriteUserName;

        long dirtyFlagsOr0xdL = dirtyFlags & 0xdL;
        if (dirtyFlagsOr0xdL != 0) {




                // displayPosted is read under the 0xd mask, not 0x9, because setDatePreText needs
                // it whenever either the item or the name flag changes.
                if (item != null) {
                    // read item.displayPosted
                    itemDisplayPosted = item.getDisplayPosted();
                }


            // safeUnbox turns a null Boolean into false, so an unset flag hides the divider.
            isShowWriteUserName = androidx.databinding.ViewDataBinding.safeUnbox(isShowWriteUserName1);
            if (dirtyFlagsOr0xdL != 0) {
                if (isShowWriteUserName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // The divider is used only when writer names are shown; otherwise the date gets no
            // divider text.
            tvDateAndroidStringBoardNameDivider = isShowWriteUserName ? tvDate.getResources().getString(R.string.board_name_divider) : "";
        }

        long dirtyFlagsOr0x9L = dirtyFlags & 0x9L;
        if (dirtyFlagsOr0x9L != 0) {


            // If the item is null, these reads are skipped and itemRead stays null, which
            // safeUnbox below treats as unread.
            if (item != null) {
                // read item.parent
                itemParent = item.getParent();
                // read item.showShare
                itemIsShowShare = item.isShowShare();
                // read item.read
                itemRead = item.isRead();
                // read item.writeUser
                itemWriteUser = item.getWriteUser();
                // read item.postType
                itemPostType = item.getPostType();
                // read item.userType
                itemUserType = item.getUserType();
            }


                if (itemParent != null) {
                    // read item.parent.schoolType
                    itemParentSchoolType = itemParent.getSchoolType();
                }


            // read androidx.databinding.ViewDataBinding.safeUnbox(item.read)
            itemIsRead = androidx.databinding.ViewDataBinding.safeUnbox(itemRead);
            // These bits are set only in the local copy. Of them, 0x800 matters further down,
            // because it marks a read item and gates the reserved and temporary reads.
            if (dirtyFlagsOr0x9L != 0) {
                if (itemIsRead) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                if (itemIsRead) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


            // A read item gets the text_date colour on the name and permission and a white header.
            // An unread item gets text_sel and the blue_p background.
            if(itemIsRead) {
                    tvDateAndroidColorTextSel = getColorFromResource(tvPostPermission, R.color.text_date);
                    colorColorTextSel = getColorFromResource(tvName, R.color.text_date);
                    colorColorWhiteColorBluePBooleanBoxingBoxedItemIsReadRAndroidIdColorWhite = getColorFromResource(vHeader, android.R.color.white);
                }
                else {
                    tvDateAndroidColorTextSel = getColorFromResource(tvPostPermission, R.color.text_sel);
                    colorColorTextSel = getColorFromResource(tvName, R.color.text_sel);
                    colorColorWhiteColorBluePBooleanBoxingBoxedItemIsReadRAndroidIdColorWhite = getColorFromResource(vHeader, R.color.blue_p);
                }
            androidColorWhiteColorBlueP = colorColorWhiteColorBluePBooleanBoxingBoxedItemIsReadRAndroidIdColorWhite;
        }

        // Entered only when this pass found the item read. Unread items skip the reserved and
        // temporary reads, since their date colour does not use them.
        long dirtyFlagsOr0x800L = dirtyFlags & 0x800L;
        if (dirtyFlagsOr0x800L != 0) {


            if (item != null) {
                // read item.reserved
                itemReserved = item.isReserved();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(item.reserved)
            itemIsReserved = androidx.databinding.ViewDataBinding.safeUnbox(itemReserved);
            if (dirtyFlagsOr0x800L != 0) {
                if (itemIsReserved) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Bit 0x40 means a read item that is not reserved, and only then is temporary consulted.
        if ((dirtyFlags & 0x40L) != 0) {


            if (item != null) {
                // read item.temporary
                itemIsTemporary = item.isTemporary();
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(item.temporary)
        boolean itemIsTemporary1 = androidx.databinding.ViewDataBinding.safeUnbox(itemIsTemporary);
        if ((dirtyFlags & 0x800L) != 0) {
            // reserved posts get the same date colour as temporary ones
            if (itemIsReserved) {
                itemIsTemporary1 = true;
            }

            // Example: read, not reserved and temporary gives coral. Read and neither reserved nor
            // temporary gives text_date.
            if(itemIsTemporary1) {
                    dirtyFlags |= 0x20000L;
                tvDateAndroidColorTextDate = getColorFromResource(tvDate, R.color.coral);
            }
            else {
                    dirtyFlags |= 0x10000L;
                tvDateAndroidColorTextDate = getColorFromResource(tvDate, R.color.text_date);
            }
        }

        // For an unread item tvDateAndroidColorTextDate was never computed and is still 0, so it
        // must not be chosen there.
        if ((dirtyFlags & 0x9L) != 0) {
            // unread posts use the selection colour, read ones the reserved/temporary aware colour
            colorForegroundPressedItemIsReadTvDateAndroidColorCoralTvDateAndroidColorTextDate = itemIsRead ? tvDateAndroidColorTextDate : getColorFromResource(tvDate, R.color.text_sel);
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is a fixed object, so it is attached only on a full invalidation.
            this.btnMore.setOnClickListener(mCallback2);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.btnMore, itemIsShowShare);
            this.tvDate.setTextColor(colorForegroundPressedItemIsReadTvDateAndroidColorCoralTvDateAndroidColorTextDate);
            this.tvName.setTextColor(colorColorTextSel);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setUserName(this.tvName, itemWriteUser);
            this.tvPostPermission.setTextColor(tvDateAndroidColorTextSel);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setPostPermission(this.tvPostPermission, itemUserType, null);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setPostTitle(this.tvPostType, itemPostType, itemIsRead, itemParentSchoolType, null);
            // The background colour int is wrapped as a drawable before it is set, because
            // setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vHeader, androidx.databinding.adapters.Converters.convertColorToDrawable(androidColorWhiteColorBlueP));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setDatePreText(this.tvDate, tvDateAndroidStringBoardNameDivider, itemDisplayPosted);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The boxed flag is passed as it is, so a null value reaches the visibility adapter as
            // null.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvName, isShowWriteUserName1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Reached for the writer bit alone (0x2), which updates only this visibility and
            // leaves colours and texts untouched.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvPostPermission, isWriter1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item is read when the tap happens, so the tap goes to the listener of the currently
        // bound post.
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        boolean itemJavaLangObjectNull = false;
        android.view.View.OnClickListener itemOnClicked = null;
        boolean itemOnClickedJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // A tap does nothing when there is no item or the item has no onClicked listener.
        if (itemJavaLangObjectNull) {

            itemOnClicked = item.getOnClicked();
            itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
            if (itemOnClickedJavaLangObjectNull) {
            itemOnClicked.onClick(callbackArg_0);
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isWriter
        flag 2 (0x4L): isShowWriteUserName
        flag 3 (0x8L): all (invalidateAll)
        flag 4 (0x10L): isShowWriteUserName is false
        flag 5 (0x20L): isShowWriteUserName is true
        flag 6 (0x40L): item.reserved is false
        flag 7 (0x80L): item.reserved is true
        flags 8, 10, 12, 14 (0x100L, 0x400L, 0x1000L, 0x4000L): item.read is false
        flags 9, 11, 13, 15 (0x200L, 0x800L, 0x2000L, 0x8000L): item.read is true
        flag 16 (0x10000L): item.reserved || item.temporary is false
        flag 17 (0x20000L): item.reserved || item.temporary is true
    flag mapping end*/
}
