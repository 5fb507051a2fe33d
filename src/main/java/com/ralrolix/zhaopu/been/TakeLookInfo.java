package com.ralrolix.zhaopu.been;

/** Take-look record: the house shown (houseItemTite, as the server spells it), its date and the agent. */
public class TakeLookInfo {
    private ShoppingInfo houseItemTite;
    private String daikanDate;
    private AgentBeen agentInfo;

    public ShoppingInfo getHouseItemTite() {
        return houseItemTite;
    }

    public String getDaikanDate() {
        return daikanDate;
    }

    public AgentBeen getAgentInfo() {
        return agentInfo;
    }
}
