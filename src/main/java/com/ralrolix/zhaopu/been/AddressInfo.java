/*
 * Mutable node of a region tree: each node carries a display name, an int value, a selection flag,
 * an optional coordinate string and a child list, and every field has both a getter and a setter.
 */
package com.ralrolix.zhaopu.been;

import com.ralrolix.zhaopu.interfaces.PopItemName;
import java.util.List;

/** Region tree node (district with its blocks) built by AddressBox for the region pickers. */
public class AddressInfo implements PopItemName {
    private String name;
    private int value;
    private boolean selected;
    /**
     * Children are typed as PopItemName, not AddressInfo, so any item type can sit below a node;
     * the list stays null until setNextList is called, which marks a leaf.
     */
    private List<PopItemName> nextList;
    private String coordinate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<PopItemName> getNextList() {
        return nextList;
    }

    public void setNextList(List<PopItemName> nextList) {
        this.nextList = nextList;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }
}
