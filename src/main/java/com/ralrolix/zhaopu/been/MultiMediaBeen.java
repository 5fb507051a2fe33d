/*
 * Pager item that a multi-type adapter sorts by itemType. A picture item is built with the
 * two-argument constructor and carries only photoSubBeen. A video item uses the no-argument
 * constructor plus the video setters, and its photoSubBeen stays null because that field has no
 * setter.
 */
package com.ralrolix.zhaopu.been;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** Item of the detail media pager: 1 video (url, thumb, title), 2 picture (photoSubBeen). */
public class MultiMediaBeen implements MultiItemEntity {
    /**
     * The no-argument constructor leaves this at 0, which matches neither media kind, so set it
     * before the item is shown.
     */
    private int itemType;
    private PhotoSubBeen photoSubBeen;
    private String videoUrl;
    private String videoThumb;
    private String videoTitle;

    public MultiMediaBeen() {
    }

    public MultiMediaBeen(int itemType, PhotoSubBeen photoSubBeen) {
        this.itemType = itemType;
        this.photoSubBeen = photoSubBeen;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public PhotoSubBeen getPhotoSubBeen() {
        return photoSubBeen;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
