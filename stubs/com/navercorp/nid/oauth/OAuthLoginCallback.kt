// Stand-in for Naver Login (NidOAuth): signs in a local test account, no Naver service behind it.
package com.navercorp.nid.oauth

interface OAuthLoginCallback {
    fun onSuccess()
    fun onFailure(httpStatus: Int, message: String)
    fun onError(errorCode: Int, message: String)
}
