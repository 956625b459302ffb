/*
 * Models the outlet list reply through OutletListHolder and OutletList down to each Outlet. Outlet
 * is Serializable so one can be put into an Intent or Bundle on its own. The holders are not
 * Serializable, and nothing here assigns the fields.
 */
package com.belleno.koala.infrastructure.response;

import java.io.Serializable;
import java.util.List;

/**
 * Outlets that take reservations: data.outletlist.outlet.
 */
public class OutletListResponse extends BaseResponse {

    private OutletListHolder data;

    public OutletListHolder getData() {
        return data;
    }

    public static class OutletListHolder {

        private OutletList outletlist;

        public OutletList getOutletlist() {
            return outletlist;
        }
    }

    public static class OutletList {

        /**
         * Null when the reply has no outlets.
         */
        private List<Outlet> outlet;

        public List<Outlet> getOutlet() {
            return outlet;
        }
    }

    /**
     * Serializable so a chosen outlet can go to the next screen as an extra; all of its fields are
     * Strings.
     */
    public static class Outlet implements Serializable {

        /**
         * The outlet id to send back in later requests.
         */
        private String id;
        private String name;
        private String brief;
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBrief() {
            return brief;
        }

        public String getImage() {
            return image;
        }
    }
}
