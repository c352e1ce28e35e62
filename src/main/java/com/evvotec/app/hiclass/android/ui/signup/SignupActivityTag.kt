/*
 * Supplies the fixed tag string "SignupActivity" each time it is invoked.
 */
package com.evvotec.app.hiclass.android.ui.signup

internal object SignupActivityTag : () -> String {

    override fun invoke(): String {
        return "SignupActivity"
    }

}
