/*
 * Exposes a feedback entry through IFeedback: getIName reads objectName, the star methods use
 * starLevel, and the label and comment methods map to their fields. type, objectMark and houseFlag
 * are extra fields outside the interface.
 */
package com.ralrolix.zhaopu.been;

import com.ralrolix.zhaopu.interfaces.IFeedback;

import java.util.List;

public class EvaluationBean implements IFeedback {

    private int type;
    private String objectName;
    private long objectMark;
    /**
     * getIStars returns 5 until setIStars changes it.
     */
    private int starLevel = 5;

    private String comment;
    private List<SimpleFeedbackName> feedbackLabel;
    private int houseFlag;

    public int getHouseFlag() {
        return houseFlag;
    }

    public void setHouseFlag(int houseFlag) {
        this.houseFlag = houseFlag;
    }

    public long getObjectMark() {
        return objectMark;
    }

    /**
     * Takes an int although the field is a long, so values beyond the int range cannot be set
     * through this method.
     */
    public void setObjectMark(int objectMark) {
        this.objectMark = objectMark;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getIName() {
        return objectName;
    }

    @Override
    public void setIName(String name) {

    }

    @Override
    public int getIStars() {
        return starLevel;
    }

    @Override
    public void setIStars(int starLevel) {
        this.starLevel = starLevel;
    }

    @Override
    public List<SimpleFeedbackName> getILabel() {
        return feedbackLabel;
    }

    @Override
    public void setILabel(List<? extends SimpleFeedbackName> labels) {
        // The cast keeps the caller's list itself rather than a copy, so later changes to that
        // list appear through getILabel.
        this.feedbackLabel = (List<SimpleFeedbackName>) labels;
    }

    @Override
    public String getInputComment() {
        return comment;
    }

    @Override
    public void setInputComment(String content) {
        this.comment = content;
    }
}
