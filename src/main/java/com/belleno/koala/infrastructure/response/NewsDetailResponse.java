/*
 * Models one news item reply: Data holds the item in a list, and each NewsDetail carries title,
 * date, body text and image. Nothing here assigns the fields, so getters return null until the
 * reply fills them.
 */
package com.belleno.koala.infrastructure.response;

import java.util.List;

/**
 * One news item: data.news holds it.
 */
public class NewsDetailResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Held as a list even for a single item, so a reader must check it is non-null and
         * non-empty before taking an element.
         */
        private List<NewsDetail> news;

        public List<NewsDetail> getNews() {
            return news;
        }
    }

    public static class NewsDetail {

        private String title;
        private String date;
        private String details;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getDetails() {
            return details;
        }

        public String getImage() {
            return image;
        }
    }
}
