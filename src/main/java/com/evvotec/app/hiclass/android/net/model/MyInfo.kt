package com.evvotec.app.hiclass.android.net.model

/**
 * Arguments are positional, so uuid, name, imagePath must follow WriteUser's parameter order.
 */
fun MyInfo.writeUser(): WriteUser {
    return WriteUser(this.uuid, this.name, this.imagePath)
}
