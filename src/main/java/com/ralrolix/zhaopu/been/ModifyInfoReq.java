package com.ralrolix.zhaopu.been;

/** Profile change sent to /somhec/my/mySubmission and posted on EventBus after it was saved; empty/-1 fields were not changed. */
public class ModifyInfoReq {
    private String name;
    private int sex = -1;
    private String birthDate;
    private String userHeadPortrait;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }
}
