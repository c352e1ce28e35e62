/*
 * Declares two view constants: API and VUE.
 */
package com.evvotec.app.hiclass.android.net.model

enum class EventView {
    API, VUE
}
