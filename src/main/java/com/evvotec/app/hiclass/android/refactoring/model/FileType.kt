/*
 * Maps each file kind to the drawable id of its icon.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.R

/**
 * iconResource holds an R.drawable id, an Int, so callers must load the drawable themselves.
 */
enum class FileType(val iconResource: Int) {
    PPT(R.drawable.ic_class_ic_file_ppt),
    PDF(R.drawable.ic_class_ic_file_pdf),
    EXCEL(R.drawable.ic_class_ic_file_excel),
    DOCUMENT(R.drawable.ic_class_ic_file_word),
    HWP(R.drawable.ic_class_ic_file_hancom),
    TXT(R.drawable.ic_class_ic_file_txt),
    ZIP(R.drawable.ic_class_ic_file_zip),
    ETC(R.drawable.ic_class_ic_txt_clip)
}
