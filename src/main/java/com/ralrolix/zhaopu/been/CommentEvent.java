/*
 * Carries a house flag and a type together, set by the constructor and changeable later; neither
 * value is checked against any allowed set.
 */
package com.ralrolix.zhaopu.been;

public class CommentEvent {

    int houseFlag;
    int type;

    public CommentEvent(int houseFlag, int type) {
        this.houseFlag = houseFlag;
        this.type = type;
    }

    public int getHouseFlag() {
        return houseFlag;
    }

    public void setHouseFlag(int houseFlag) {
        this.houseFlag = houseFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
