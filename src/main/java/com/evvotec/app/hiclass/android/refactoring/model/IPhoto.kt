/*
 * Marker type with no members; implementers only need to declare it.
 */
package com.evvotec.app.hiclass.android.refactoring.model

interface IPhoto
