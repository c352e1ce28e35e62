/*
 * Marker type for editor spans; IToggleOption.newInstance returns it.
 */
package com.evvotec.app.hiclass.android.ui.common.editor.spans

interface IHiclassSpan
