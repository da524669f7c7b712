/*
 * Parses the reply to the message list and read requests. data holds the total count, a
 * MessageEvent that reports unread messages, and the page of messages.
 */
package com.quasanex.app.huov8.model;

import com.quasanex.app.huov7.model.MessageEvent;

import java.util.List;

/**
 * 消息 (user/msg/list, user/msg/read): the user's messages and whether unread ones remain.
 */
public class MessageListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The total number of messages, not the size of list.
         */
        private int count;
        /**
         * Reuses the MessageEvent type, so the unread state parsed here is in the same form as
         * elsewhere in the app.
         */
        private MessageEvent newmsg;
        private List<Message> list;

        public int getCount() {
            return count;
        }

        public MessageEvent getNewmsg() {
            return newmsg;
        }

        public List<Message> getList() {
            return list;
        }
    }

    public static class Message {
        private String id;
        private String title;
        private String content;
        private long create_time;
        /**
         * false when the reply leaves it out; Java's default boolean is false.
         */
        private boolean read;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getCreate_time() {
            return create_time;
        }

        public boolean isRead() {
            return read;
        }

        /**
         * Lets a message be marked read locally without loading the list again.
         */
        public void setRead(boolean read) {
            this.read = read;
        }
    }
}
