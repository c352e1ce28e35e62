/*
 * Response shape for one safe phone record, carrying insert and update audit fields plus the
 * related user, bizcall and link objects.
 */
package com.evvotec.app.hiclass.android.net.model

data class SafePhoneDto(
        val insertedUser: RegUser?,
        val insertedAddress: String?,
        val insertedTimestamp: Long?,
        val updatedUser: RegUser?,
        val updatedAddress: String?,
        val updatedTimestamp: Long?,
        val userRealPhone: String?,
        val userSafePhone: String?,
        val used: Boolean?,
        val bizcall: Bizcall?,
        val user: UserDto?,
        val currentId: String?,
        val _links: Linkz?)
