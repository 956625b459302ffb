/*
 * Nests the home-page slides three levels deep, reached as getData().getIndex().getNewsSlide(),
 * each level a static class with getters only. No getter guards against null, so an absent level
 * breaks the chain with NullPointerException.
 */
package com.belleno.koala.infrastructure.response;

import java.util.List;

/**
 * Home page: data.index.newsSlide are the slides.
 */
public class IndexResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private Index index;

        public Index getIndex() {
            return index;
        }
    }

    public static class Index {

        private List<NewsSlide> newsSlide;

        public List<NewsSlide> getNewsSlide() {
            return newsSlide;
        }
    }

    public static class NewsSlide {

        /**
         * Each slide holds three strings and has no setters; image is kept as text, not loaded
         * content.
         */
        private String title;
        private String brief;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getBrief() {
            return brief;
        }

        public String getImage() {
            return image;
        }
    }
}
