/*
 * A video item in a see-all list, holding its thumbnail and playback URLs, its source File, paging
 * data, insertion date and a mutable selection flag.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.File
import java.time.LocalDate

data class SeeAllVideoModel(
    val thumbnailUrl: String,
    val videoUrl: String,
    val seq: Long,
    val file: File,
    override val page: Int,
    override val lastPage: Int,
    val insertedLocalDate: LocalDate,
    var isSelect: Boolean = false
) : IFileSeeAll
