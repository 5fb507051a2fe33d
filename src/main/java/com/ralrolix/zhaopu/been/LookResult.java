package com.ralrolix.zhaopu.been;

import java.util.List;

/** Page of new-house take-look records. */
public class LookResult {
    private List<LookHouseRecord> result;

    public List<LookHouseRecord> getResult() {
        return result;
    }
}
