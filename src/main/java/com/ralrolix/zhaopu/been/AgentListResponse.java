package com.ralrolix.zhaopu.been;

/** One page of an agent's new-house listings with the total count. */
public class AgentListResponse extends HouseListResponse {
}
