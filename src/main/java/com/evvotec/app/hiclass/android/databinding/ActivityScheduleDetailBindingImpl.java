/*
 * Binds a PostViewModel to the activity_schedule_detail views. It finds views by index, observes
 * the view model's post LiveData, and copies the post's subtitle, display date and content into
 * tvName, tvDate and tvContents, hiding tvContents when the content is empty. setViewmodel,
 * invalidateAll and the onChange handlers record changes as bits in mDirtyFlags, and
 * executeBindings consumes those bits in one pass. The included toolbar and loading bindings are
 * kept in step: invalidation, pending checks, lifecycle owner and execution are forwarded to them
 * after this binding's own work.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evvotec.app.hiclass.android.BR;
import com.evvotec.app.hiclass.android.R;

public class ActivityScheduleDetailBindingImpl extends ActivityScheduleDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eight slots; slot 0 is the root, whose included toolbar and
        // loading layouts land at 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {4, 5},
            new int[] {com.evvotec.app.hiclass.android.R.layout.toolbar,
                com.evvotec.app.hiclass.android.R.layout.loading});
        // Views that have ids take the slots after the includes: the scroller at 6 and the banner
        // at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_scroller, 6);
        sViewsWithIds.put(R.id.iv_banner, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScheduleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, matching the cases in onFieldChange: 0 is the toolbar,
        // 1 is viewmodel.post and 2 is layoutLoading.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read from the root and text views.
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutLoading);
        setContainedBinding(this.toolbar);
        this.tvContents.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 has no source of its own, but it is one of the bits in the 0x1a mask, so a
                // forced refresh rewrites all text views even when neither viewmodel nor post
                // changed.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock, then each included binding, so pending
        // work in any of them reports true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 131 is the id this binding pairs with setViewmodel; any other id returns false, so the
        // caller knows this layout does not take it.
        if (131 == variableId) {
            setViewmodel((com.evvotec.app.hiclass.android.ui.main.PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.evvotec.app.hiclass.android.ui.main.PostViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is inside the 0x1a mask, so the next pass re-reads the post from the new
            // view model and registers on its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on to both included bindings, so any LiveData they observe
        // follows the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration, and only BR._all updates set a bit;
        // property-specific notifications from these sources return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelPost((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto>) object, fieldId);
            case 2 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        // A toolbar change sets 0x1, which lies outside the 0x1a mask, so it leads to a pass
        // without rewriting this layout's text views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPost(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> ViewmodelPost, int fieldId) {
        // A new post value sets 0x2, which is in the 0x1a mask, so the next pass re-reads the
        // content, subtitle and date.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingBinding LayoutLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change that arrives while
        // views are being set raises a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvotec.app.hiclass.android.ui.main.PostViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelPostPostContent = null;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostDto> viewmodelPost = null;
        boolean viewmodelPostPostContentLengthInt0 = false;
        int viewmodelPostPostContentLength = 0;
        int tvContentsVisibility = 0;
        com.evvotec.app.hiclass.android.net.model.PostDto viewmodelPostValue = null;
        java.lang.String viewmodelPostSubTitle = null;
        java.lang.String viewmodelPostDisplayPosted = null;

        // 0x1a combines viewmodel.post (0x2), viewmodel (0x8) and the invalidateAll bit (0x10);
        // any of these re-derives the text and visibility values.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.post
                    viewmodelPost = viewmodel.getPost();
                }
                // Registration runs on every such pass, even with a null post, so the observer on
                // local field 1 follows whichever LiveData the current view model returns.
                updateLiveDataRegistration(1, viewmodelPost);


                if (viewmodelPost != null) {
                    // read viewmodel.post.getValue()
                    viewmodelPostValue = viewmodelPost.getValue();
                }


                // A null view model, post or post value leaves all three strings null and the
                // content length 0.
                if (viewmodelPostValue != null) {
                    // read viewmodel.post.getValue().getPostContent()
                    viewmodelPostPostContent = viewmodelPostValue.getPostContent();
                    // read viewmodel.post.getValue().getSubTitle()
                    viewmodelPostSubTitle = viewmodelPostValue.getSubTitle();
                    // read viewmodel.post.getValue().getDisplayPosted()
                    viewmodelPostDisplayPosted = viewmodelPostValue.getDisplayPosted();
                }
                // read viewmodel.post.getValue().getPostContent().length()
                viewmodelPostPostContentLength = ((viewmodelPostPostContent) != null) ? viewmodelPostPostContent.length() : 0;


            // read viewmodel.post.getValue().getPostContent().length() > 0
            viewmodelPostPostContentLengthInt0 = viewmodelPostPostContentLength > 0;


            if((dirtyFlags & 0x1aL) != 0) {
                if(viewmodelPostPostContentLengthInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewmodel.post.getValue().getPostContent().length() > 0 ? View.VISIBLE : View.GONE
                tvContentsVisibility = (viewmodelPostPostContentLengthInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: content "Hello" has length 5, so tvContents is VISIBLE and shows it; null or
        // empty content gives length 0, so tvContents is GONE and its text is set to that null or
        // empty value.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvContents.setVisibility(tvContentsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContents, viewmodelPostPostContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewmodelPostDisplayPosted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelPostSubTitle);
        }
        // The included bindings run after this layout's views on every pass, whichever bits were
        // set.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewmodel.post
        flag 2 (0x4L): layoutLoading
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.post.getValue().getPostContent().length() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewmodel.post.getValue().getPostContent().length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
