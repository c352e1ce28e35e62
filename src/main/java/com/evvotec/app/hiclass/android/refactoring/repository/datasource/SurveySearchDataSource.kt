/*
 * Loads survey search results page by page for the Paging library, one ApiService call per load,
 * and turns each result into a SurveyReadModel with its date range, participate button and button
 * text filled in. The key is a zero-based page number. A refresh restarts at page 0 with a size
 * large enough to cover every page the key says was already loaded. The button depends on the
 * item's target flag, survey state and answer status, while its text also depends on the survey
 * type and on the surveyStatus filter given to the constructor.
 */
package com.evvotec.app.hiclass.android.refactoring.repository.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.evvotec.app.hiclass.android.net.model.SurveyAnswerStatus
import com.evvotec.app.hiclass.android.net.model.SurveyParticipateButtonStatus
import com.evvotec.app.hiclass.android.net.model.SurveyStatus
import com.evvotec.app.hiclass.android.refactoring.api.service.ApiService
import com.evvotec.app.hiclass.android.refactoring.model.SurveyReadModel
import com.evvotec.app.hiclass.android.utils.DateUtils

class SurveySearchDataSource(
    private val service: ApiService,
    private val viewType: String?,
    private val surveyStatus: String?,
    private val classIds: List<String>? = null
) : PagingSource<Int, SurveyReadModel>() {
    /**
     * Every refresh is handed key 0 whatever the scroll position, so the widened refresh size in
     * load only applies when a refresh arrives with a larger key.
     */
    override fun getRefreshKey(state: PagingState<Int, SurveyReadModel>): Int? = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SurveyReadModel> {
        try {
            // A null key means the first load, which reads page 0.
            val nextPage = params.key ?: 0
            var page = nextPage
            // offset is both the key of the following page and the number of 20-item pages a
            // refresh must cover: key 2 gives offset 3.
            val offset: Int = nextPage + 1
            var limit = 20
            //SwipeRefresh로 reload할시 기존에 저장되어 있던 만큼 조회
            if(params is LoadParams.Refresh) {
                if(nextPage > 0) {
                    // Key 2 on refresh asks for 20 * 3 = 60 items from page 0, so pages 0 to 2
                    // come back in one request.
                    limit *= offset
                }
                page = 0
            }

            val response = service.awaitSurveySearch(viewType = viewType, surveyStatus = surveyStatus, classIds = classIds, page = page.toLong(), size = limit)
            // size decides below whether another page exists; a missing _embedded block or surveys
            // list counts as 0.
            val size = response._embedded?.surveys?.size ?: 0
            val data = response._embedded?.surveys?.map {
                //### 서베이 모델 매핑
                it.mapper().apply {
                    //### 서베이 기간 표시 (00.00.00 ~ 00.00.00)
                    displaySurveyDate = DateUtils.getSurveyParticipateDateTime(timestampStart) + " ~ " + DateUtils.getSurveyParticipateDateTime(timestampEnd)
                    //### 체험모드가 아니고 대상자인 경우만 버튼 노출 여부 체크
                    when(isSimulationMode) {
                        // Only when simulation mode is false is the button worked out from the
                        // item; any other value keeps the mapper's button, except on the END list.
                        false -> {
                            participateButton = when {
                                // A target of a running survey gets PARTICIPATE while unanswered
                                // or waiting and COMPLETE once temporarily saved or answered; an
                                // ended survey only gets COMPLETE if answered.
                                isTarget == true && surveyState == SurveyStatus.DOING && answerStatus == SurveyAnswerStatus.NONE -> SurveyParticipateButtonStatus.PARTICIPATE
                                isTarget == true && surveyState == SurveyStatus.DOING && answerStatus == SurveyAnswerStatus.WAIT -> SurveyParticipateButtonStatus.PARTICIPATE
                                isTarget == true && surveyState == SurveyStatus.DOING && answerStatus == SurveyAnswerStatus.TEMPORARY -> SurveyParticipateButtonStatus.COMPLETE
                                //신청 내역 확인 및 변경 | 신청 내역 확인 버튼
                                isTarget == true && surveyState == SurveyStatus.DOING && answerStatus == SurveyAnswerStatus.COMPLETE -> SurveyParticipateButtonStatus.COMPLETE
                                //신청 내역 확인
                                isTarget == true && surveyState == SurveyStatus.END && answerStatus == SurveyAnswerStatus.COMPLETE -> SurveyParticipateButtonStatus.COMPLETE
                                //그외 대상자가 아니면 표시 X
                                else -> null
                            }

                            //### 상태별 버튼 텍스트 표시용
                            participateButtonText = when {
                                // For apply-type surveys the COMPLETE text is chosen by the list
                                // filter surveyStatus, not by the item's own surveyState.
                                surveyType?.isApplyType == true -> {
                                    when(participateButton) {
                                        SurveyParticipateButtonStatus.PARTICIPATE, SurveyParticipateButtonStatus.MODIFY -> "신청하기"
                                        SurveyParticipateButtonStatus.COMPLETE ->
                                            when(surveyStatus) {
                                                "DOING" -> "나의 신청내역 확인 및 변경"
                                                else -> "나의 신청내역 확인"
                                            }
                                        else -> null
                                    }
                                }
                                else -> {
                                    // Other survey types take their text from the button status's
                                    // list property, or null when no button is shown.
                                    participateButton?.let {
                                        it.list
                                    }
                                }
                            }
                        }
                        else -> {
                            //체험 모드에서 종료 리스트인 경우 버튼 제거
                            if(surveyStatus == "END") {
                                participateButton = null
                            }
                        }
                    }
                    //### 상세보기 버튼 여부
                    isVisibleApplyDetailButton = surveyType?.isApplyType == true && isTarget == true
                }
            }

            // A page shorter than 20 items ends paging; otherwise key 0 points on to key 1.
            // prevKey is null, so paging never goes backwards.
            return LoadResult.Page(
                data = data?.toMutableList() ?: mutableListOf(),
                prevKey = null,
                nextKey = if (size < 20) null else offset
            )

        }catch (e: Exception) {
            e.printStackTrace()
            // Any exception from the request or the mapping is printed and returned as an error
            // result instead of being thrown, so the pager can show it and retry.
            return LoadResult.Error(e)
        }
    }
}
