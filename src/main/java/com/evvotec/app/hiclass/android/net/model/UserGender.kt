/*
 * Closed set of two gender constants; their names are their only data.
 */
package com.evvotec.app.hiclass.android.net.model

enum class UserGender {
    MALE, FAMALE
}
