/*
 * Wraps a nullable list of submissions under the postHomeworkUserSearches key.
 */
package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

data class PostHomeworkUserSearches(
  val postHomeworkUserSearches   :ArrayList<PostHomeworkUserDto>? = null
)
