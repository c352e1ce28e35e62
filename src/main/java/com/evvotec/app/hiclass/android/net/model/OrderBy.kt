/*
 * Maps each sort choice to a label and a comment sort parameter.
 */
package com.evvotec.app.hiclass.android.net.model

enum class OrderBy(val string: String) {
    LATEST("latest"), REG("registration");

    val commentOrderByString: String
        get() {
            // REG sorts insertedTimestamp ascending, oldest first; any other value, which here is
            // only LATEST, sorts descending.
            return when (this) {
                REG -> "insertedTimestamp,asc"
                else -> "insertedTimestamp,desc"
            }
        }
}
