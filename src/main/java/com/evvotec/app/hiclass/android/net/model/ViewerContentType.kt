/*
 * Names the two kinds of viewer content, image and video, in lower case.
 */
package com.evvotec.app.hiclass.android.net.model

enum class ViewerContentType {
    image, video
}
