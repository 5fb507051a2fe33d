/*
 * User profile record that implements Serializable together with its nested Agent. Serializing the
 * profile also serializes its agent field, so Agent must be serializable as well, or writing the
 * profile fails. All fields are read-only through getters.
 */
package com.ralrolix.zhaopu.been;

import java.io.Serializable;

/** The user's profile (/somhec/my/userInfo) with the agent bound to the user; sex -1 means unset. */
public class MineInfoRspBean implements Serializable {
    private String id;
    private String name;
    private String phone;
    /**
     * Starts at -1 rather than 0, so a profile whose reply leaves sex out reads as unset instead
     * of as the value 0.
     */
    private int sex = -1;
    private String birthDate;
    private String userHeadPortrait;
    private String wxNickname;
    private String appOpenId;
    private int countView;
    /**
     * Null when no agent is bound, so check it before reading its fields.
     */
    private Agent agent;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public String getWxNickname() {
        return wxNickname;
    }

    public String getAppOpenId() {
        return appOpenId;
    }

    public int getCountView() {
        return countView;
    }

    public Agent getAgent() {
        return agent;
    }

    /** Agent bound to the user: shown on the mine page, called or chatted with. */
    public static class Agent implements Serializable {
        /**
         * A long, unlike the string ids of the profile, so ids beyond the int range still fit.
         */
        private long userId;
        private String name;
        private String phone;
        /**
         * The agent's sex is a string while the profile's sex is an int, so the two cannot be
         * compared directly.
         */
        private String sex;
        private String avatar;
        private String area;
        private String imAccount;
        private String inviteCode;
        private String loginName;
        private String callerId;

        public long getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getSex() {
            return sex;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getArea() {
            return area;
        }

        public String getImAccount() {
            return imAccount;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getCallerId() {
            return callerId;
        }
    }
}
