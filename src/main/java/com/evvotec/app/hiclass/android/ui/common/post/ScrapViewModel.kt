/*
 * Loads a user's scrapped posts one page at a time, fills in display fields on each post, and
 * publishes the page and the total count through LiveData. m_nCurPage holds the last loaded page
 * between calls. Each fetch requests the following page and marks the optional scroll listener as
 * loading until the repository callback runs. When the last page arrives, the listener is marked
 * finished. A failed request sets both LiveData values to null.
 */
package com.evvotec.app.hiclass.android.ui.common.post

import androidx.lifecycle.MutableLiveData

import com.evvotec.app.hiclass.android.net.HiClassRepository
import com.evvotec.app.hiclass.android.net.model.ClazzSubscribeView
import com.evvotec.app.hiclass.android.net.model.MyInfo
import com.evvotec.app.hiclass.android.net.model.UserScrapDto
import com.evvotec.app.hiclass.android.net.model.UserScrapsDto
import com.evvotec.app.hiclass.android.net.model.UserType
import com.evvotec.app.hiclass.android.refactoring.ext.isClassType
import com.evvotec.app.hiclass.android.refactoring.ext.isSchoolType
import com.evvotec.app.hiclass.android.ui.BaseViewModel
import com.evvotec.app.hiclass.android.ui.clazz.ClassViewModel
import com.evvotec.app.hiclass.android.ui.clazz.detail.EndlessRecyclerOnScrollListener

class ScrapViewModel(val endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener?): BaseViewModel() {

    val PAGE_SIZE = 20
    var mUserScraps = MutableLiveData<ArrayList<UserScrapDto>>()   //SCRAP LIST
    var mTotalScrap = MutableLiveData<String>()   //총 SCRAP COUNT
    /**
     * Index of the last loaded page; -1 means nothing is loaded yet, so the first request asks for
     * page 0.
     */
    var m_nCurPage = -1L

    /**
     * Requests page m_nCurPage + 1 with 20 items, newest posted first. For example, after page 2
     * has loaded, the next call asks for page 3.
     */
    fun fetchScrapSearch(userUri: String? = null) {

        endlessRecyclerOnScrollListener?.setLoading(true)
        HiClassRepository.getInstance().userScrapSearch(userUri
            , postStatus = listOf("COMPLETE","TEMPORARY","RESERVE")  //scrap 에서는 삭제,보관 게시물 제외, 임시저장 게시물 포함
            , page = (m_nCurPage + 1).toInt(), size = PAGE_SIZE, sort = "post.posted,desc"
        ) { success: Boolean, user_scrap: UserScrapsDto? ->
            endlessRecyclerOnScrollListener?.setLoading(false)
            if (success) {
                user_scrap?._embedded?.userScraps?.forEach {
                    it.post?.let {
                        it.files?.let { files ->
                            for (file in files) {
                                // If several files are flagged THUMBNAIL, the last one in the list
                                // wins.
                                if ("THUMBNAIL" == file.fileFlag) {
                                    it.shareThumbnail = file.fileOriginalPath
                                }
                            }
                            // Without a flagged thumbnail, the first file is used, preferring its
                            // thumbnail path, then its converted path, then its original path. A
                            // post with no files keeps a blank thumbnail.
                            if (it.shareThumbnail.isNullOrBlank()) {
                                if (files.isNotEmpty()) {
                                    val file = files[0]
                                    it.shareThumbnail =
                                        file.fileThumbnailPath ?: (file.fileConvertPath
                                            ?: (file.fileOriginalPath))
                                }
                            }
                        }

                        // When postType is null, subTitle and showShare are left as they were.
                        it.postType?.let { postType ->
                            if (postType.isClassType()) {
                                it.subTitle = it.parent?.className
                            } else if (postType.isSchoolType()) {
                                it.subTitle = it.parent?.schoolName
                            }

                            // School posts are shareable only by teachers. Class posts are
                            // shareable only when the class is ACTIVATE and the post is COMPLETE.
                            // Every other type is not shareable.
                            it.showShare = if(postType.isSchoolType()) {
                                //교육기관에 대한 게시물은 선생님만 share가능
                                MyInfo.getInstance().isTeacher()
                            } else if(postType.isClassType()) {
                                //클래스 어떤 롤이던 모두 포함. 단 클래스가 ACTIVATE 상태이고 게시물 상태가 COMPLETE 인 것만
                                it.parent?.classStatus == "ACTIVATE" && it.postStatus == "COMPLETE"  //[리팩토링] 게시물 상태 값 변수로 받아서 비교해야 함.
                            } else {
                                false
                            }
                        }

                        // Maps the role in the cached class membership: OWNER or MANAGER becomes
                        // TEACHER, and any other role becomes STUDENT or PARENTS depending on the
                        // signed-in user. The value is null when there is no parentUri or the
                        // class is not cached.
                        val userType = it.parentUri?.let { ClassViewModel.getClass(it)?.let { clazz: ClazzSubscribeView ->
                            if(clazz.memberRole == "OWNER" || clazz.memberRole == "MANAGER") {
                                UserType.TEACHER
                            } else {
                                if(UserType.STUDENT == MyInfo.getInstance().userType) UserType.STUDENT else UserType.PARENTS
                            }
                        }}
                        it.mapper(userType)
                    }

                }

                m_nCurPage =  user_scrap?.page?.number ?: 0

                // Example: with totalPages 3 and page 2 just loaded, 3 <= 3, so paging stops. An
                // empty result with totalPages 0 also stops paging.
                if((user_scrap?.page?.totalPages ?: 0L) <= m_nCurPage + 1) {
                    endlessRecyclerOnScrollListener?.setFinished()
                }
                // Carries only the items of the page just fetched, not the items of earlier pages.
                mUserScraps.value = user_scrap?._embedded?.userScraps
                mTotalScrap.value = user_scrap?.page?.totalElements?.toString()
            } else {
                // m_nCurPage is not advanced here, so the next call requests the same page again.
                mUserScraps.value = null  //error
                mTotalScrap.value = null
            }
        }
    }
}
