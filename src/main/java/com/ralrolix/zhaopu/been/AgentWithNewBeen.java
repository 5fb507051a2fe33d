package com.ralrolix.zhaopu.been;

/** Page request for an agent's new-house listings: parameter holds the property-type code and the agent's user id. */
public class AgentWithNewBeen {
    private int page;
    private ParameterBean parameter;

    public AgentWithNewBeen(int page, ParameterBean parameter) {
        this.page = page;
        this.parameter = parameter;
    }

    public static class ParameterBean {
        private String code;
        private long userId;

        public ParameterBean(String code, long userId) {
            this.code = code;
            this.userId = userId;
        }
    }
}
