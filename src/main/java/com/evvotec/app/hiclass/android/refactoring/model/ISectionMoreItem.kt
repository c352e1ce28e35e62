/*
 * Marker type with no members; implementing it requires no methods.
 */
package com.evvotec.app.hiclass.android.refactoring.model

interface ISectionMoreItem
