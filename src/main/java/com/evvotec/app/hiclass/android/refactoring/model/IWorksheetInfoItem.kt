/*
 * Declares no members, so implementing it adds no required code.
 */
package com.evvotec.app.hiclass.android.refactoring.model

interface IWorksheetInfoItem
