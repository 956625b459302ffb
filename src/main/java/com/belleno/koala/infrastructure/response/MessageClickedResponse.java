/*
 * Carries the tapped message's id, type and payload from the list to whoever handles the event;
 * the constructor sets all three fields once and the getters only read them.
 */
package com.belleno.koala.infrastructure.response;

/**
 * Event: a message was tapped in the message list.
 */
public class MessageClickedResponse {
    private String id;
    private String type;
    private Object data;

    public MessageClickedResponse(String id, String type, Object data) {
        this.id = id;
        this.type = type;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
