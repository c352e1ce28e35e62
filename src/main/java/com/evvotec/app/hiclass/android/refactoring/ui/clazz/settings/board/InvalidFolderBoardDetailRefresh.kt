package com.evvotec.app.hiclass.android.refactoring.ui.clazz.settings.board

/**
 * 보드 상세를 다시 불러오고, 기본 게시판이 아니면 게시판 이름 체크를 다시 초기화한다.
 */
internal fun ClassBoardSettingDetailActivity.refreshBoardDetailForInvalidFolder() {
    boardSettingDetailViewModel.fetchBoardDetail {
        // Runs only if boardDetail holds a value after the fetch; default boards skip the name
        // checker.
        boardSettingDetailViewModel.boardDetail.value?.let { model ->
            if (!model.isDefault) {
                initBoardNameChecker()
            }
        }
    }
}
