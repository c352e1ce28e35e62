/*
 * Wraps the list of information records, and the list itself may be null.
 */
package com.evvotec.app.hiclass.android.net.model

import java.util.ArrayList

data class Informations(
    val informations: ArrayList<InformationDto>?
)
