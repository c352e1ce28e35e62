/*
 * A stateless singleton that adds no members of its own to IClassDetailSearch.
 */
package com.evvotec.app.hiclass.android.refactoring.model

object SearchWriteDateModel : IClassDetailSearch {
}
