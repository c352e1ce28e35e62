/*
 * Holds one FAQ entry's non-null title, content and id, and implements java.io.Serializable.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import java.io.Serializable

data class FaqListModel (val title: String,
                         val content: String,
                         val id: String
) : Serializable
