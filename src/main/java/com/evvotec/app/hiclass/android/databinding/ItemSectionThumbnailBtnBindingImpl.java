/*
 * Binds one SectionMain to a row with two CardView buttons. The first contents entry supplies an
 * image (mboundView1) and a title (mboundView3), and the second entry supplies a title
 * (mboundView5). The number of entries decides visibility: btnLeft shows from one entry and
 * btnRight from two. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings
 * consumes both under the object lock. Three click listeners report ids 1 to 3 to
 * _internalCallbackOnClick, which forwards the clicked view and the matching entry to
 * onSectionContentsClicked.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSectionThumbnailBtnBindingImpl extends ItemSectionThumbnailBtnBinding
        implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so all six views are found by their binding tags at slots 0
        // to 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Field names do not match the ids: mCallback5 carries id 1, mCallback6 id 2 and mCallback7 id
     * 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ItemSectionThumbnailBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a 6-slot array, and slots 2 and 4 are the CardViews handed to the base
        // class as btnLeft and btnRight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSectionThumbnailBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[2],
                (androidx.cardview.widget.CardView) bindings[4]);
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flag value with 0x2, so the first pass both binds values
        // and attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 74 is accepted; other ids return false and leave the item unchanged.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.SectionMain) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.SectionMain Item) {
        // A null item is allowed: the list is then treated as empty, and both buttons are hidden
        // on the next pass.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the current item or its list reach
        // the views only through another setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setItem arriving during the pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContents1Title = null;
        java.lang.String itemContents0Title = null;
        int itemContentsSizeInt1ViewVISIBLEViewGONE = 0;
        int itemContentsSizeZeroViewVISIBLEViewGONE = 0;
        com.evvotec.app.hiclass.android.net.model.File itemContents0File = null;
        com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;
            com.evvotec.app.hiclass.android.net.model.SectionContents itemContents0 = null;
            com.evvotec.app.hiclass.android.net.model.SectionContents itemContents1 = null;
            if (item != null) {
                // read item.contents
                itemContents = item.getContents();
            }
            // read item.contents.size()
            int itemContentsSize = 0;

            // The size stays 0 when the item or its list is null, which hides both buttons below.
            if (itemContents != null) {

                itemContents0 = getFromList(itemContents, 0);
                // read contents.size()
                itemContentsSize = itemContents.size();
                // getFromList returns null past the end, so a one-entry list leaves itemContents1
                // null and mboundView5 gets null text.
                itemContents1 = getFromList(itemContents, 1);
            }
            if (itemContents0 != null) {
                // read contents[0].title
                itemContents0Title = itemContents0.getTitle();
                // read contents[0].file
                itemContents0File = itemContents0.getFile();
            }

            // Worked example: three entries give size 3, so both size tests pass and both buttons
            // show. One entry shows only btnLeft, and zero entries hide both.
            boolean itemContentsSizeInt1 = (itemContentsSize) > (1);
            if (((dirtyFlags & 0x3L) != 0)) {
                if (itemContentsSizeInt1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            boolean itemContentsSizeZero = (itemContentsSize) > (0);
            if (((dirtyFlags & 0x3L) != 0)) {
                if (itemContentsSizeZero) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if (itemContents1 != null) {
                // read contents[1].title
                itemContents1Title = itemContents1.getTitle();
            }

            // read contents.size() > 1 ? View.VISIBLE : View.GONE
            itemContentsSizeInt1ViewVISIBLEViewGONE = ((itemContentsSizeInt1)
                    ? (android.view.View.VISIBLE)
                    : (android.view.View.GONE));
            // read contents.size() > 0 ? View.VISIBLE : View.GONE
            itemContentsSizeZeroViewVISIBLEViewGONE = ((itemContentsSizeZero) ? (android.view.View.VISIBLE)
                    : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // btnLeft follows the size > 0 test and btnRight follows the size > 1 test.
            this.btnLeft.setVisibility(itemContentsSizeZeroViewVISIBLEViewGONE);
            this.btnRight.setVisibility(itemContentsSizeInt1ViewVISIBLEViewGONE);
            // The image and titles are set even while a button is hidden, with null values when
            // their entries are missing.
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setImageUri(this.mboundView1, itemContents0File);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemContents0Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemContents1Title);
        }
        // Listeners do not depend on the item, so they are attached only on a full refresh (bit
        // 0x2).
        if ((dirtyFlags & 0x2L) != 0) {
            // btnLeft (id 2) and the image (id 1) both report entry 0, and btnRight (id 3) reports
            // entry 1.
            this.btnLeft.setOnClickListener(mCallback6);
            this.btnRight.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback5);
        }
    }

    /**
     * Each case re-reads the item and its list at click time, so a click after setItem(null) does
     * nothing. When the list holds fewer entries than the index, getFromList passes null on as the
     * entry.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.contents != null
        boolean itemContentsJavaLangObjectNull = false;
        // item.contents
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;

        switch (sourceId) {
            case 1: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.contents
                    itemContents = item.getContents();
                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {
                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt
                                .onSectionContentsClicked(callbackArg_0, getFromList(itemContents, 0));
                    }
                }
                break;
            }
            // Id 2 is btnLeft, which forwards the same entry 0 as the image click with id 1.
            case 2: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.contents
                    itemContents = item.getContents();
                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {
                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt
                                .onSectionContentsClicked(callbackArg_0, getFromList(itemContents, 0));
                    }
                }
                break;
            }
            // Id 3 is btnRight. It is visible only with two or more entries, but this click path
            // does not check the size itself.
            case 3: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.contents
                    itemContents = item.getContents();
                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {
                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt
                                .onSectionContentsClicked(callbackArg_0, getFromList(itemContents, 1));
                    }
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffff_ffffffffL;

}
