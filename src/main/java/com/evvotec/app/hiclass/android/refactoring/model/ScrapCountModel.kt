/*
 * Wraps a single scrap count as an immutable value.
 */
package com.evvotec.app.hiclass.android.refactoring.model

data class ScrapCountModel(val count: Int)
