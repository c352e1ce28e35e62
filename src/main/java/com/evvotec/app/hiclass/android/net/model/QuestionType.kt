/*
 * Enumerates ten question kinds, from CHOICE and SUBJECTIVE through NOTHING.
 */
package com.evvotec.app.hiclass.android.net.model

enum class QuestionType {
    CHOICE,
    SUBJECTIVE,
    SIGN,
    DROPDOWN,
    STAR,
    ATTACHMENTS,
    DESCRIPTION,
    CONSULTATION,
    AFTER_SCHOOL,
    NOTHING;
}
