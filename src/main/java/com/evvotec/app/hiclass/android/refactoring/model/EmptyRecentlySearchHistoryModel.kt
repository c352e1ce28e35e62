/*
 * A stateless singleton IClassDetailSearch value that every reference shares as one instance.
 */
package com.evvotec.app.hiclass.android.refactoring.model

object EmptyRecentlySearchHistoryModel : IClassDetailSearch
