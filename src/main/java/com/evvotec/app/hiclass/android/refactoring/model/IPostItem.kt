/*
 * Declares no members, so any class can implement it without code.
 */
package com.evvotec.app.hiclass.android.refactoring.model

interface IPostItem
