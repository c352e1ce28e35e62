package com.evvotec.app.hiclass.android.refactoring.model

/**
 * 조인한 클래스리스트 헤더 모델
 * */
data class NewPostTopModel(
        val postId : String) : IPostItem
