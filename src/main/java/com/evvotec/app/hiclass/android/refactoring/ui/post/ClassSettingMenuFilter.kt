/*
 * Predicate that is true only for a menu category entry whose title equals the school form
 * application title.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.post

import com.evvotec.app.hiclass.android.refactoring.model.ClassDetailMenuCategoryModel
import com.evvotec.app.hiclass.android.refactoring.model.IClassDetailMenuModel

/**
 * 학교양식 신청서 메뉴 여부
 **/
object ClassSettingMenuFilter : (IClassDetailMenuModel) -> Boolean {
    override fun invoke(model: IClassDetailMenuModel): Boolean {
        return model is ClassDetailMenuCategoryModel && model.title == "학교양식 신청서"
    }
}
