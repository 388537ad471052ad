package com.sellenix.hotel.widget;

import com.zhihu.matisse.filter.Filter;

/**
 * The picker's size limits: images smaller than minWidth x minHeight or larger than maxSize bytes
 * are not to be picked.
 */
public class ImageSizeFilter extends Filter {
    final int minWidth;
    final int minHeight;
    final int maxSize;

    /**
     * The limits are stored as given, with no range check. Zero or negative values are accepted.
     */
    public ImageSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }
}
