/*
 * Holds one nullable Results value that defaults to null; @JvmOverloads also gives Java callers a
 * no-argument constructor.
 */
package com.evvotec.app.hiclass.android.net.model

data class AddressSearchModel @JvmOverloads constructor(
    val results: Results? = null
)
