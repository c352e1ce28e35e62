/*
 * Switches a post's scrap state for a user. When the post is scrapped it deletes the scrap,
 * otherwise it adds one, and it broadcasts the new state.
 */
package com.evvotec.app.hiclass.android.ui.more

import com.evvotec.app.hiclass.android.ui.common.BroadcastManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ScrapToggle(
  private val isScrap: Boolean,
  private val activity: MoreScrapActivity,
  private val postUri: String,
  private val userUri: String
) {
  suspend fun toggle() {
    if (isScrap) {
      activity.newPostViewModel.deleteUserScrap(postUri, userUri)
        .catch { it.printStackTrace() }
        .collect {
          // Broadcasts once for each value the delete flow emits.
          BroadcastManager.sendScrap(postUri, false)
        }
    } else {
      activity.newPostViewModel.postUserScrap(postUri, userUri)
        .catch { it.printStackTrace() }
        .collect {
          BroadcastManager.sendScrap(postUri, true)
        }
    }
  }
}
