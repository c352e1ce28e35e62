package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.PostType

/**
 * 조인한 클래스 새글 모델
 * */
data class NewPostModel(
    // 게시물 고유식별 아이디
    val postId: String, // 게시물 아이디
    val postTitle: String?,
    val postType: PostType,
    val postContent: String?,
    val posted: Long?,
    val parentUri: String?, // parent
    val parent: NewPostParentModel?,  // 조인된클래스(수업리스트)
    val content: String, // ? 게시물 내용
    val postUri: String? = null, // ? 게시물 이미지
    var version: String? = null,
    val files: List<NewPostFileModel>?, //게시물 첨부이미지

    // 기타정보
    var board: ClassBoardModel? = null, // 게시판
    val folder: ClassBoardModel.FolderModel? = null,  // 폴더 : (board)폴더
) : IPostItem
