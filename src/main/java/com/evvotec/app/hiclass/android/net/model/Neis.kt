/*
 * Holds one record's region, type, code, name, address, homepage, phone and fax, plus optional
 * links.
 */
package com.evvotec.app.hiclass.android.net.model

/**
 * String fields that are left out default to empty, and _links defaults to null.
 */
data class Neis(
    val region: String? = "",
    val type: String? = "",
    val code: String? = "",
    val name: String? = "",
    val address: String? = "",
    val homepage: String? = "",
    val tel: String? = "",
    val fax: String? = "",
    val _links: LinksNeis? = null,
)
