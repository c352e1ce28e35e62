/*
 * Permission error whose message is the app's no_access_permission string, read from the AppMain
 * instance when the exception is constructed.
 */
package com.evvotec.app.hiclass.android.exception

import com.evvotec.app.hiclass.android.AppMain
import com.evvotec.app.hiclass.android.R

class PostPermissionDeniedException : RuntimeException(AppMain.getInstance().getString(R.string.no_access_permission))
