package com.prirozo.discovery.vo.uploads;

import items.MultiItem;

/**
 * A group name row of the required-uploads list (view type 11).
 */
public class UploadsGroup implements MultiItem {
    private final String title;

    public UploadsGroup(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        // Must differ from 10 and 12 so the adapter picks the group layout.
        return 11;
    }
}
