/*
 * Marker type with no members; EmptyRecentlySearchHistoryModel is one implementer.
 */
package com.evvotec.app.hiclass.android.refactoring.model

interface IClassDetailSearch
