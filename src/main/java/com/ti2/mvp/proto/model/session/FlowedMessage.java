/*
 * Holds one outgoing MESSAGE together with its bookkeeping: ids, a result deadline, pending and
 * sending times, a stored flag, status, result, ack data and priority. Callers update the times
 * and flags as the message moves along. A response is delivered through onResponse, which records
 * the result, and any ack data and incoming time, on this object and then passes the object itself
 * to the listener.
 */
package com.ti2.mvp.proto.model.session;

public class FlowedMessage {
    private String messageId;
    private MESSAGE message;
    private MESSAGE.Listener listener;
    /**
     * An absolute deadline, not a duration: isResultExpired compares it directly against the
     * caller's current time.
     */
    private long expireTimeo;

    private long pendingTime;
    private long sendingTime;
    private boolean stored;

    private int payloadId;

    private int status;
    private int result;

    private String ack_data;

    private long incomingTime;
    /**
     * Defaults to 2 unless setPriority changes it.
     */
    private int priority = 2;

    /**
     * Status and result start at 0 and stored starts false; the pending, sending and incoming
     * times stay 0 until set.
     */
    public FlowedMessage(int payloadId, String messageId, MESSAGE message, MESSAGE.Listener listener, long expireTimeo) {
        this.payloadId = payloadId;
        this.messageId = messageId;
        this.message = message;
        this.expireTimeo = expireTimeo;

        this.stored = false;

        this.status = 0;
        this.result = 0;

        this.listener = listener;
    }

    /**
     * Same effect as setSendingTime.
     */
    public void updateSending(long time){
        sendingTime = time;
    }

    /**
     * The deadline itself counts as expired: with expireTimeo 10000, now 9999 gives false and now
     * 10000 gives true.
     */
    public boolean isResultExpired(long now){
        return now>=expireTimeo;
    }

    public void setPendingTime(long pendingTime) {
        this.pendingTime = pendingTime;
    }

    public void setSendingTime(long sendingTime) {
        this.sendingTime = sendingTime;
    }

    public MESSAGE getMessage() {
        return message;
    }

    public long getPendingTime() {
        return pendingTime;
    }

    public long getSendingTime() {
        return sendingTime;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getPayloadId() {
        return payloadId;
    }
    public void setPayloadId(int payloadId) {
        this.payloadId = payloadId;
    }

    public boolean isStored() {
        return stored;
    }

    public void setStored(boolean stored) {
        this.stored = stored;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getAck_data() {
        return ack_data;
    }
    public void setAck_data(String ack_data) {
        this.ack_data = ack_data;
    }

    public long getIncomingTime() {
        return incomingTime;
    }
    public void setIncomingTime(long incomingTime) {
        this.incomingTime = incomingTime;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * When there is no listener, nothing is recorded: the result field keeps its old value.
     */
    public void onResponse(int result) {
        if(listener!=null) {
            setResult(result);
            listener.onResponse(this);
        }
    }

    /**
     * Fills result, ack data and incoming time before notifying, so the listener reads them from
     * this object; with no listener, none of the three fields change.
     */
    public void onResponse(int result, String ack_data, long incomingTime) {
        if(listener!=null) {
            this.result=result;

            this.ack_data = ack_data;

            this.incomingTime = incomingTime;

            listener.onResponse(this);
        }
    }

    /**
     * Prints every field, including the message and listener through their own toString.
     */
    @Override
    public String toString() {
        return "FlowedMessage{" +
                "messageId='" + messageId + '\'' +
                ", message=" + message +
                ", listener=" + listener +
                ", expireTimeo=" + expireTimeo +
                ", pendingTime=" + pendingTime +
                ", sendingTime=" + sendingTime +
                ", stored=" + stored +
                ", payloadId=" + payloadId +
                ", status=" + status +
                ", result=" + result +
                ", ack_data='" + ack_data + '\'' +
                ", incomingTime=" + incomingTime +
                ", priority=" + priority +
                '}';
    }
}
