// Stand-in for the Kakao SDK login: signs in a local test account, no Kakao service behind it.
package com.kakao.sdk.auth.model

data class OAuthToken(val accessToken: String)
