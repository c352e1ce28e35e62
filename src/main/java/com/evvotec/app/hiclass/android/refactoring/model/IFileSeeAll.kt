/*
 * Requires implementers to expose both the current page and the last page.
 */
package com.evvotec.app.hiclass.android.refactoring.model

interface IFileSeeAll {
    val page: Int
    val lastPage: Int
}
