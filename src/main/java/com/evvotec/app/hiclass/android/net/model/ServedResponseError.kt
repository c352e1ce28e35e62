/*
 * Pairs each error code name with a Korean message for display; Someone_else_applied and deleted
 * share the same text.
 */
package com.evvotec.app.hiclass.android.net.model

/**
 * A lookup by name through valueOf must match these exact spellings, including the capital S in
 * Someone_else_applied.
 */
enum class ServedResponseError(val message: String) {
    already_applied("이미 신청한 수업입니다."),
    count_exceeded("정원/대기자 신청이 마감되었습니다."),
    closed_class("폐강된 수업입니다."),
    overlap_time("신청하신 수업과 요일/시간이 중복됩니다."),
    answer_limit_exceeded("개까지 신청 가능합니다."),
    Someone_else_applied("신청이 불가능한 시간입니다.\n다시 선택해주세요."),
    deleted("신청이 불가능한 시간입니다.\n다시 선택해주세요."),
    nothing("")
}
