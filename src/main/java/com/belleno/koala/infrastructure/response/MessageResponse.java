/*
 * Models the messages reply as three levels, MessageResponse to Data to MessageList, with each
 * Message inside. No field has a setter or is assigned in these classes, so a getter returns null,
 * 0 or false until the reply's values are filled in.
 */
package com.belleno.koala.infrastructure.response;

import java.util.List;

/**
 * The user's messages, newest first, and the unread count: data.message.
 */
public class MessageResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private MessageList message;

        public MessageList getMessage() {
            return message;
        }
    }

    public static class MessageList {

        /**
         * Stays 0 when the reply gives no count.
         */
        private int unread;
        /**
         * Holds the message rows; the path to this list is data.message.message.
         */
        private List<Message> message;

        public int getUnread() {
            return unread;
        }

        public List<Message> getMessage() {
            return message;
        }
    }

    public static class Message {

        private String id;
        private String type;
        private String title;
        private String content;
        private String date;
        /**
         * Defaults to false when the reply omits it.
         */
        private boolean read;
        /**
         * Untyped payload passed on unchanged when a message is tapped.
         */
        private Object data;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public boolean isRead() {
            return read;
        }

        public Object getData() {
            return data;
        }
    }
}
