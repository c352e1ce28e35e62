/*
 * Three survey view values, ALL, MANAGER and TARGET, with no attached data.
 */
package com.evvotec.app.hiclass.android.net.model

enum class SurveyViewType {
    ALL, MANAGER, TARGET
}
