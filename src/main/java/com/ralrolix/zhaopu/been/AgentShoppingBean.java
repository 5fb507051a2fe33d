/*
 * Pairs one agent with one house listing; both fields are package-private and stay null until set.
 */
package com.ralrolix.zhaopu.been;

public class AgentShoppingBean {

    AgentBeen agent;
    ShoppingInfo house;

    public AgentBeen getAgent() {
        return agent;
    }

    public void setAgent(AgentBeen agent) {
        this.agent = agent;
    }

    public ShoppingInfo getHouse() {
        return house;
    }

    public void setHouse(ShoppingInfo house) {
        this.house = house;
    }
}
