// Stand-in for the SendBird Calls SDK: local calls only, no service behind them.
package com.sendbird.calls;

public class AuthenticateParams {
    final String userId;

    public AuthenticateParams(String userId) {
        this.userId = userId;
    }
}
