/*
 * Social login outcome: a token payload, or an error message plus popup flag.
 */
package com.evvotec.app.hiclass.android.refactoring.util.social

sealed class SocialLoginResult {
    data class Success(val data: SocialLoginSuccessData): SocialLoginResult()
    data class Failed(val errorMessage: String, val isShowPopup: Boolean = false): SocialLoginResult()
}
