/*
 * Wraps a list of uploaded signature files as a no-argument callback that hands them on, passing
 * null instead of an empty list.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer

private class SignaturesUploadCompleted(
    private val onCompleted: (List<SurveyAnswer.GetReadContents.File>?) -> Unit,
    private val files: List<SurveyAnswer.GetReadContents.File>
) : () -> Unit {

    override fun invoke() {
        onCompleted(files.takeIf { it.isNotEmpty() })
    }
}
