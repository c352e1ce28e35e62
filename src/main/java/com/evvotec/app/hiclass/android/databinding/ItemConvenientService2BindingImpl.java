/*
 * Binds a title, a start icon, two visibility flags and a click action onto a card item, and uses
 * a bit mask of dirty flags so that only changed values reach the views. Each setter stores its
 * value, sets its own bit, notifies observers and asks for a rebind. executeBindings then reads
 * and clears the mask under the lock and pushes only the changed values into the views. Bit 0x20
 * marks a full refresh, and the card's click listener is attached only then. Clicks come back
 * through the OnClickListener callback, which runs the stored onClick function if one is set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.generated.callback.OnClickListener;

public class ItemConvenientService2BindingImpl extends ItemConvenientService2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final AppCompatImageView mboundView3;
    @NonNull
    private final View.OnClickListener mCallback13;

    public ItemConvenientService2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array, and the private constructor reads indices 0
        // through 3 from it. With no includes and no id map, each view is taken by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemConvenientService2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means there are no observable fields to watch, which is why
        // onFieldChange returns false. Index 0 becomes the card and index 1 the title text.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.cvRoot.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The mask is assigned here rather than ORed, so value bits that were already set are
            // dropped. 0x20 alone still triggers every update, because each per-view mask in
            // executeBindings includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves the state unchanged, and a value of the wrong type fails at the
        // cast with ClassCastException.
        if (124 == variableId) {
            setTitle((String) variable);
        }
        else if (27 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (49 == variableId) {
            setIsNewBadge((Boolean) variable);
        }
        else if (48 == variableId) {
            setIsNew((Boolean) variable);
        }
        else if (85 == variableId) {
            setOnClick((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setIsNewBadge(@Nullable Boolean IsNewBadge) {
        this.mIsNewBadge = IsNewBadge;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setIsNew(@Nullable Boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setOnClick(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x10 is set, but no mask in executeBindings tests it, so this rebind changes no
            // view. The new function is read when the card is clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter called while the views update
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.Boolean isNewBadge = mIsNewBadge;
        java.lang.Boolean isNew = mIsNew;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = mOnClick;

        // For example, after setTitle alone the mask is 0x1, so only 0x21 is nonzero and only the
        // title text is rewritten. After invalidateAll the mask is 0x20, and all four masks match.
        long dirtyFlagsAny = dirtyFlags & 0x21L;
        long dirtyFlagsIcon = dirtyFlags & 0x22L;
        long dirtyFlagsIsNewBadge = dirtyFlags & 0x24L;
        long dirtyFlagsIsNew = dirtyFlags & 0x28L;

        if ((dirtyFlags & 0x20L) != 0) {
            this.cvRoot.setOnClickListener(mCallback13);
        }
        if ((dirtyFlagsIsNewBadge) != 0) {
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView2, isNewBadge);
        }
        if ((dirtyFlagsIsNew) != 0) {
            com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setVisibility(this.mboundView3, isNew);
        }
        if ((dirtyFlagsAny) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlagsIcon) != 0) {
            // The icon becomes the title's start drawable, so the title and icon share one view
            // and no separate image view is needed.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvTitle, icon);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read at click time, so the latest setOnClick takes effect even if no rebind
        // has run. A null function makes the click do nothing.
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = mOnClick;
        // onClick != null
        boolean onClickJavaLangObjectNull = false;

        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {
            onClick.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): isNewBadge
        flag 3 (0x8L): isNew
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
    flag mapping end*/
}
