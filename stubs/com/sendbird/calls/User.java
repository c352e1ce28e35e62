// Stand-in for the SendBird Calls SDK: local calls only, no service behind them.
package com.sendbird.calls;

public class User {
    private final String userId;

    User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
