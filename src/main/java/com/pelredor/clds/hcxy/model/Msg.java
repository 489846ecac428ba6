package com.pelredor.clds.hcxy.model;

/**
 * One row of the feedback chat: its text, its type (TYPE_RECEIVED 0 for the service's side,
 * TYPE_SENT 1 for the user's) and its time as shown.
 */
public class Msg {
    public static final int TYPE_RECEIVED = 0;
    public static final int TYPE_SENT = 1;

    private String content;
    private int type;
    private String time;

    public Msg(String content, int type, String time) {
        this.content = content;
        this.type = type;
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public String getTime() {
        return time;
    }
}
