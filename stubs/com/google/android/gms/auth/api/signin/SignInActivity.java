// Stand-in for Google Sign-In: signs in a local test account, no Google service behind it.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The stand-in's sign-in screen: it signs in the local test account at once and returns it.
 * What was asked for decides what comes back: an id token, a server auth code, the email. The
 * token and the code name the account ("google:" + email), which is all the stand-in server reads.
 */
public class SignInActivity extends Activity {
    public static final String TEST_ACCOUNT_EMAIL = "tester@localhost";

    static final String EXTRA_SERVER_AUTH_CODE = "serverAuthCode";
    static final String EXTRA_ID_TOKEN = "idToken";
    static final String EXTRA_EMAIL = "email";
    static final String RESULT_EMAIL = "account.email";
    static final String RESULT_ID_TOKEN = "account.idToken";
    static final String RESULT_SERVER_AUTH_CODE = "account.serverAuthCode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent asked = getIntent();
        Intent result = new Intent()
                .putExtra(RESULT_EMAIL, asked.getBooleanExtra(EXTRA_EMAIL, false) ? TEST_ACCOUNT_EMAIL : null)
                .putExtra(RESULT_ID_TOKEN, asked.getBooleanExtra(EXTRA_ID_TOKEN, false)
                        ? "google:" + TEST_ACCOUNT_EMAIL : null)
                .putExtra(RESULT_SERVER_AUTH_CODE, asked.getBooleanExtra(EXTRA_SERVER_AUTH_CODE, false)
                        ? "google:" + TEST_ACCOUNT_EMAIL : null);
        setResult(RESULT_OK, result);
        finish();
    }
}
