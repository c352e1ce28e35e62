/*
 * Binds the homework submission detail screen. It finds the screen's views and its two included
 * layouts once, then copies values from a HomeworkSubmitViewModel's homework-user LiveData and
 * four loose variables into those views. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, and
 * reapplies only the groups of views whose bits are set. The included toolbar and loading bindings
 * share this binding's lifecycle owner, invalidation and pending checks, and run their own
 * bindings after this layout's views are set.
 */
package com.evvotec.app.hiclass.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotec.app.hiclass.android.R;

public class ActivityHomeworkSubmitDetailBindingImpl extends ActivityHomeworkSubmitDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Room for 25 binding slots, the same count given to mapBindings. Slot 0 is the root, and
        // slots 6 and 7 receive the included toolbar and loading bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading"},
            new int[] {6, 7},
            new int[] {R.layout.toolbar, R.layout.loading});
        // Maps view ids to binding slots 8 to 24 for views found by id. Slots 1 to 5 are filled
        // from the views' layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 8);
        sViewsWithIds.put(R.id.sv_scroller, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.rv_reply, 11);
        sViewsWithIds.put(R.id.reply_attach_image_container, 12);
        sViewsWithIds.put(R.id.reply_attach_thumb, 13);
        sViewsWithIds.put(R.id.iv_attach_image, 14);
        sViewsWithIds.put(R.id.btn_reply_attach_image_del, 15);
        sViewsWithIds.put(R.id.reply_container, 16);
        sViewsWithIds.put(R.id.editor_container, 17);
        sViewsWithIds.put(R.id.reply_receiver_container, 18);
        sViewsWithIds.put(R.id.btn_del_reply_receiver, 19);
        sViewsWithIds.put(R.id.tv_reply_receiver, 20);
        sViewsWithIds.put(R.id.et_reply, 21);
        sViewsWithIds.put(R.id.btn_emoticon, 22);
        sViewsWithIds.put(R.id.btn_reg_reply, 23);
        sViewsWithIds.put(R.id.sticker_container, 24);
    }

    // binding Flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and returns the 25-slot array, which the
     * private constructor casts into the typed fields.
     */
    public ActivityHomeworkSubmitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityHomeworkSubmitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the LiveData (0), the toolbar (1) and the
        // loading binding (2), matching the cases in onFieldChange. Each index below must point to
        // the slot the maps above assign to that view, in the base constructor's argument order.
        super(bindingComponent, root, 3
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageButton) bindings[15]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (com.evvotec.app.hiclass.android.databinding.LoadingBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.evvotec.app.hiclass.android.ui.common.sticker.StickerKeyboardView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.evvotec.app.hiclass.android.databinding.ToolbarBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags the lookup relied on, so these views' tags are free for other use.
        this.ivThumb.setTag(null);
        // Registers the included binding as a child, so a rebind it requests goes through this
        // binding.
        setContainedBinding(this.layoutLoading);
        this.rootView.setTag(null);
        this.rvFiles.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvContents.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on that view
        // returns it instead of mapping again.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Both masks in executeBindings (0x181 and 0x1f1)
                // include it, so every bound view is rewritten.
                mDirtyFlags = 0x100L;
        }
        // Included layouts keep their own flags, so they are invalidated separately.
        toolbar.invalidateAll();
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then each included binding; pending work in any of
        // them reports true.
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
        // Routes a variable to its setter by numeric id. An id this layout does not declare leaves
        // variableSet false, so the caller can tell the variable was not taken. Each cast throws
        // ClassCastException if the value has the wrong type.
        boolean variableSet = true;
        if (73 == variableId) {
            setIsWriter((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setIsOwner((java.lang.Boolean) variable);
        }
        else if (36 == variableId) {
            setIsDirectPlayVideo((java.lang.Boolean) variable);
        }
        else if (93 == variableId) {
            setOnDownloadClicked((com.evvotec.app.hiclass.android.ui.OnItemClickListener) variable);
        }
        else if (131 == variableId) {
            setViewmodel((com.evvotec.app.hiclass.android.ui.homework.HomeworkSubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsWriter(@Nullable java.lang.Boolean IsWriter) {
        this.mIsWriter = IsWriter;
    }
    public void setIsOwner(@Nullable java.lang.Boolean IsOwner) {
        this.mIsOwner = IsOwner;
        synchronized(this) {
            // Bit 0x10 lies only in the 0x1f1 mask. Changing the owner flag therefore rebuilds the
            // files adapter but leaves name, date, text and photo untouched.
            mDirtyFlags |= 0x10L;
        }
        // Reports the same id that setVariable uses for this variable to property listeners.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setIsDirectPlayVideo(@Nullable java.lang.Boolean IsDirectPlayVideo) {
        this.mIsDirectPlayVideo = IsDirectPlayVideo;
        synchronized(this) {
            // 0x20 also lies only in 0x1f1, so only setFilesAdapter reruns.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setOnDownloadClicked(@Nullable com.evvotec.app.hiclass.android.ui.OnItemClickListener OnDownloadClicked) {
        this.mOnDownloadClicked = OnDownloadClicked;
        synchronized(this) {
            // 0x40, like 0x10 and 0x20, only reaches the files adapter call.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.evvotec.app.hiclass.android.ui.homework.HomeworkSubmitViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 lies in both masks, so a new view model rereads its LiveData and refreshes
            // every bound view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included layouts so they use the same owner; LiveData registered in
        // executeBindings is only observed while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change by local slot: 0 is the view model's LiveData, 1 the toolbar binding
        // and 2 the loading binding. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHomeworkUserRead((androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostHomeworkUserDto>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.evvotec.app.hiclass.android.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLoading((com.evvotec.app.hiclass.android.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHomeworkUserRead(androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostHomeworkUserDto> ViewmodelHomeworkUserRead, int fieldId) {
        // Only field id 0 counts as a change here. It sets bit 0x1, which lies in both masks, so
        // all values derived from the LiveData are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.evvotec.app.hiclass.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x2 and 0x4 fall in neither mask in executeBindings. They only make
                    // hasPendingBindings true and trigger a pass that runs the included bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoading(com.evvotec.app.hiclass.android.databinding.LoadingBinding LayoutLoading, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Takes the flags and clears them under the lock. A setter that runs during this pass
            // then sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        java.lang.Boolean isOwner = mIsOwner;
        com.evvotec.app.hiclass.android.net.model.WriteUser viewmodelHomeworkUserReadWriteUser = null;
        java.util.ArrayList<com.evvotec.app.hiclass.android.net.model.File> viewmodelHomeworkUserReadFiles = null;
        java.lang.String viewmodelHomeworkUserReadWorkContent = null;
        int viewmodelHomeworkUserReadFilesSize = 0;
        java.lang.Boolean isDirectPlayVideo = mIsDirectPlayVideo;
        com.evvotec.app.hiclass.android.ui.OnItemClickListener onDownloadClicked = mOnDownloadClicked;
        int viewmodelHomeworkUserReadWorkContentLength = 0;
        java.lang.String viewmodelHomeworkUserReadUserPhoto = null;
        androidx.lifecycle.MutableLiveData<com.evvotec.app.hiclass.android.net.model.PostHomeworkUserDto> viewmodelHomeworkUserRead = null;
        com.evvotec.app.hiclass.android.net.model.PostHomeworkUserDto viewmodelHomeworkUserReadGetValue = null;
        com.evvotec.app.hiclass.android.ui.homework.HomeworkSubmitViewModel viewmodel = mViewmodel;
        boolean viewmodelHomeworkUserReadFilesSizeInt0 = false;
        java.lang.String viewmodelHomeworkUserReadDisplayPosted = null;
        java.lang.String viewmodelHomeworkUserReadDisplayUserName = null;
        int viewmodelHomeworkUserReadFilesViewVISIBLEViewGONE = 0;
        boolean viewmodelHomeworkUserReadWorkContentLengthInt0 = false;
        int viewmodelHomeworkUserReadWorkContentLengthInt0ViewVISIBLEViewGONE = 0;
        java.lang.String postTypeHomeworkName = null;

        // 0x1f1 covers the LiveData (0x1), owner (0x10), direct play (0x20), download listener
        // (0x40), view model (0x80) and full refresh (0x100). Any of them needs the LiveData
        // value, because the files adapter uses it.
        if ((dirtyFlags & 0x1f1L) != 0) {

                // read PostType.HOMEWORK.name()
                postTypeHomeworkName = com.evvotec.app.hiclass.android.net.model.PostType.HOMEWORK.name();
            // With no view model the LiveData stays null, and every derived value keeps its
            // default below.
            if (viewmodel != null) {
                // read viewmodel.getHomeworkUserRead()
                viewmodelHomeworkUserRead = viewmodel.getHomeworkUserRead();
            }
            // Observes the LiveData under local field 0, so a new value reaches
            // onChangeViewmodelHomeworkUserRead. Passing a different or null LiveData replaces the
            // earlier registration on that slot.
            updateLiveDataRegistration(0, viewmodelHomeworkUserRead);


            if (viewmodelHomeworkUserRead != null) {
                // read viewmodel.getHomeworkUserRead().getValue()
                viewmodelHomeworkUserReadGetValue = viewmodelHomeworkUserRead.getValue();
            }

            // 0x181 (LiveData, view model, full refresh) gates the text, photo and visibility
            // values. Changing only isOwner, isDirectPlayVideo or the listener skips them.
            if ((dirtyFlags & 0x181L) != 0) {

                // A null value leaves writer, content, date and name null, so the views below
                // receive null rather than being skipped.
                if (viewmodelHomeworkUserReadGetValue != null) {
                    // read viewmodel.getHomeworkUserRead().getValue().getWriteUser()
                    viewmodelHomeworkUserReadWriteUser = viewmodelHomeworkUserReadGetValue.getWriteUser();
                    // read viewmodel.getHomeworkUserRead().getValue().getWorkContent()
                    viewmodelHomeworkUserReadWorkContent = viewmodelHomeworkUserReadGetValue.getWorkContent();
                    // read viewmodel.getHomeworkUserRead().getValue().getDisplayPosted()
                    viewmodelHomeworkUserReadDisplayPosted = viewmodelHomeworkUserReadGetValue.getDisplayPosted();
                    // read viewmodel.getHomeworkUserRead().getValue().getDisplayUserName()
                    viewmodelHomeworkUserReadDisplayUserName = viewmodelHomeworkUserReadGetValue.getDisplayUserName();
                }


                // read viewmodel.getHomeworkUserRead().getValue().getWorkContent().length()
                viewmodelHomeworkUserReadWorkContentLength = viewmodelHomeworkUserReadWorkContent != null ? viewmodelHomeworkUserReadWorkContent.length() : 0;
                // read viewmodel.getHomeworkUserRead().getValue().getWriteUser().getUserPhoto()
                viewmodelHomeworkUserReadUserPhoto = viewmodelHomeworkUserReadWriteUser != null ? viewmodelHomeworkUserReadWriteUser.getUserPhoto() : null;
                // read viewmodel.getHomeworkUserRead().getValue().getWorkContent().length() > 0
                viewmodelHomeworkUserReadWorkContentLengthInt0 = (viewmodelHomeworkUserReadWorkContentLength) > (0);
                // For example, content "abc" has length 3, so tvContents becomes VISIBLE, while
                // null or "" gives length 0 and GONE. Bits 0x1000 and 0x800 record the branch only
                // in the local copy and never reach mDirtyFlags.
                if(viewmodelHomeworkUserReadWorkContentLengthInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }


                // read viewmodel.getHomeworkUserRead().getValue().getWorkContent().length() > 0 ? View.VISIBLE : View.GONE
                viewmodelHomeworkUserReadWorkContentLengthInt0ViewVISIBLEViewGONE = ((viewmodelHomeworkUserReadWorkContentLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Files are read outside the 0x181 block because setFilesAdapter needs them under the
            // wider 0x1f1 mask too.
            if (viewmodelHomeworkUserReadGetValue != null) {
                // read viewmodel.getHomeworkUserRead().getValue().getFiles()
                viewmodelHomeworkUserReadFiles = viewmodelHomeworkUserReadGetValue.getFiles();
            }

            if ((dirtyFlags & 0x181L) != 0) {

                // read viewmodel.getHomeworkUserRead().getValue().getFiles().size()
                viewmodelHomeworkUserReadFilesSize = viewmodelHomeworkUserReadFiles != null ? viewmodelHomeworkUserReadFiles.size() : 0;
                // read viewmodel.getHomeworkUserRead().getValue().getFiles().size() > 0
                viewmodelHomeworkUserReadFilesSizeInt0 = (viewmodelHomeworkUserReadFilesSize) > (0);
                // For example, 2 files give size 2 > 0 and rvFiles is VISIBLE, while a null list
                // counts as size 0 and hides it. Bits 0x400 and 0x200 again mark the branch only
                // locally.
                if(viewmodelHomeworkUserReadFilesSizeInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }


                // read viewmodel.getHomeworkUserRead().getValue().getFiles().size() > 0 ? View.VISIBLE : View.GONE
                viewmodelHomeworkUserReadFilesViewVISIBLEViewGONE = ((viewmodelHomeworkUserReadFilesSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Applies values computed under the same mask. Outside it these locals keep their
        // defaults, so writing them then would blank the views.
        if ((dirtyFlags & 0x181L) != 0) {

                // Passes the writer's photo url, possibly null, to the project's setCircleImgUrl
                // adapter.
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setCircleImgUrl(this.ivThumb, viewmodelHomeworkUserReadUserPhoto);
                this.rvFiles.setVisibility(viewmodelHomeworkUserReadFilesViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContents, viewmodelHomeworkUserReadWorkContent);
                this.tvContents.setVisibility(viewmodelHomeworkUserReadWorkContentLengthInt0ViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewmodelHomeworkUserReadDisplayPosted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelHomeworkUserReadDisplayUserName);
        }
        if ((dirtyFlags & 0x1f1L) != 0) {

                // Runs on any of the six bits, passing the post type name, file list, listener and
                // both flags. For example, setting only isOwner (0x10) reaches this call while the
                // block above is skipped.
                com.evvotec.app.hiclass.android.ui.DataBindingAdapterKt.setFilesAdapter(this.rvFiles, postTypeHomeworkName, viewmodelHomeworkUserReadFiles, onDownloadClicked, isOwner, isDirectPlayVideo);
        }
        // Included layouts run their pending bindings after this layout's own views are set.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutLoading);
    }
}
