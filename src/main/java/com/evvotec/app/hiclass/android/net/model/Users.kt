/*
 * Wraps a nullable list of UserDto values, which UsersDto carries under _embedded.
 */
package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

data class Users(
    val users: ArrayList<UserDto>?
)
