/*
 * Six fixed kinds that tag each MainSchoolClassModel through its required type field.
 */
package com.evvotec.app.hiclass.android.refactoring.model

enum class MainSchoolClassType {
    SCHOOL,
    CLASS,
    CREATE_CLASS,
    JOIN,
    SEARCH,
    CLASS_YEAR
}
