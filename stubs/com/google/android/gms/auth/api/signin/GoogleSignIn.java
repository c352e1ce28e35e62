// Stand-in for Google Sign-In: signs in a local test account, no Google service behind it.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    /** The status code of a sign-in that the user cancelled. */
    static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !data.hasExtra(SignInActivity.RESULT_EMAIL)) {
            return Task.forException(new ApiException(SIGN_IN_CANCELLED, "Sign-in cancelled"));
        }
        return Task.forResult(new GoogleSignInAccount(
                data.getStringExtra(SignInActivity.RESULT_EMAIL),
                data.getStringExtra(SignInActivity.RESULT_ID_TOKEN),
                data.getStringExtra(SignInActivity.RESULT_SERVER_AUTH_CODE)));
    }
}
