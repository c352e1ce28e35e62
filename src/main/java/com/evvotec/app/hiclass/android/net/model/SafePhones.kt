/*
 * Wraps the list of safe phone records, which may itself be null.
 */
package com.evvotec.app.hiclass.android.net.model

data class SafePhones(
        val userSafePhones: ArrayList<SafePhoneDto>?)
