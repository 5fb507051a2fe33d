package com.ralrolix.zhaopu.been;

import com.ralrolix.zhaopu.interfaces.TagItemName;

/** Tag chip of the house-list header: shows a TagBean's tag, with its type and order number. */
public class TagHeaderInfo implements TagItemName {
    private final TagBean tagBean;
    private boolean selected;

    public TagHeaderInfo(TagBean tagBean) {
        this.tagBean = tagBean;
    }

    @Override
    public String getName() {
        return tagBean.getTag();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String getType() {
        return tagBean.getTagType();
    }

    @Override
    public String getOrderNum() {
        return tagBean.getOrderNum();
    }
}
