package com.evvotec.app.hiclass.android.refactoring.util.selector

/**
 * How a drag selects. RANGE selects every row between the first row and the one under the finger,
 * giving rows that leave the range their earlier state back. PATH toggles each row the finger
 * enters, so going back over a row toggles it again.
 */
enum class Mode { RANGE, PATH }
