package com.evvotec.app.hiclass.android.refactoring.model

/*
 최근 검색기록 - Model
 */
object NotUsedRecentlySearchHistoryModel : IClassDetailSearch
