/*
 * Enumerates exactly two service kinds, AFTER_SCHOOL and CONSULTATION.
 */
package com.evvotec.app.hiclass.android.net.model

enum class ServedType {
    AFTER_SCHOOL,
    CONSULTATION
}
