/*
 * Marker type with no members; HicallListModel is one implementer.
 */
package com.evvotec.app.hiclass.android.refactoring.model

interface IHicallList
