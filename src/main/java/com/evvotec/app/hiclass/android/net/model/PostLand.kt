/*
 * Lists three fixed values, RECOMMENDATION, TIMELINE and POPUP, with no fields or methods.
 */
package com.evvotec.app.hiclass.android.net.model

enum class PostLand{
  RECOMMENDATION,
  TIMELINE,
  POPUP
}
