package com.ralrolix.zhaopu.been;

/** Agent found by invite code (getAgentByCode), shown before binding. */
public class AgentInfo extends AgentBeen {
}
