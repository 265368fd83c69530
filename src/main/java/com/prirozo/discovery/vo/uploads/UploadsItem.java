package com.prirozo.discovery.vo.uploads;

import app.machine.nav.ResourceStatus;
import items.MultiItem;

/**
 * One required image of the required-uploads list (view type 12): its name and its live status.
 */
public class UploadsItem implements MultiItem {
    private final String name;
    /**
     * Not final, unlike name, so the status can change while the name stays fixed.
     */
    private ResourceStatus state;

    public UploadsItem(String name, ResourceStatus state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public ResourceStatus getState() {
        return state;
    }

    /**
     * This only changes the field; nothing here notifies the list.
     */
    public void setState(ResourceStatus state) {
        this.state = state;
    }

    @Override
    public int getItemType() {
        return 12;
    }
}
