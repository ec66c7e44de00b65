/*
 * Stand-in for the host banking library's NavigationRequest: a navigation a screen asks for by
 * route (the entry, its route, where the request comes from, and whether it replaces the screen).
 */
package com.banking.bankinglibrary.navigation;

import com.banking.bankinglibrary.controller.IFSActivityController;
import com.banking.bankinglibrary.model.JSON.navigation.item.Item;

public class NavigationRequest {

    private final IFSActivityController screen;
    private final Item item;
    private final boolean flag;
    private final String route;
    private final String source;

    private NavigationRequest(Builder builder) {
        screen = builder.screen;
        item = builder.item;
        flag = builder.flag;
        route = builder.route;
        source = builder.source;
    }

    public IFSActivityController getScreen() {
        return screen;
    }

    public Item getItem() {
        return item;
    }

    /** True when the navigation came from a notification or link rather than the user's tap. */
    public boolean getFlag() {
        return flag;
    }

    public String getRoute() {
        return route;
    }

    public String getSource() {
        return source;
    }

    public static class Builder {
        private final IFSActivityController screen;
        private Item item;
        private boolean flag;
        private String route;
        private String source;

        public Builder(IFSActivityController screen) {
            this.screen = screen;
        }

        public Builder withItem(Item item) {
            this.item = item;
            return this;
        }

        public Builder withFlag(boolean flag) {
            this.flag = flag;
            return this;
        }

        public Builder withRoute(String route) {
            this.route = route;
            return this;
        }

        public Builder withSource(String source) {
            this.source = source;
            return this;
        }

        public NavigationRequest build() {
            return new NavigationRequest(this);
        }
    }
}
