/*
 * Fills the section list row from a SectionMain. The header shows the item's display title and
 * link title, and up to four text views show the display titles of the first four contents
 * entries. setItem stores the item, raises bit 0x1 and asks for a rebind; executeBindings later
 * snapshots and clears the flags, reads the item once, and writes text and visibility. The four
 * click listeners are built once in the constructor and attached only on a full rebind. Each one
 * calls _internalCallbackOnClick with its own source id, which looks up the tapped entry in the
 * current item at click time and passes it to onSectionContentsClicked.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSectionListBindingImpl extends ItemSectionListBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views at binding indices 2 and 3 that receive the item's display title and link title.
     * Unlike the header and the containers, they are not exposed through public fields.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the header, 2 and 3 the title views, and 4 to 7 the four
        // containers, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Each mapped view's tag is cleared once the view has been captured, so the tags
        // mapBindings used to find it are not left on it.
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.viewContainer1.setTag(null);
        this.viewContainer2.setTag(null);
        this.viewContainer3.setTag(null);
        this.viewContainer4.setTag(null);
        setRootTag(root);
        // Source ids 1 to 4 map to contents indices 0 to 3 in _internalCallbackOnClick.
        // executeBindings attaches mCallback33 to viewContainer1, mCallback34 to viewContainer2,
        // mCallback35 to viewContainer3 and mCallback36 to viewContainer4.
        mCallback35 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks are assigned, because the rebind it schedules attaches
        // them to the containers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes exactly 0x2.
                // executeBindings treats 0x2 as a full pass, listeners included.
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
        // Only id 74 is accepted, and its value is cast to SectionMain. Any other id returns
        // false, and a value of another type makes the cast throw ClassCastException.
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.SectionMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.evvotec.app.hiclass.android.net.model.SectionMain Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock executeBindings takes for its snapshot, so a
            // change that arrives during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 74 first, then schedules executeBindings to apply the new
        // item to the views.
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
        // The flags are copied and zeroed under the lock, so any setItem that runs after this
        // point marks a fresh pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so every view in this pass reflects the same item even if setItem
        // runs meanwhile.
        com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
        java.lang.CharSequence itemLinkTitle = null;
        com.evvotec.app.hiclass.android.net.model.SectionContents item4 = null;
        java.lang.CharSequence item4DisplayTitle = null;
        com.evvotec.app.hiclass.android.net.model.SectionContents item1 = null;
        int itemContentsSize = 0;
        int viewContainer4Visibility = 0;
        int viewContainer1Visibility = 0;
        int viewContainer2Visibility = 0;
        int viewContainer3Visibility = 0;
        com.evvotec.app.hiclass.android.net.model.SectionContents item3 = null;
        com.evvotec.app.hiclass.android.net.model.SectionContents item2 = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;
        java.lang.CharSequence item2DisplayTitle = null;
        boolean itemContentsSizeGreaterThan0 = false;
        boolean itemContentsSizeGreaterThan1 = false;
        boolean itemContentsSizeGreaterThan2 = false;
        boolean itemContentsSizeGreaterThan3 = false;
        int headerVisibility = 0;
        java.lang.CharSequence item3DisplayTitle = null;
        java.lang.CharSequence itemDisplayTitle = null;
        boolean itemDisplayTitleNull = false;
        java.lang.CharSequence item1DisplayTitle = null;

        // Mask 0x3 covers both an item change and a full rebind, so either one recomputes all text
        // and visibility.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null item leaves every read at its default: titles null and size 0. As a result
            // the header and all four containers end up GONE.
            if (item != null) {
                // read item.linkTitle
                itemLinkTitle = item.getLinkTitle();
                // read item.contents
                itemContents = item.getContents();
                // read item.displayTitle
                itemDisplayTitle = item.getDisplayTitle();
            }


            // getFromList gives null for an index past the end. With two entries, item4 (index 0)
            // and item3 (index 1) get values, while item2 and item1 stay null.
            if (itemContents != null) {
                // read getFromList(item.contents, 0)
                item4 = getFromList(itemContents, 0);
                // read item.contents.size()
                itemContentsSize = itemContents.size();
                // read getFromList(item.contents, 3)
                item1 = getFromList(itemContents, 3);
                // read getFromList(item.contents, 1)
                item3 = getFromList(itemContents, 1);
                // read getFromList(item.contents, 2)
                item2 = getFromList(itemContents, 2);
            }


            // read item.displayTitle == null
            itemDisplayTitleNull = (itemDisplayTitle) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDisplayTitleNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // item4 is entry 0, so its title goes to viewContainer1.
            if (item4 != null) {
                // read getFromList(item.contents, 0).displayTitle
                item4DisplayTitle = item4.getDisplayTitle();
            }


            // read item.contents.size() > 2
            itemContentsSizeGreaterThan2 = (itemContentsSize) > (2);
            // read item.contents.size() > 0
            itemContentsSizeGreaterThan0 = (itemContentsSize) > (0);
            // read item.contents.size() > 3
            itemContentsSizeGreaterThan3 = (itemContentsSize) > (3);
            // read item.contents.size() > 1
            itemContentsSizeGreaterThan1 = (itemContentsSize) > (1);
            // read item.displayTitle == null ? View.GONE : View.VISIBLE
            headerVisibility = ((itemDisplayTitleNull) ? (View.GONE) : (View.VISIBLE));

            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentsSizeGreaterThan2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentsSizeGreaterThan0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentsSizeGreaterThan3) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemContentsSizeGreaterThan1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        // Entries past the end stay null, so their titles stay null, and the matching text views
        // are cleared as well as hidden.
        if (item1 != null) {
            // read getFromList(item.contents, 3).displayTitle
            item1DisplayTitle = item1.getDisplayTitle();
        }
        if (item3 != null) {
            // read getFromList(item.contents, 1).displayTitle
            item3DisplayTitle = item3.getDisplayTitle();
        }
        if (item2 != null) {
            // read getFromList(item.contents, 2).displayTitle
            item2DisplayTitle = item2.getDisplayTitle();
        }

            // read item.contents.size() > 2 ? View.VISIBLE : View.GONE
            viewContainer3Visibility = ((itemContentsSizeGreaterThan2) ? (View.VISIBLE) : (View.GONE));
            // read item.contents.size() > 1 ? View.VISIBLE : View.GONE
            viewContainer2Visibility = ((itemContentsSizeGreaterThan1) ? (View.VISIBLE) : (View.GONE));
            // read item.contents.size() > 3 ? View.VISIBLE : View.GONE
            viewContainer4Visibility = ((itemContentsSizeGreaterThan3) ? (View.VISIBLE) : (View.GONE));
            // read item.contents.size() > 0 ? View.VISIBLE : View.GONE
            viewContainer1Visibility = ((itemContentsSizeGreaterThan0) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: contents of size 3 makes viewContainer1 to viewContainer3 VISIBLE with the
        // titles of entries 0 to 2, and viewContainer4 GONE with null text.
        if ((dirtyFlags & 0x3L) != 0) {

            // The header is hidden whenever the display title is null, but both title views are
            // still written, receiving null in that case.
            this.header.setVisibility(headerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDisplayTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemLinkTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewContainer1, item4DisplayTitle);
            this.viewContainer1.setVisibility(viewContainer1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewContainer2, item3DisplayTitle);
            this.viewContainer2.setVisibility(viewContainer2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewContainer3, item2DisplayTitle);
            this.viewContainer3.setVisibility(viewContainer3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewContainer4, item1DisplayTitle);
            this.viewContainer4.setVisibility(viewContainer4Visibility);
        }
        // Listeners are set only on a full rebind. Because the handler reads mItem when the view
        // is tapped, they need no reset when only the item changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.viewContainer1.setOnClickListener(mCallback33);
            this.viewContainer2.setOnClickListener(mCallback34);
            this.viewContainer3.setOnClickListener(mCallback35);
            this.viewContainer4.setOnClickListener(mCallback36);
        }
    }
    /**
     * Called from a listener's onClick with the source id that listener was built with and the
     * tapped view, which is passed on as the first argument.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Tapping viewContainer1 sends entry 0; a null item or null contents makes the tap do
            // nothing.
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.contents != null
                boolean itemContentsJavaLangObjectNull = false;
                // item
                com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
                // item.contents
                java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemContents = item.getContents();

                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {


                        // getFromList can still return null here if the current list has no entry
                        // 0, so onSectionContentsClicked may receive null.
                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, getFromList(itemContents, 0));
                    }
                }
                break;
            }
            // Same checks as case 1, sending entry 1 for a tap on viewContainer2.
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.contents != null
                boolean itemContentsJavaLangObjectNull = false;
                // item
                com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
                // item.contents
                java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemContents = item.getContents();

                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {


                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, getFromList(itemContents, 1));
                    }
                }
                break;
            }
            // Same checks, sending entry 2 for a tap on viewContainer3.
            case 3: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.contents != null
                boolean itemContentsJavaLangObjectNull = false;
                // item
                com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
                // item.contents
                java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemContents = item.getContents();

                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {


                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, getFromList(itemContents, 2));
                    }
                }
                break;
            }
            // Same checks, sending entry 3 for a tap on viewContainer4.
            case 4: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.contents != null
                boolean itemContentsJavaLangObjectNull = false;
                // item
                com.evvotec.app.hiclass.android.net.model.SectionMain item = mItem;
                // item.contents
                java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.SectionContents> itemContents = null;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemContents = item.getContents();

                    itemContentsJavaLangObjectNull = (itemContents) != (null);
                    if (itemContentsJavaLangObjectNull) {


                        com.evvotec.app.hiclass.android.net.model.SectionMainResponseKt.onSectionContentsClicked(callbackArg_0, getFromList(itemContents, 3));
                    }
                }
                break;
            }
        }
    }
    /**
     * Built once in the constructor and kept for the binding's life; each one carries its fixed
     * source id back into _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback34;
    // bit 0x1: item changed, bit 0x2: full rebind (listeners included)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
