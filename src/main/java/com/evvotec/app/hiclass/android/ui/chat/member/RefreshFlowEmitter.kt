package com.evvotec.app.hiclass.android.ui.chat.member

//리프레시 플로우에 이벤트를 보내는 클래스
private class RefreshFlowEmitter(
    private val fragment: ChatMemberListFragment
) {
    /**
     * This is a suspending call, so it must run in a coroutine. The event is a bare Unit with no
     * data.
     */
    suspend fun emitRefresh() {
        fragment.viewModel.refreshFlow.emit(Unit)
    }
}
