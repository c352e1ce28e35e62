/*
 * Marker interface with no members, so implementers need add no code.
 */
package com.evvotec.app.hiclass.android.refactoring.model

interface IClassDetailMenuModel
