package com.evvotec.app.hiclass.android.refactoring.ui.clazz.survey

import com.evvotec.app.hiclass.android.refactoring.api.response.SurveyAnswer

private class SignatureCompleted(
    private val onCompleted: (SurveyAnswer.GetReadContents.File) -> Unit,
    private val question: SurveyAnswer.GetReadContents.Question
) : (String?, String?) -> Unit {

    /**
     * Builds one answer file for this question from a signature: type SIGN, PNG content, fileOrder
     * 1. filePath becomes fileName; keys stay null, and data or path may be null.
     */
    override fun invoke(data: String?, filePath: String?) {
        onCompleted(SurveyAnswer.GetReadContents.File(
            ansKey = null,
            objectType = "ANSWER",
            objectKey = null,
            objectId = question.questionId,
            objectFileNo = null,
            questionOrder = null,
            file = null,
            fileOrder = 1,
            type = "SIGN",
            label = null,
            uploadedData = data,
            contentType = "image/png",
            fileKey = null,
            fileName = filePath,
            fileSize = null,
            filePageSize = null,
            fileContentsId = null,
            fileContentsType = "CENTER",
            isFileNotUploaded = false
        ))
    }
}
