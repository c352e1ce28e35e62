package com.evvotec.app.hiclass.android.ui.common.activity

import android.text.SpannableStringBuilder

import com.evvotec.app.hiclass.android.ui.common.editor.EditorLog

/**
 * BaseWriteActivityV2 내의 에디터 텍스트를 지정된 스타일이 적용된 텍스트(SpannableStringBuilder)로 교체하고,
 * 로딩 다이얼로그를 닫는 확장 함수입니다.
 * @param this@replaceEditorTextFirst 호출 위치의 BaseWriteActivityV2 인스턴스 (Receiver)
 * @param replaceText 에디터에 표시할 텍스트
 */
internal fun BaseWriteActivityV2<*>.replaceEditorTextFirst(
    replaceText: SpannableStringBuilder
) {
    EditorLog.i("replace text")

    // The whole editor content is swapped for replaceText, spans included.
    contentEditText.replaceText(replaceText)

    // Dismissed only after the replacement, so the loading dialog stays up until the new text is
    // in place.
    dismissLoadDialog()
}
