/*
 * Store record whose lists hold agents, free services and pictures. Only cmsStoreImages has a
 * setter, so it is the one field a caller can replace, for example with a sorted list. Every other
 * field is read-only, and any list may be null when it is not filled.
 */
package com.ralrolix.zhaopu.been;

import java.util.List;

/** Store with its address, opening time, services, pictures and agents. */
public class RespStoreMain {
    private int id;
    private String storeName;
    private String address;
    private String openTime;
    private String telPhone;
    private String introduction;
    /**
     * lat and lon are strings. Double.parseDouble throws on null or non-numeric text, so check
     * them before using them as map coordinates.
     */
    private String lat;
    private String lon;
    /**
     * Held apart from agentUsers, so it need not equal that list's size.
     */
    private int agentCount;
    private List<AgentUsersBean> agentUsers;
    private List<CmsFreeServicesBean> cmsFreeServices;
    private List<CmsStoreImages> cmsStoreImages;

    public int getId() {
        return id;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getAddress() {
        return address;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public int getAgentCount() {
        return agentCount;
    }

    public List<AgentUsersBean> getAgentUsers() {
        return agentUsers;
    }

    public List<CmsFreeServicesBean> getCmsFreeServices() {
        return cmsFreeServices;
    }

    public List<CmsStoreImages> getCmsStoreImages() {
        return cmsStoreImages;
    }

    public void setCmsStoreImages(List<CmsStoreImages> cmsStoreImages) {
        this.cmsStoreImages = cmsStoreImages;
    }

    /** Agent of a store; seatNo is the caller id used for the virtual number. */
    public static class AgentUsersBean extends AgentBeen {
        /**
         * Kept as text and read back unchanged as the caller id.
         */
        private String seatNo;
        private String inviteCode;
        private String storeAddress;
        private String serviceYear;
        /**
         * serviceYear and positiveRating are strings, so show them as text or check them before
         * parsing as numbers.
         */
        private String positiveRating;

        public String getSeatNo() {
            return seatNo;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public String getServiceYear() {
            return serviceYear;
        }

        public String getPositiveRating() {
            return positiveRating;
        }
    }

    /** Free service a store offers (id picks its icon). */
    public static class CmsFreeServicesBean {
        private int id;
        private String serviceName;

        public int getId() {
            return id;
        }

        public String getServiceName() {
            return serviceName;
        }
    }

    /** Store picture; type 0 is the front picture shown first. */
    public static class CmsStoreImages {
        /**
         * A picture of type 0 is not guaranteed to come first in the list. A caller that wants it
         * shown first must sort the list or search for it.
         */
        private int type;
        private String imageUrl;

        public int getType() {
            return type;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
