/*
 * Empty marker interface; it declares no members for implementers.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.spans

interface IStyleAttribute
