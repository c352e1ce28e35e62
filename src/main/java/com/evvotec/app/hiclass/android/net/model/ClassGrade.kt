/*
 * Grades tagged with their school type and a display text; the same text repeats across school
 * types, so a grade is only identified by pairing text with schoolType.
 */
package com.evvotec.app.hiclass.android.net.model

enum class ClassGrade(val text: String, val schoolType: SchoolType) {
    /**
     * The only kindergarten entry, standing for all ages rather than one grade.
     */
    K("학년무관", SchoolType.KINDERGARTEN),
    E1("1학년", SchoolType.ELEMENTARY),
    E2("2학년", SchoolType.ELEMENTARY),
    E3("3학년", SchoolType.ELEMENTARY),
    E4("4학년", SchoolType.ELEMENTARY),
    E5("5학년", SchoolType.ELEMENTARY),
    E6("6학년", SchoolType.ELEMENTARY),
    M1("1학년", SchoolType.MIDDLE),
    M2("2학년", SchoolType.MIDDLE),
    M3("3학년", SchoolType.MIDDLE),
    H1("1학년", SchoolType.HIGH),
    H2("2학년", SchoolType.HIGH),
    H3("3학년", SchoolType.HIGH),
    U1("1학년", SchoolType.UNIVERSITY),
    U2("2학년", SchoolType.UNIVERSITY),
    U3("3학년", SchoolType.UNIVERSITY),
    U4("4학년", SchoolType.UNIVERSITY),
    /**
     * NONE and NOTHING share an empty text and SchoolType.NONE, so only the constant name tells
     * them apart.
     */
    NONE("", SchoolType.NONE),
    NOTHING("", SchoolType.NONE)
}
