package com.prirozo.discovery.vo.uploads;

import items.MultiItem;

/**
 * The title row of the required-uploads list (view type 10).
 */
public class UploadsHeader implements MultiItem {
    private final String title;

    public UploadsHeader(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        // Must stay distinct from the group (11) and item (12) view types.
        return 10;
    }
}
