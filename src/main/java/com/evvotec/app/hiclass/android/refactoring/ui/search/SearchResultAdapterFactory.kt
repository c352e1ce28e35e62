/*
 * Builds a new SearchResultAdapter on every invocation, acting as a no-argument factory.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.search

object SearchResultAdapterFactory: () -> SearchResultAdapter {
    override fun invoke(): SearchResultAdapter = SearchResultAdapter()
}
