/*
 * Tags list row kinds: normal, date, header, setting and empty rows.
 */
package com.evvotec.app.hiclass.android.net.model.record

enum class ViewType {
    NORMAL,
    DATE,
    HEADER,
    SETTING,
    EMPTY
}
