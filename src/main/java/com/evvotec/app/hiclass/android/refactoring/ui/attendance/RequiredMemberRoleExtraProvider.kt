/*
 * Fetches the member role stored under key in the launching intent; the hard cast throws if it is
 * absent or another type.
 */
package com.evvotec.app.hiclass.android.refactoring.ui.attendance

import android.app.Activity
import com.evvotec.app.hiclass.android.net.model.MemberRole

class RequiredMemberRoleExtraProvider(
    private val activity: Activity,
    private val key: String
) : Function0<MemberRole> {
    override fun invoke() = activity.intent.getSerializableExtra(key) as MemberRole
}
