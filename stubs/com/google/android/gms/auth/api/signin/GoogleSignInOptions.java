// Stand-in for Google Sign-In: signs in a local test account, no Google service behind it.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    /**
     * Asks for nothing; Google's default asks for the user id and profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, false, false);

    final boolean serverAuthCodeRequested;
    final boolean idTokenRequested;
    final boolean emailRequested;

    private GoogleSignInOptions(boolean serverAuthCodeRequested, boolean idTokenRequested, boolean emailRequested) {
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.idTokenRequested = idTokenRequested;
        this.emailRequested = emailRequested;
    }

    public static final class Builder {
        private boolean serverAuthCodeRequested;
        private boolean idTokenRequested;
        private boolean emailRequested;

        public Builder(GoogleSignInOptions options) {
            serverAuthCodeRequested = options.serverAuthCodeRequested;
            idTokenRequested = options.idTokenRequested;
            emailRequested = options.emailRequested;
        }

        /**
         * serverClientId is ignored here and in requestIdToken; Google's builder keeps it.
         */
        public Builder requestServerAuthCode(String serverClientId) {
            serverAuthCodeRequested = true;
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            idTokenRequested = true;
            return this;
        }

        public Builder requestEmail() {
            emailRequested = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(serverAuthCodeRequested, idTokenRequested, emailRequested);
        }
    }
}
