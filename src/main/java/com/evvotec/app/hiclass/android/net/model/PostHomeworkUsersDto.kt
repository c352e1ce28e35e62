/*
 * Groups one page of submissions with its links and paging details, all of them nullable.
 */
package com.evvotec.app.hiclass.android.net.model

data class PostHomeworkUsersDto(
  val _embedded   :PostHomeworkUsers?= null,
  val _links      :Linkz?= null,
  val page        :Page ?= null
)
