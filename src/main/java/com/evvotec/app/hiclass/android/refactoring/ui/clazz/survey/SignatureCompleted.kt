package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer

private class SignatureCompleted(
    private val onCompleted: (SurveyAnswer.GetReadContents.File) -> Unit,
    private val question: SurveyAnswer.GetReadContents.Question
) : (String?, String?) -> Unit {

    /**
     * Builds one answer file for this question from a signature: type SIGN, PNG content, sortNo
     * 1. filePath becomes fileName; keys stay null, and data or path may be null.
     */
    override fun invoke(data: String?, filePath: String?) {
        onCompleted(SurveyAnswer.GetReadContents.File(
            fileId = null,
            fileTargetType = "ANSWER",
            surveyId = null,
            questionId = question.questionId,
            itemId = null,
            answerId = null,
            respondentId = null,
            sortNo = 1,
            fileCategory = "SIGN",
            fileLinkUrl = null,
            fileOriginalPath = data,
            fileContentType = "image/png",
            fileConvertPath = null,
            fileName = filePath,
            fileSize = null,
            fileTranscodePath = null,
            fileThumbnailPath = null,
            fileAlign = "CENTER",
            isDel = false
        ))
    }
}
