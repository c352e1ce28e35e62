package com.evvotec.app.hiclass.android.ui.common.activity

import com.evvotec.app.hiclass.android.ui.common.editor.spans.HiclassVideoSpan

/**
 * BaseWriteActivityV2 내의 지정된 HiclassVideoSpan에 오버레이 재생 버튼을 설정하고,
 * 에디터 UI의 해당 스팬 정보를 업데이트하는 확장 함수입니다.
 * @param this@applyOverlayPlayButton 호출 위치의 BaseWriteActivityV2 인스턴스 (Receiver)
 * @param overlayVideoSpan 재생 버튼을 적용할 HiclassVideoSpan 객체
 */
internal fun BaseWriteActivityV2<*>.applyOverlayPlayButton(overlayVideoSpan: HiclassVideoSpan) {
    // Unlike encodeVideoSpan, no existing overlay is cleared before the play button is set.
    contentEditText.setOverlayPlayButton(overlayVideoSpan) // 오버레이 재생 버튼 설정
    contentEditText.updateSpan(overlayVideoSpan)           // 해당 스팬 정보 업데이트
}
