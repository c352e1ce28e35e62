/*
 * Holds one information record: the creating and last-updating user, address and timestamp, plus
 * title, type, status, id and links, with every field nullable.
 */
package com.evvotec.app.hiclass.android.net.model

data class InformationDto (

    val insertedUser: RegUser?,

    val insertedAddress: String?,

    val insertedTimestamp: String?,

    val updatedUser: RegUser?,

    val updatedAddress: String?,

    val updatedTimestamp: String?,

    val infoTitle: String?,

    val infoType: String?,

    val infoStatus: String?,

    val currentId: String?,

    val _links: Linkz?
)
