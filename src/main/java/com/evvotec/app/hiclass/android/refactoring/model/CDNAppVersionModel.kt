/*
 * Immutable value holder pairing an optional message with two required boolean flags.
 */
package com.evvotec.app.hiclass.android.refactoring.model

/**
 * Only optionMessage may be null.
 */
data class CDNAppVersionModel(
    val optionMessage: String?,
    val forced: Boolean,
    val serviceCheck: Boolean
)
