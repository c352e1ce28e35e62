/*
 * Carries the fields for updating a submission, with post and user as plain strings and an
 * optional file list.
 */
package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

data class PostHomeworkUserUpdate(
  val workContent      :String? = null,
  val post             :String ?= null,
  val user             :String ?= null,
  val files            :ArrayList<File>? = null
)
