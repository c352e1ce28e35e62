/*
 * One compression goal: a check, and a step toward meeting it.
 */
package com.evvotec.app.hiclass.android.utils.compressor

import java.io.File

interface CompressionConstraint {

    fun isSatisfied(imageFile: File): Boolean
    fun satisfy(imageFile: File): File
}
