// Stand-in for the Kakao SDK login: signs in a local test account, no Kakao service behind it.
package com.kakao.sdk.common.model

enum class ClientErrorCause { IllegalState, NotSupported, TokenNotFound }

class ClientError(val reason: ClientErrorCause, message: String? = null) : Exception(message ?: reason.name)

class AuthErrorResponse(val errorDescription: String?)

/** A refusal by the Kakao auth server; the stand-in has none, so nothing raises it. */
class AuthError(val response: AuthErrorResponse) : Exception(response.errorDescription)
