package com.ralrolix.zhaopu.been;

/** Common question of a house detail, shown in orderNum order. */
public class QuestionBeen {
    private int orderNum;
    private String words;

    public int getOrderNum() {
        return orderNum;
    }

    public String getWords() {
        return words;
    }
}
