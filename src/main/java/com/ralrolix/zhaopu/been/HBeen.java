package com.ralrolix.zhaopu.been;

/** H5 addresses of the web pages (picked content, second-hand estate, new and second-hand store pages). */
public class HBeen {
    private String fwbInfo;
    private String choiceContent;
    private String shEstate;
    private String newStore;
    private String shStore;

    public String getFwbInfo() {
        return fwbInfo;
    }

    public String getChoiceContent() {
        return choiceContent;
    }

    public String getShEstate() {
        return shEstate;
    }

    public String getNewStore() {
        return newStore;
    }

    public String getShStore() {
        return shStore;
    }
}
