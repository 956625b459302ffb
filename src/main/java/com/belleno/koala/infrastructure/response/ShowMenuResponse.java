package com.belleno.koala.infrastructure.response;

/**
 * Event: a screen asks for the header and bottom bar to be shown or hidden.
 */
public class ShowMenuResponse {
    private boolean showMenu;

    public ShowMenuResponse(boolean showMenu) {
        this.showMenu = showMenu;
    }

    public boolean isShowMenu() {
        return showMenu;
    }
}
