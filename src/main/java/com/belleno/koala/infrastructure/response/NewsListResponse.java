/*
 * Models the news list reply through NewsListHolder and NewsList, which carries two parallel
 * lists: the news categories as NewsType code-and-label pairs, and the News items. No field is
 * assigned in these classes, so any list or value is null until the reply supplies it.
 */
package com.belleno.koala.infrastructure.response;

import java.util.List;

/**
 * News types and items: data.newslist.
 */
public class NewsListResponse extends BaseResponse {

    private NewsListHolder data;

    public NewsListHolder getData() {
        return data;
    }

    public static class NewsListHolder {

        private NewsList newslist;

        public NewsList getNewslist() {
            return newslist;
        }
    }

    public static class NewsList {

        /**
         * Category code and display text pairs.
         */
        private List<NewsType> type;
        /**
         * News items of every category in one list.
         */
        private List<News> newsitem;

        public List<NewsType> getType() {
            return type;
        }

        public List<News> getNewsitem() {
            return newsitem;
        }
    }

    public static class NewsType {

        private String type;
        private String text;

        public String getType() {
            return type;
        }

        public String getText() {
            return text;
        }
    }

    public static class News {

        private String id;
        /**
         * A plain category code; finding its label in the type list by matching NewsType.type is
         * left to the caller.
         */
        private String type;
        private String title;
        private String brief;
        private String date;
        private String thumb;
        /**
         * Link to the item's full page, kept as text.
         */
        private String url;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getBrief() {
            return brief;
        }

        public String getDate() {
            return date;
        }

        public String getThumb() {
            return thumb;
        }

        public String getUrl() {
            return url;
        }
    }
}
