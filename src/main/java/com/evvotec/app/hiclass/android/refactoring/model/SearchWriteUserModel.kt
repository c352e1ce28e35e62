/*
 * A single shared, stateless instance typed as IClassDetailSearch.
 */
package com.evvotec.app.hiclass.android.refactoring.model

object SearchWriteUserModel : IClassDetailSearch
