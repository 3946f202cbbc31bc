/*
 * Extends PlayingGame with a work's title, top image, end time, total books and HTML link under
 * ApiField keys. Alias getters map other names onto these and inherited fields: getWorkId returns
 * id, and getWorkCount returns totalBooks, the same as getTotalBooks.
 */
package com.garvator.magicbean.model;

import com.garvator.magicbean.common.annotation.ApiField;

public class WorkInfo extends PlayingGame {

    @ApiField(value = "workTitle")
    private String workTitle;

    @ApiField(value = "workTopImage")
    private String workTopImage;

    @ApiField(value = "endTime")
    private String endTime;

    @ApiField(value = "totalBooks")
    private String totalBooks;

    @ApiField(value = "htmlUrl")
    private String htmlUrl;

    public String getWorkTitle() {
        return workTitle;
    }

    public String getWorkTopImage() {
        return workTopImage;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTotalBooks() {
        return totalBooks;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    // Other names the callers use for the fields above.
    public String getWorkId() { return id; }
    /**
     * Both image aliases return the inherited icon, not workTopImage.
     */
    public String getWorkImage() { return icon; }
    public String getImageUrl() { return icon; }
    public String getWorkCount() { return totalBooks; }
}
