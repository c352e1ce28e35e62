/*
 * Fills the activity's class applies view model from its launch intent extras, as a function
 * object with no arguments. If an apply id is present, only that id is set. Otherwise the code
 * sets the class id, sheet id, optional apply type and title, fixes the sheet type to worksheet,
 * and then builds the submit URL.
 */
package com.evvotec.app.hiclass.android.ui.clazz.applies

import com.evvotec.app.hiclass.android.net.HICLASS_WEB_DOMAIN
import com.evvotec.app.hiclass.android.net.model.ClassApplyType
import com.evvotec.app.hiclass.android.net.model.ClassSheetType
import com.evvotec.app.hiclass.android.net.model.MyInfo

internal class AfterCreateInitAction(
    private val activity: ApplyWorksheetActivity
) : () -> Unit {
    override fun invoke() {
        // The other branch runs when the apply id extra is absent. In that branch, each missing
        // string extra becomes an empty string.
        activity.intent?.getStringExtra("extra.class.apply.id")?.let { applyId ->
            activity.classAppliesViewModel.setApplyId(applyId)
        } ?: run {
            activity.classAppliesViewModel.setClassId(activity.intent?.getStringExtra("extra.class.id") ?: "")
            activity.classAppliesViewModel.setSheetId(
                activity.intent?.getStringExtra("extra.class.apply.sheet.id")
                    ?: "")
            activity.intent?.getStringExtra("extra.class.apply.type")?.let {
                // valueOf throws IllegalArgumentException unless the extra exactly matches a
                // ClassApplyType constant name.
                activity.classAppliesViewModel.setApplyType(ClassApplyType.valueOf(it))
            }
            activity.classAppliesViewModel.setApplyTitle(
                activity.intent?.getStringExtra("extra.class.apply.sheet.title")
                    ?: "")
            activity.classAppliesViewModel.setSheetType(ClassSheetType.WORKSHEET)
            // The URL reads sheetId back from the view model, so it uses the value set above. For
            // example, sheet id s1 gives worksheetSubmit/s1 followed by the idToken query.
            activity.classAppliesViewModel.setWorksheetUrl(
                "$HICLASS_WEB_DOMAIN/worksheetSubmit/${activity.classAppliesViewModel.sheetId}?idToken=${MyInfo.instance.idToken}")
        }

    }
}
