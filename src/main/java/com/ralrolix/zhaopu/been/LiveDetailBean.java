/*
 * Read-only holder of one live's detail: the broadcast record, its host and two lists. Every field
 * has only a getter, so the shown code never changes a value once the object is filled. The list
 * getters return the stored list itself, so a caller that adds to or removes from it changes this
 * object's state too.
 */
package com.ralrolix.zhaopu.been;

import java.util.List;

/** Live detail: the broadcast, its anchor, its houses (type 1 live houses, 2 recommended) and its agents. */
public class LiveDetailBean {
    /**
     * Tells how to read houseList. No value other than 1 or 2 is given a meaning here.
     */
    private int type;
    private LiveMainData cmsLiveBroadcast;
    private CmsAnchor cmsAnchor;
    private List<ShoppingInfo> houseList;
    /**
     * Agents of the live. It stays null unless filled, since nothing here initializes it.
     */
    private List<AgentBeen> userList;

    public int getType() {
        return type;
    }

    public LiveMainData getCmsLiveBroadcast() {
        return cmsLiveBroadcast;
    }

    public CmsAnchor getCmsAnchor() {
        return cmsAnchor;
    }

    public List<ShoppingInfo> getHouseList() {
        return houseList;
    }

    public List<AgentBeen> getUserList() {
        return userList;
    }

    /** Host of a live. */
    public static class CmsAnchor {
        private String name;
        private String headPortraitUrl;
        private String introduction;
        private String skill;

        public String getName() {
            return name;
        }

        public String getHeadPortraitUrl() {
            return headPortraitUrl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getSkill() {
            return skill;
        }
    }
}
