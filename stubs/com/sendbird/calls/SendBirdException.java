// Stand-in for the SendBird Calls SDK: local calls only, no service behind them.
package com.sendbird.calls;

public class SendBirdException extends Exception {
    private final int code;

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "SendBirdException{code=" + code + ", message=" + getMessage() + "}";
    }
}
