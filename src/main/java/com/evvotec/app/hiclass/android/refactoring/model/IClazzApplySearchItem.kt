/*
 * Marker type with no members; ClazzApplySearchModel is one implementer.
 */
package com.evvotec.app.hiclass.android.refactoring.model

interface IClazzApplySearchItem
