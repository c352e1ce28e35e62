/*
 * Turns a response carrying a key-to-name map of apply types into a list of ClazzApplyType models.
 */
package com.evvotec.app.hiclass.android.refactoring.api.response

import com.evvotec.app.hiclass.android.refactoring.model.ClazzApplyType

class GetApplyType {

    data class Response(
        val applyTypes: Map<String, String>?
    ): BaseResponse<List<ClazzApplyType>>() {
        override fun mapper(): List<ClazzApplyType> {
            // Each map entry becomes one model, in the map's iteration order. A null map yields an
            // empty list rather than null.
            return this.applyTypes?.map {
                ClazzApplyType(
                    key = it.key,
                    name = it.value
                )
            } ?: emptyList()
        }
    }
}
