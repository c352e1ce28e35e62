/*
 * Fills a post-alarm row by copying fields of the current post into the header, content,
 * file-count and scrap-button views. Clicks on the row and on the scrap button are both routed to
 * the post's own click listener. Setters and invalidateAll only record bits in mDirtyFlags and ask
 * for a rebind. When executeBindings runs, it takes and clears those bits under the object's lock
 * and updates only the views whose inputs changed. Bit 0x1 means the item changed, 0x2 the
 * post-name flag, and 0x4 a full refresh.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvotec.app.hiclass.android.R;

/**
 * Implements the click-callback listener interface so both click wrappers can call back into
 * _internalCallbackOnClick with their own id.
 */
public class ItemPostAlarmBindingImpl extends ItemPostAlarmBinding implements com.evvotec.app.hiclass.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by id rather than by binding tag: thumbnail lands at index 5 and
        // the footer at index 6 of the bindings array, and neither receives bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 5);
        sViewsWithIds.put(R.id.v_footer, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    /**
     * Starts with every bit set, then invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemPostAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of seven views, indexed 0 to 6, which
        // the private constructor casts and passes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPostAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.evvotec.app.hiclass.android.ui.common.post.PostListThumbnailView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.evvotec.app.hiclass.android.refactoring.ui.post.list.PostListHeaderView) bindings[1]
            );
        // The bound views were found by their layout tags; the tags are cleared after lookup, and
        // setRootTag records this binding on the root so bind can find it again.
        this.btnScrap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContents.setTag(null);
        this.tvFiles.setTag(null);
        this.vHeader.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings can attach them; ids 2 and 1
        // are the cases matched in _internalCallbackOnClick.
        mCallback160 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 2);
        mCallback159 = new com.evvotec.app.hiclass.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 falls inside every mask executeBindings tests
                // (0x4, 0x5, 0x7), so this bit alone forces every view, listeners included, to be
                // rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the two ids this layout declares; any other id returns false so the
        // caller can tell the variable was ignored.
        boolean variableSet = true;
        // 74: item, 61: isShowPostName
        if (74 == variableId) {
            setItem((com.evvotec.app.hiclass.android.net.model.PostDto) variable);
        }
        else if (61 == variableId) {
            setIsShowPostName((java.lang.Boolean) variable);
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
            // Bits are OR-ed, so several setter calls before the next pass collapse into one
            // rebind covering all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setIsShowPostName(@Nullable java.lang.Boolean IsShowPostName) {
        this.mIsShowPostName = IsShowPostName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so later changes inside the post reach the views only
        // when setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing inside the lock means a setter running during this pass marks
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once into locals so all views get one consistent snapshot; the defaults
        // below are what a null item produces.
        com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIsShowPostNameCaseSubTitle = null;
        java.lang.String schoolName = null;
        java.lang.Object schoolImagePath = null;
        java.lang.String displayPosted = null;
        boolean isShowShareItem = false;
        java.lang.CharSequence displayContent = null;
        java.lang.Boolean isRead = null;
        java.lang.String postTitle = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File> filesCountFiles = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxIsScrapJavaLangBooleanIsScrap = null;
        java.lang.Boolean isShowPostName = mIsShowPostName;
        Drawable androidxDatabindingViewDataBindingSafeUnboxIsScrapJavaLangBooleanBtnScrapAndroidRAttrAppCompatSetButtonDrawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowPostName = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsScrapJavaLangBooleanIsScrapTrueBooleanFalse = false;

        // Mask 0x5 runs when the item changed or on a full refresh, but not when only the
        // post-name flag changed.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value keeps its default: not scrapped, no school image,
                // and null texts, date and file list.
                if (item != null) {
                    // read item.schoolName
                    schoolName = item.getSchoolName();
                    // read item.isScrap
                    androidxDatabindingViewDataBindingSafeUnboxIsScrapJavaLangBooleanIsScrap = item.isScrap();
                    // read item.schoolImagePath
                    schoolImagePath = item.getSchoolImagePath();
                    // read item.displayPosted
                    displayPosted = item.getDisplayPosted();
                    // read item.showShare
                    isShowShareItem = item.isShowShare();
                    // read item.displayContent
                    displayContent = item.getDisplayContent();
                    // read item.read
                    isRead = item.isRead();
                    // read item.postTitle
                    postTitle = item.getPostTitle();
                    // read item.files
                    filesCountFiles = item.getFiles();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isScrap)
                androidxDatabindingViewDataBindingSafeUnboxIsScrapJavaLangBooleanIsScrap = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxIsScrapJavaLangBooleanIsScrap);
                // read (item.schoolImagePath) == (null)
                androidxDatabindingViewDataBindingSafeUnboxIsScrapJavaLangBooleanIsScrapTrueBooleanFalse = (schoolImagePath) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsScrapJavaLangBooleanIsScrapTrueBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsScrapJavaLangBooleanIsScrap) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isScrap) ? @drawable/common_ic_scrap_on : @drawable/common_ic_scrap_off
                androidxDatabindingViewDataBindingSafeUnboxIsScrapJavaLangBooleanBtnScrapAndroidRAttrAppCompatSetButtonDrawable = androidxDatabindingViewDataBindingSafeUnboxIsScrapJavaLangBooleanIsScrap ? AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.common_ic_scrap_on)
                    : AppCompatResources.getDrawable(btnScrap.getContext(), R.drawable.common_ic_scrap_off);
                // no school image: fall back to the default profile drawable
                if (androidxDatabindingViewDataBindingSafeUnboxIsScrapJavaLangBooleanIsScrapTrueBooleanFalse) {
                        // This replaces the missing path with a Drawable, so schoolImagePath is
                        // typed Object and setProfile receives either the item's value or this
                        // drawable.
                        schoolImagePath = AppCompatResources.getDrawable(vHeader.getContext(), R.drawable.group_29);
                }
        }
        // Mask 0x7 matches any change, because the post name depends on both the flag and the
        // item. For example, after only setIsShowPostName(true) the bits are 0x2, so the 0x5
        // blocks are skipped and only setPostName runs, with the subtitle read from the current
        // item.
        if ((dirtyFlags & 0x7L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowPostName)
                androidxDatabindingViewDataBindingSafeUnboxIsShowPostName = androidx.databinding.ViewDataBinding.safeUnbox(isShowPostName);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowPostName) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A null or false flag leaves the value null, so setPostName receives null.
                if (androidxDatabindingViewDataBindingSafeUnboxIsShowPostName) {
                        // read item.subTitle
                        androidxDatabindingViewDataBindingSafeUnboxIsShowPostNameCaseSubTitle = item != null ? item.getSubTitle() : null;
                }
        }
        // The scrap icon is set as the start compound drawable of the button's text view; the
        // content and file count go through app binding adapters.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.btnScrap, androidxDatabindingViewDataBindingSafeUnboxIsScrapJavaLangBooleanBtnScrapAndroidRAttrAppCompatSetButtonDrawable);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setHtmlWithEllipsizeText(this.tvContents, displayContent);
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesCount(this.tvFiles, filesCountFiles);
        }
        // The listeners never change, so they are attached only on a full refresh, which the
        // constructor guarantees comes first.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnScrap.setOnClickListener(mCallback160);
            this.mboundView0.setOnClickListener(mCallback159);
        }
        // Every header value here comes from the item, so this block shares the 0x5 mask; the post
        // name is set separately under 0x7.
        if ((dirtyFlags & 0x5L) != 0) {

            this.vHeader.setPostTitle(postTitle);
            this.vHeader.setProfile(schoolImagePath);
            this.vHeader.setUserName(schoolName);
            this.vHeader.setShowShare(isShowShareItem);
            this.vHeader.setPostDate(displayPosted);
            this.vHeader.setIsRead(isRead);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.vHeader.setPostName(androidxDatabindingViewDataBindingSafeUnboxIsShowPostNameCaseSubTitle);
        }
    }
    /**
     * Both click wrappers lead here; mItem is read when the click happens, so a later setItem
     * takes effect without new listeners.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2 is the scrap button's wrapper; the clicked view is passed along, which lets the
            // listener tell the button from the row.
            case 2: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                // item.onClicked
                android.view.View.OnClickListener itemOnClicked = null;


                // Nothing happens if no post is bound or the post has no click listener.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemOnClicked = item.getOnClicked();

                    boolean itemOnClickedJavaLangObjectNull = false;
                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if (itemOnClickedJavaLangObjectNull) {


                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Id 1 is the row root's wrapper and does exactly what case 2 does, so both clicks
            // reach the same listener.
            case 1: {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.evvotec.app.hiclass.android.net.model.PostDto item = mItem;
                // item.onClicked
                android.view.View.OnClickListener itemOnClicked = null;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemOnClicked = item.getOnClicked();

                    boolean itemOnClickedJavaLangObjectNull = false;
                    itemOnClickedJavaLangObjectNull = (itemOnClicked) != (null);
                    if (itemOnClickedJavaLangObjectNull) {


                        itemOnClicked.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
