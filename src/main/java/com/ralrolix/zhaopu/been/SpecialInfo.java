package com.ralrolix.zhaopu.been;

/** Text of a special-service IM message. */
public class SpecialInfo {
    private String content;

    public SpecialInfo(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /** The text as JSON: CustomIMUIController puts it in a CustomHouseMessage result and reads it back. */
    @Override
    public String toString() {
        return new com.google.gson.Gson().toJson(this);
    }
}
