package com.evvotec.app.hiclass.android.net.model

import android.net.Uri
import com.evvotec.app.hiclass.android.refactoring.ext.convertFileName
import com.evvotec.app.hiclass.android.utils.CommonUtils

class PostResponse {
    companion object {
        private val TAG by lazy { "PostResponse" }

        /**
         * Prefers the nested school's name. Falls back to the parent's own schoolName only when
         * school is null.
         */
        fun getSchoolName(post: PostDto): String? {
            return post.parent?.run {
                if(school != null) school?.schoolName else schoolName
            }
        }

        fun getSchoolName(post: PostView): String? {
            return post.parent?.run {
                if(schoolName != null) schoolName else parentName
            }
        }

        fun getSchoolGradeBan(post: PostDto): String? {
            return post.parent?.run {
                // Gives null when there is no nested school. A blank or "ANY" grade is left out,
                // leaving school name and class.
                if(school != null) {
                    if (classGrade.isNullOrBlank() || "ANY".equals(classGrade)) {
                        school?.schoolName+" "+classBan
                    } else {
                        school?.schoolName+" "+classGrade+"학년 "+classBan
                    }
                } else null
            }
        }

        fun getSchoolGradeBan(post: PostView): String? {
            return post.parent?.run {
                if(className != null) className
                else parentName
            }
        }

        /**
         * The same path fills both localPath and fileOriginalPath. The content type follows the
         * extension after the last dot.
         */
        fun getFile(path: String): File {
            val extractedFileName = convertFileName(java.io.File(path).name)
            val ext= CommonUtils.getLastIndexString(extractedFileName, ".")
            return File().apply {
                localPath = path
                fileOriginalPath = path
                fileName = extractedFileName
                fileContentType = CommonUtils.getFileContentType(ext)
            }
        }

        /**
         * The regex removes every "(digits)" group, e.g. "report(2).pdf" becomes "report.pdf".
         * Only the outer spaces are trimmed.
         */
        fun getFile(fileUri: Uri): File {
            // Drops "(n)" counters from the document name
            val extractedFileName = convertFileName(CommonUtils.getDocumentFileName(fileUri))?.replace("\\(\\d+\\)".toRegex(), "")?.trim()?.toString()

            val ext= CommonUtils.getLastIndexString(extractedFileName, ".")
            // Only localUri is set here. localPath and fileOriginalPath stay unset, unlike the
            // path overload.
            return File().apply {
                localUri = fileUri
                fileName = extractedFileName
                fileContentType = CommonUtils.getFileContentType(ext)
            }
        }
    }
}
