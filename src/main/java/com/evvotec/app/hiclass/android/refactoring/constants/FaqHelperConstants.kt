/*
 * Declares one top-level compile-time string constant that can be imported without a class
 * qualifier.
 */
package com.evvotec.app.hiclass.android.refactoring.constants

const val DEFAULT_FAQ_ID = "default-faq-id"
