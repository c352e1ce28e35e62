/*
 * Handles a tap in the post options list dialog. It finds the tapped menu entry and runs the
 * matching action on the detail activity: pin, unpin, delete or edit. Editing a post that has
 * images and tables first opens a two-button dialog, and only its OK button goes on to the
 * subscription check before editing.
 */
package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.R
import com.evvotec.app.hiclass.android.ui.common.Menu
import com.evvotec.app.hiclass.android.ui.common.OnListDialogItemClickListener
import com.evvotec.app.hiclass.android.ui.common.TwoButtonDialog

class PostOptionsItemClickListener (private val items: ArrayList<Menu>, private val activity: BaseDetailActivityV2<*>): OnListDialogItemClickListener {
    override fun onItemClick(position: Int) {
        // The action is chosen by comparing the entry's text with localized strings, so each menu
        // text must match one of these resources exactly. An entry that matches none of them does
        // nothing.
        val item = items.get(position).text
        when (item) {
            activity.getString(R.string.post_add_top) -> {
                activity.showAlertPostPin(true)
            }

            activity.getString(R.string.post_remove_top) -> {
                activity.showAlertPostPin(false)
            }

            activity.getString(R.string.post_delete) -> {
                activity.onDeletePostFromToolbarMenu()
            }

            activity.getString(R.string.post_edit) -> {
                // A post that is not loaded yet counts as having no images or tables, so the edit
                // goes straight on.
                val isImageTable = activity.postViewModel.post.value?.imageAndTable ?: false

                //　オプションメニューで投稿編集から画像を表を含む投稿を編集する場合、ヘルプの案内を表示する
                if (isImageTable) {
                    val dialog = TwoButtonDialog(activity)
                    dialog.setMessage(activity.getString(R.string.image_table_not_edit_v2))

                    dialog.setPositiveButtonText(activity.getString(R.string.confirm))
                    // OKを押した場合は課金が必要か再度確認し、必要なら処理を実行する
                    dialog.setPositiveButtonAction {
                        activity.checkSubscribeWithEditPost()
                    }
                    dialog.setNegativeButtonText(activity.getString(R.string.cancel))
                    // Cancel only closes the dialog and does not start an edit.
                    dialog.setNegativeButtonAction {  }
                    dialog.show()
                } else {
                    activity.checkSubscribeWithEditPost()
                }
            }
        }
    }
}
