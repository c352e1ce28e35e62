/*
 * Represents one file entry in a paged IFileSeeAll list, pairing the File with display fields and
 * its page and lastPage position.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.net.model.File
import java.time.LocalDate

data class SeeAllFileModel(
    val fileName: String,
    val fileExtension: String,
    val seq: Long,
    val file: File,
    override val page: Int,
    override val lastPage: Int,
    val fileType: FileType,
    val insertedLocalDate: LocalDate
) : IFileSeeAll
