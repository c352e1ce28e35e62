// Stand-in for Naver Login (NidOAuth): signs in a local test account, no Naver service behind it.
package com.navercorp.nid.oauth

enum class NidOAuthErrorCode(val code: String) {
    NONE("none"),
    NOT_INITIALIZED("not_initialized"),
    NO_APP_FOR_AUTHENTICATION("no_app_for_authentication"),
}
