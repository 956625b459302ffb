/*
 * Lists the clubs under getData().getMembership(); each entry is a MembershipInfo exposing id,
 * title, brief, image, a joined flag and the user's card, all read-only through getters. The entry
 * class is Serializable, so a single club can be written out apart from the reply.
 */
package com.belleno.koala.infrastructure.response;

import com.belleno.koala.infrastructure.response.model.Membership;
import java.io.Serializable;
import java.util.List;

/**
 * The clubs, each with the user's card where the user has joined: data.membership.
 */
public class MembershipResponse extends BaseResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<MembershipInfo> membership;

        public List<MembershipInfo> getMembership() {
            return membership;
        }
    }

    public static class MembershipInfo implements Serializable {

        private String id;
        private String title;
        private String brief;
        private String image;
        /**
         * Primitive boolean, so an entry whose flag was never filled reads as false; nothing here
         * ties it to whether card is null.
         */
        private boolean joined;
        /**
         * Serializing a MembershipInfo also writes this card, so that works only if the card's
         * class is Serializable too.
         */
        private Membership card;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBrief() {
            return brief;
        }

        public String getImage() {
            return image;
        }

        public boolean isJoined() {
            return joined;
        }

        public Membership getCard() {
            return card;
        }
    }
}
