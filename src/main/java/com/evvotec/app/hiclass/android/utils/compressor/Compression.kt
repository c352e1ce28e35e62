/*
 * Holds constraints in the order added, and Compressor applies them in that order.
 */
package com.evvotec.app.hiclass.android.utils.compressor

class Compression {

    internal val constraints = mutableListOf<CompressionConstraint>()

    fun constraint(constraint: CompressionConstraint) {
        constraints.add(constraint)
    }
}
