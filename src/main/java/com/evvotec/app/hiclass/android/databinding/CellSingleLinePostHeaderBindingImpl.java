/*
 * Connects the post header views to a PostDto and a show-name flag, and recomputes text colors,
 * background, visibility and the date prefix when either value changes. The setters set bits in
 * mDirtyFlags: 0x1 for the item, 0x2 for the name flag and 0x4 for full invalidation. Each setter
 * then requests a rebind. executeBindings later copies and clears those bits under the lock and
 * updates only the views whose inputs are dirty. A click on the more button goes through
 * mCallback0 into _internalCallbackOnClick, which forwards it to the listener carried by the
 * current item.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class CellSingleLinePostHeaderBindingImpl extends CellSingleLinePostHeaderBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings locates all five views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor and attached to btnMore on the first full rebind. The source
     * id 1 passed to the callback is never inspected.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public CellSingleLinePostHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views ordered by tag index, and the private constructor casts
        // them into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellSingleLinePostHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout. Slots 1 to 4 are passed on as the post type, more
        // button, name and date views.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding markers left on the views after mapping, then tags the root with this
        // binding so bind can find it later.
        this.btnMore.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        this.tvPostType.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        // The mDirtyFlags field starts with every bit set, and this call replaces that with 0x4.
        // As a result the first executeBindings applies every expression, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 already covers every input.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter or from full
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 74 routes to setItem and id 63 to setIsShowWriteUserName. Any other id returns false and
     * leaves the binding untouched. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.PostDto) variable);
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
            // The bit is set under the lock because executeBindings reads and clears mDirtyFlags
            // in one locked step. The field write above happens outside the lock.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsShowWriteUserName(@Nullable java.lang.Boolean IsShowWriteUserName) {
        this.mIsShowWriteUserName = IsShowWriteUserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting in one locked step means a setter called during this pass marks
        // new work instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        java.lang.Boolean isShowWriteUserName = mIsShowWriteUserName;
        java.lang.String itemDisplayPosted = null;
        java.lang.String datePreText = null;
        boolean isItemIsShowShare = false;
        boolean isItemIsRead = false;
        int androidRColorWhite = 0;
        com.evvotec.app.hiclass.android.net.model.WriteUser itemWriteUser = null;
        java.lang.Boolean itemIsRead = null;
        int colorFromResourceTvNameAndroidRColorTextDateTvNameAndroidRColorTextSel = 0;
        boolean showWriteUserName = false;
        java.lang.String itemPostType = null;
        java.lang.Boolean itemIsReservedBoxed = null;
        boolean itemIsReserved = false;
        java.lang.Boolean itemIsTemporary = null;
        boolean itemIsTemporaryItemIsReserved = false;
        boolean isItemIsTemporary = false;
        int tvDateAndroidRColorCoralTvDateAndroidRColorTextDate = 0;
        int colorFromResourceTvDateTvDateAndroidRColorCoral = 0;

        // Mask 0x7 matches any input change, because the date text needs both values. The prefix
        // is the board_name_divider string when the name is shown, and empty otherwise. A null
        // result also falls back to empty.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.displayPosted
                    itemDisplayPosted = item.getDisplayPosted();
                }


                // read safeUnbox(isShowWriteUserName)
                showWriteUserName = androidx.databinding.ViewDataBinding.safeUnbox(isShowWriteUserName);
            // Bits 0x8 and above are written only to the local copy. They record which branch was
            // taken and never reach mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(showWriteUserName) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isShowWriteUserName ? @string/board_name_divider : ""
                datePreText = ((showWriteUserName) ? (this.tvDate.getResources().getString(R.string.board_name_divider)) : ("")) != null ? ((showWriteUserName) ? (this.tvDate.getResources().getString(R.string.board_name_divider)) : ("")) : "";
        }
        // Mask 0x5 means the item changed or everything was invalidated. The name flag alone
        // leaves these values unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item these stay null or false. isRead then unboxes to false, so a
                // missing post is styled as unread.
                if (item != null) {
                    // read item.showShare
                    isItemIsShowShare = item.isShowShare();
                    // read item.isRead
                    itemIsRead = item.isRead();
                    // read item.writeUser
                    itemWriteUser = item.getWriteUser();
                    // read item.postType
                    itemPostType = item.getPostType();
                }


                // read safeUnbox(item.isRead)
                isItemIsRead = androidx.databinding.ViewDataBinding.safeUnbox(itemIsRead);
            // A read post gets a white header and text_date for the name. An unread post gets
            // blue_p and text_sel.
            if((dirtyFlags & 0x5L) != 0) {
                // Bit 0x100 marks the read path, which is the only one that needs the reserved and
                // temporary lookups below.
                if(isItemIsRead) {
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read isRead ? @android:color/white : @color/blue_p
                androidRColorWhite = ((isItemIsRead) ? (getColorFromResource(vHeader, android.R.color.white)) : (getColorFromResource(vHeader, R.color.blue_p)));


                // read isRead ? @color/text_date : @color/text_sel
                colorFromResourceTvNameAndroidRColorTextDateTvNameAndroidRColorTextSel = ((isItemIsRead) ? (getColorFromResource(tvName, R.color.text_date)) : (getColorFromResource(tvName, R.color.text_sel)));
        }

        // Unread posts skip the isReserved and isTemporary getters entirely.
        if ((dirtyFlags & 0x100L) != 0) {



                if (item != null) {
                    // read item.isReserved
                    itemIsReservedBoxed = item.isReserved();
                }


                // read safeUnbox(item.isReserved)
                itemIsReserved = androidx.databinding.ViewDataBinding.safeUnbox(itemIsReservedBoxed);
            if((dirtyFlags & 0x100L) != 0) {
                if(itemIsReserved) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        // Bit 0x20 means read but not reserved. That is the only case in which
                        // isTemporary is consulted.
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {



                if (item != null) {
                    // read item.isTemporary
                    itemIsTemporary = item.isTemporary();
                }


                // read safeUnbox(item.isTemporary)
                isItemIsTemporary = androidx.databinding.ViewDataBinding.safeUnbox(itemIsTemporary);
        }
        // Reserved short-circuits to true. Otherwise the temporary value decides, and it stays
        // false if it was never read.
        if ((dirtyFlags & 0x100L) != 0) {

                // read (safeUnbox(item.isReserved)) ? (true) : (isTemporary)
                itemIsTemporaryItemIsReserved = ((itemIsReserved) ? (true) : (isItemIsTemporary));
            // True selects coral for the date, false selects text_date.
            if((dirtyFlags & 0x100L) != 0) {
                if(itemIsTemporaryItemIsReserved) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read (isReserved || isTemporary) ? @color/coral : @color/text_date
                tvDateAndroidRColorCoralTvDateAndroidRColorTextDate = ((itemIsTemporaryItemIsReserved) ? (getColorFromResource(tvDate, R.color.coral)) : (getColorFromResource(tvDate, R.color.text_date)));
        }
        // For example, isRead true, isReserved false and isTemporary true set bits 0x100 and 0x20,
        // so the date turns coral. With isRead false the date is text_sel whatever the other two
        // values are.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isRead ? (reserved/temporary date color) : @color/text_sel
                colorFromResourceTvDateTvDateAndroidRColorCoral = ((isItemIsRead) ? (tvDateAndroidRColorCoralTvDateAndroidRColorTextDate) : (getColorFromResource(tvDate, R.color.text_sel)));
        }
        // Attached only on full invalidation because mCallback0 never changes. A later item swap
        // takes effect because the click handler reads mItem at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnMore.setOnClickListener(mCallback0);
        }
        // Each adapter receives the values computed above. When item is null, the writer and post
        // type are passed as null and the unread colors apply.
        if ((dirtyFlags & 0x5L) != 0) {

            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.btnMore, isItemIsShowShare);
            this.tvDate.setTextColor(colorFromResourceTvDateTvDateAndroidRColorCoral);
            this.tvName.setTextColor(colorFromResourceTvNameAndroidRColorTextDateTvNameAndroidRColorTextSel);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setUserName(this.tvName, itemWriteUser);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setPostTitle(this.tvPostType, itemPostType, isItemIsRead, null, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vHeader, androidx.databinding.adapters.Converters.convertColorToDrawable(androidRColorWhite));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The prefix comes from the name flag and the date text from the item, so a change to
            // either one rebinds this view.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setDatePreText(this.tvDate, datePreText, itemDisplayPosted);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The boxed flag is passed unchanged, so a null reaches the adapter instead of false.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.tvName, isShowWriteUserName);
        }
    }
    /**
     * Copies mItem into a local once, so the null check and the getter see the same post even if
     * setItem runs concurrently.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            android.view.View.OnClickListener itemOnClicked = item.getOnClicked();
            // A null item or a null onClicked listener makes the click do nothing.
            if (itemOnClicked != null) {
                itemOnClicked.onClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
