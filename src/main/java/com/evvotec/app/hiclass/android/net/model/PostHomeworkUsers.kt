/*
 * Holds the nullable submission list that PostHomeworkUsersDto carries as _embedded.
 */
package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

data class PostHomeworkUsers(
  val postHomeworkUsers   :ArrayList<PostHomeworkUserDto>? = null
)
