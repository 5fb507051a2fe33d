package com.ralrolix.zhaopu.view.tagview;

/**
 * A tap on a tag of a TagView, with the tag's position.
 */
public interface OnTagClickListener {

    void onTagClick(int position, Tag tag);
}
