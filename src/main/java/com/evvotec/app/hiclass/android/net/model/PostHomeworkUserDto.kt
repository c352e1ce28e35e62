/*
 * Models one homework submission with its creator and editor details, work text, files and links;
 * every constructor field defaults to null, so any value left out stays null.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.net.HICLASS_API_DOMAIN

import java.util.ArrayList

data class PostHomeworkUserDto(
  val insertedUser           :RegUser         ?=null,
  val insertedAddress        :String          ?=null,
  val insertedTimestamp      :Long            ?=null,
  val updatedUser            :RegUser         ?=null,
  val updatedAddress         :String          ?=null,
  val updatedTimestamp       :Long            ?=null,
  var workContent            :String          ?=null,
  val del                    :Boolean         ?=null,
  val writeUser              :WriteUser       ?=null,
  val post                   :PostDto         ?=null,
  val user                   :UserDto         ?=null,
  val files                  :ArrayList<File> ?= null,
  val currentId              :String?         =  null,
  val _links                 :Linkz           ?=null,
  val memberId               :String          ?=null,
  val workId                 :String          ?=null
){
  /**
   * These display strings sit in the class body, so copy, equals, hashCode and toString ignore
   * them.
   */
  var displayTitle   :String?= null
  var displayUserName:String?= null
  var displayPosted  :String?= null
  /**
   * Returns null when workId is null; a workId of "42" gives
   * "$HICLASS_API_DOMAIN/postHomeworkUsers/42".
   */
  fun getPostHomeworkUserWorkUri():String?{
    return workId?.let { "$HICLASS_API_DOMAIN/postHomeworkUsers/$it" }
  }

}
