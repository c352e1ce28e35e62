/*
 * Converts each see-all tab type to its GetClassPostFile.Mode, where PHOTO maps to IMAGE and the
 * others map to same-named modes.
 */
package com.evvotec.app.hiclass.android.refactoring.model

import com.evvotec.app.hiclass.android.refactoring.api.response.GetClassPostFile

enum class SeeAllType {
    PHOTO,
    VIDEO,
    FILE;

    /**
     * The when has no else branch, so adding a constant breaks compilation until it is mapped
     * here.
     */
    fun toMode(): GetClassPostFile.Mode {
        return when (this) {
            SeeAllType.PHOTO -> GetClassPostFile.Mode.IMAGE
            SeeAllType.VIDEO -> GetClassPostFile.Mode.VIDEO
            SeeAllType.FILE -> GetClassPostFile.Mode.FILE
        }
    }
}
