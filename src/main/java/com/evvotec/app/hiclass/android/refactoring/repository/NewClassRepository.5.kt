package com.evvotec.app.hiclass.android.refactoring.repository

import com.evvotec.app.hiclass.android.net.model.File
import com.evvotec.app.hiclass.android.net.model.PostType
import com.evvotec.app.hiclass.android.refactoring.api.ApiResponse
import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassBoard
import com.evvotec.app.hiclass.android.refactoring.api.response.PostBoard
import com.evvotec.app.hiclass.android.refactoring.api.safeCall
import com.evvotec.app.hiclass.android.refactoring.api.safeCallNotFLow
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.model.FileType
import com.evvotec.app.hiclass.android.refactoring.model.IFileSeeAll
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllFileModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllPhotoModel
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllSort
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllType
import com.evvotec.app.hiclass.android.refactoring.model.SeeAllVideoModel
import com.evvotec.app.hiclass.android.utils.CommonUtils
import com.evvotec.app.hiclass.android.utils.SharedPreferencesHelper
import kotlinx.coroutines.flow.Flow
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import javax.inject.Inject

class NewClassRepository @Inject constructor(
    private val service: ApiService,
    private val appPreferences: SharedPreferencesHelper
) {

    suspend fun getClassBoardUnchecked(classId: String): Flow<ApiResponse<List<String>>> {
        return safeCall {
            service.awaitGetUncheckedClass(classId, appPreferences.getClassLastTimeStamp(classId))
                ._embedded.boardList.map { it.boardId }
        }
    }

    suspend fun getClassFolderUnchecked(classId: String, boardId: String, folderId: String): ApiResponse<Boolean> {
        return safeCallNotFLow {
            // A folder without a stored timestamp starts from the class timestamp
            if (appPreferences.getBoardLastTimeStamp(classId, boardId, folderId, -1L) == -1L) {
                val classLastTimeStamp = appPreferences.getClassLastTimeStamp(classId)
                appPreferences.setBoardLastTimeStamp(classId, boardId, folderId, classLastTimeStamp)
            }
            val folderLastTimeStamp = appPreferences.getBoardLastTimeStamp(classId, boardId, folderId)
            service.awaitGetUncheckedClassFolder(classId, folderLastTimeStamp, boardId, folderId).exists
        }
    }

    suspend fun getBoardNameCheck(classId: String, boardId: String, boardName: String): Flow<ApiResponse<Unit>> {
        return safeCall {
            service.awaitGetBoardNameCheck(classId, boardId, boardName)
        }
    }

    suspend fun postBoardsAdd(boardData: PostBoard.AddRequest): Flow<ApiResponse<GetClassBoard.ReadResponse>> {
        return safeCall {
            service.awaitPostBoardsAdd(boardData)
        }
    }

    private suspend fun classPostFile(
        classId: String,
        postType: PostType,
        boardId: String,
        folderId: String? = null,
        type: SeeAllType,
        sort: SeeAllSort,
        query: String? = null,
        dateTime: String? = null,
        page: Int
    ): Pair<MutableList<IFileSeeAll>, Int> {
        val response = service.awaitGetClassPostFile(
            classId = classId,
            searchType = type.toMode(),
            topic = postType, boardId = boardId, search = query, folderId = folderId,
            sort = sort.toSort(), postedDate = dateTime,
            page = page
        )
        val list = mutableListOf<IFileSeeAll>()
        response._embedded.files.forEach {
            val posted = it.posted
            val postedDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(posted ?: 0L), ZoneId.systemDefault()).toLocalDate()

            list.add(
                if (type == SeeAllType.VIDEO) {
                    SeeAllVideoModel(
                        posterUrl = it.fileThumbnailPath ?: "",
                        videoUrl = it.fileTranscodePath ?: "",
                        seq = it.seq,
                        imageFile = File(
                            it.fileName,
                            it.fileSize.toString(),
                            it.fileContentType,
                            it.fileFlag.toString(),
                            it.fileOriginalPath,
                            it.fileConvertPath,
                            it.fileTranscodePath,
                            it.fileThumbnailPath
                        ),
                        page = page,
                        maxPage = (response.page.totalPages?.toInt() ?: 1) - 1,
                        date = postedDate
                    )
                } else if (type == SeeAllType.FILE) {
                    val fileExtension = CommonUtils.getLastIndexString(it.fileName, ".")
                    val fileName = it.fileName.replace(".$fileExtension", "")
                    val fileExtensionLowerCase = fileExtension.lowercase(Locale.ROOT)
                    val fileType = when {
                        fileExtensionLowerCase == "hwp" -> FileType.HWP
                        fileExtensionLowerCase == "pdf" -> FileType.PDF
                        fileExtensionLowerCase == "ppt" -> FileType.PPT
                        fileExtensionLowerCase == "pptx" -> FileType.PPT
                        fileExtensionLowerCase == "xls" -> FileType.EXCEL
                        fileExtensionLowerCase == "xlsx" -> FileType.EXCEL
                        fileExtensionLowerCase == "doc" -> FileType.DOCUMENT
                        fileExtensionLowerCase == "docx" -> FileType.DOCUMENT
                        fileExtensionLowerCase == "zip" -> FileType.ZIP
                        fileExtensionLowerCase == "txt" -> FileType.TXT
                        else -> FileType.ETC
                    }
                    SeeAllFileModel(
                        fileName = fileName,
                        fileExtension = ".$fileExtension",
                        seq = it.seq,
                        imageFile = File(
                            it.fileName,
                            it.fileSize.toString(),
                            it.fileContentType,
                            it.fileFlag.toString(),
                            it.fileOriginalPath,
                            it.fileConvertPath,
                            it.fileTranscodePath,
                            it.fileThumbnailPath
                        ),
                        page = page,
                        maxPage = (response.page.totalPages?.toInt() ?: 1) - 1,
                        fileType = fileType,
                        date = postedDate
                    )
                } else {
                    SeeAllPhotoModel(
                        url = it.fileConvertPath ?: it.fileThumbnailPath ?: it.fileOriginalPath
                        ?: "",
                        seq = it.seq,
                        imageFile = File(
                            it.fileName,
                            it.fileSize.toString(),
                            it.fileContentType,
                            it.fileFlag.toString(),
                            it.fileOriginalPath,
                            it.fileConvertPath,
                            it.fileTranscodePath,
                            it.fileThumbnailPath
                        ),
                        page = page,
                        maxPage = (response.page.totalPages?.toInt() ?: 1) - 1,
                        originalUrl = it.fileOriginalPath ?: "",
                        date = postedDate
                    )
                }
            )
        }

        return Pair(list, response.page.totalElements?.toInt() ?: 0)
    }

}
