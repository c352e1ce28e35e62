/*
 * Declares a single callback, onSave, for save actions.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.seeall

interface ISaveFiles {
    fun onSave()
}
