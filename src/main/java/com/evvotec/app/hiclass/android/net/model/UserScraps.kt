/*
 * Holds the scrap list of an embedded list response.
 */
package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

data class UserScraps(val userScraps: ArrayList<UserScrapDto>?) {}
