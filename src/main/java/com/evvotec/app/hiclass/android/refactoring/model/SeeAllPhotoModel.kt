/*
 * Represents one photo entry in a paged IFileSeeAll list, keeping display and download URLs with
 * its File; isSelect starts false.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.File
import java.time.LocalDate

data class SeeAllPhotoModel(
    var url: String,
    val seq: Long,
    val file: File,
    override val page: Int,
    override val lastPage: Int,
    val downloadUrl: String,
    val insertedLocalDate: LocalDate,
    var isSelect: Boolean = false
) : IFileSeeAll
