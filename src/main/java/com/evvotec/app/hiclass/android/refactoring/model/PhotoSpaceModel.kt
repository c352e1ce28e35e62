/*
 * An IPhoto entry that carries only a width; equality compares just that width.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class PhotoSpaceModel(
    val width: Int
) : IPhoto
