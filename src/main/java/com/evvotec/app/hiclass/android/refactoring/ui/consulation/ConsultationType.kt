/*
 * Enumerates two consultation kinds, HICALL and HITALK, carrying no extra data.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.consulation

enum class ConsultationType {
    HICALL, HITALK;
}
