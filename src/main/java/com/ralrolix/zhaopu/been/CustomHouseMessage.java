package com.ralrolix.zhaopu.been;

import java.io.Serializable;

/** IM custom message: type "1" house card (result holds ShoppingInfo JSON), "2"/"3"/"4" service texts (result holds SpecialInfo JSON). */
public class CustomHouseMessage implements Serializable {
    private String type;
    private String result;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /** The message as JSON: the IM custom message data, read back by CustomIMUIController. */
    @Override
    public String toString() {
        return new com.google.gson.Gson().toJson(this);
    }
}
