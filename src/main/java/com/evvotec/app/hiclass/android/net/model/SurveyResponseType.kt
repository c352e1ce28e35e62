/*
 * Three survey response kinds, MEMBER, ANONYMOUS and EXTERNAL, with no attached data.
 */
package com.evvotec.app.hiclass.android.net.model

enum class SurveyResponseType{
    MEMBER, ANONYMOUS, EXTERNAL
}
