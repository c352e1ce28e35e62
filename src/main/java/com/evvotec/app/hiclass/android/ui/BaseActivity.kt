/*
 * Base activity that puts a subclass-supplied toolbar into the action bar, chooses its options
 * menu, handles the back and close items, and shows loading and message dialogs. Subclasses
 * override getToolbarView and getToolbarTitleView, and optionally getLoadingView; the toolbar
 * helpers set an icon and title only when these return views. An initToolbar overload should run
 * before the menu is built, because onCreateOptionsMenu reads the isMoreButton, isCloseButton and
 * menuResourceId values it stores. The loading indicator is either the subclass's own view,
 * toggled in place, or one LoadingDialog created on demand and held in loadingDialog.
 */
package com.evvotec.app.hiclass.android.ui

import android.content.Context
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ui.common.LoadingDialog
import com.evvotec.app.hiclass.android.ui.common.OneButtonDialog

open class BaseActivity : AppCompatActivity() {
    /**
     * Non-null only while the fallback dialog exists; dismissLoadDialog sets it back to null so
     * the next showLoadDialog builds a fresh one.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Stores a menu resource for onCreateOptionsMenu but leaves isMoreButton and isCloseButton as
     * they were, so a more or close menu set earlier still wins. With a back button it also clears
     * the Toolbar's own title, leaving only the separate title view.
     */
    protected fun initToolbar(customResourceId: Int, title: String, isBackButton: Boolean = true) {
        menuResourceId = customResourceId //옵션 메뉴 중 액션바에 출력될 메뉴
        if (isBackButton) {
            getToolbarView()?.setNavigationIcon(R.drawable.ic_header_ic_back)
            getToolbarView()?.setTitle("")
        }
        setSupportActionBar(getToolbarView())
        getToolbarTitleView()?.text = title
    }

    //resourceId가 0이면 타이틀 없음
    protected fun initToolbar(
        resId: Int = 0,
        isBackButton: Boolean = true,
        isCloseButton: Boolean = false,
        isMoreButton: Boolean = false
    ) {
        val title = if (resId == 0) "" else getString(resId)
        // canMain is not passed, so this path always leaves it false.
        initToolbar(
            title = title,
            isBackButton = isBackButton,
            isCloseButton = isCloseButton,
            isMoreButton = isMoreButton
        )
    }

    protected fun initToolbar(
        title: String,
        isBackButton: Boolean = true,
        isCloseButton: Boolean = false,
        isMoreButton: Boolean = false,
        canMain: Boolean = false
    ) {
        // These flags are read later by onCreateOptionsMenu and onOptionsItemSelected, so they
        // must be set before the menu is built.
        this.isMoreButton = isMoreButton
        this.canMain = canMain
        this.isCloseButton = isCloseButton
        // Empties the activity title, which setSupportActionBar below would otherwise carry onto
        // the Toolbar beside the custom title view.
        this.title = ""
        if (isBackButton) {
            getToolbarView()?.setNavigationIcon(R.drawable.ic_header_ic_back)
        }

        setSupportActionBar(getToolbarView())
        getToolbarTitleView()?.text = title
    }

    protected fun setTitle(title: String) {
        getToolbarTitleView()?.text = title
    }

    /**
     * Both return null by default; setSupportActionBar then gets null and no title text is
     * written.
     */
    open fun getToolbarView(): Toolbar? = null
    open fun getToolbarTitleView(): TextView? = null

    /**
     * Zero means no custom menu.
     */
    open var menuResourceId: Int = 0

    var isCloseButton = false
    var isMoreButton = false
    /** The toolbar's back goes on to the app's start screen when nothing lies under this one (opened from a push or link). */
    var canMain = false

    /**
     * Only one menu is inflated, checked in the order more, close, then menuResourceId; with
     * isMoreButton and isCloseButton both true, only the more menu appears.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (isMoreButton) {
            menuInflater.inflate(R.menu.more, menu)
            return true
        }
        if (isCloseButton) {
            menuInflater.inflate(R.menu.close, menu)
            return true
        }
        if (menuResourceId != 0) {
            menuInflater.inflate(menuResourceId, menu)
            return true
        } else return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            android.R.id.home -> {
                // onBackPressed below runs in both cases, so one tap opens the start screen and
                // closes this activity.
                if (canMain && isTaskRoot) packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
                onBackPressed()
            }
            R.id.menu_close -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * When a subclass returns a view here, the loading helpers toggle its visibility instead of
     * using a dialog.
     */
    open fun getLoadingView(): View? = null

    /**
     * Animates rootView from its current constraints to those of layout resId over 800 ms. The two
     * excluded text views are left out of the bounds animation and snap to their new place.
     */
    protected fun showScreen(context: Context, resId: Int, rootView: ConstraintLayout) {
        //Create new ConstraintSet object
        val constraintSet = ConstraintSet()
        constraintSet.clone(context, resId)
        val changeBounds = ChangeBounds()
        changeBounds.interpolator =
            AnticipateOvershootInterpolator(1.0f) //change the interpolator to change animation effect
        changeBounds.excludeTarget(R.id.tv_google_recently, true)
        changeBounds.excludeTarget(R.id.tv_google_student_recently, true)
        changeBounds.duration = 800
        TransitionManager.beginDelayedTransition(rootView, changeBounds)
        constraintSet.applyTo(rootView)
    }

    open fun showLoadDialog() {
        // Showing a dialog for a finishing or destroyed activity can throw, so nothing is shown
        // then.
        if (!isDestroyed && !isFinishing) {
            getLoadingView()?.let {
                it.visibility = View.VISIBLE
            } ?: run {
                // The null check keeps repeated calls from stacking a second dialog.
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(this, false, true)
                    loadingDialog?.show()
                }
            }
        }
    }

    /**
     * Unlike showLoadDialog, this has no lifecycle check, so a dialog that is showing is still
     * dismissed while the activity finishes.
     */
    open fun dismissLoadDialog() {
        getLoadingView()?.let {
            it.visibility = View.GONE
        } ?: run { loadingDialog?.let {
            if (it.isShowing) it.dismiss()
            loadingDialog = null
        }}
    }

    /**
     * A null buttonText falls back to the confirm string, and without runAction the button only
     * dismisses. runDismiss is posted to the UI thread whenever the dialog closes.
     */
    fun showMessagePopup(
        msg: String,
        buttonText : String? = getString(R.string.confirm),
        runAction: Runnable? = null,
        runDismiss: Runnable? = null,
        isCancelable: Boolean = true
    ) {
        val dialog = OneButtonDialog(this)
        dialog.setMessage(msg)
        dialog.setButtonText(buttonText ?: getString(R.string.confirm))
        dialog.setAction(runAction ?: Runnable { dialog.dismiss() })
        runDismiss?.let { run ->
            dialog.setOnDismissListener {
                runOnUiThread {
                    run.run()
                }
            }
        }

        // The dialog is always built, but it is made cancelable or not and shown only while the
        // activity is alive.
        if (!isFinishing && !isDestroyed) {
            dialog.setCancelable(isCancelable)
            dialog.show()
        }
    }
    /**
     * Works like showMessagePopup, but the dialog can never be cancelled and the button text
     * cannot be null.
     */
    fun showMessageNotCancelablePopup(
        msg: String,
        buttonText : String = getString(R.string.confirm),
        runAction: Runnable? = null,
        runDismiss: Runnable? = null,
    ) {
        val dialog = OneButtonDialog(this)
        dialog.setMessage(msg)
        dialog.setButtonText(buttonText)
        dialog.setAction(runAction ?: Runnable { dialog.dismiss() })
        runDismiss?.let { run ->
            dialog.setOnDismissListener {
                runOnUiThread {
                    run.run()
                }
            }
        }

        dialog.setCancelable(false)
        if (!isFinishing && !isDestroyed) {
            dialog.show()
        }
    }
}
