/*
 * Lists the two values a file flag can take: IMAGE_PACK and FILE.
 */
package com.evvotec.app.hiclass.android.net.model

enum class FileFlag {
    IMAGE_PACK, FILE
}
