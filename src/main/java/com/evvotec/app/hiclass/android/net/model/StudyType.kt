/*
 * Lists five study types, each paired with a string resource for its display text.
 */
package com.evvotec.app.hiclass.android.net.model

import com.evvotec.app.hiclass.android.R

/**
 * textRes holds an R.string resource id, not the text itself.
 */
enum class StudyType(val textRes: Int) {
  TRAVEL(R.string.study_type_travel),
  VISITING(R.string.study_type_visiting),
  TOUR(R.string.study_type_tour),
  EXPERIENCE(R.string.study_type_experience),
  HOME(R.string.study_type_home),
}
