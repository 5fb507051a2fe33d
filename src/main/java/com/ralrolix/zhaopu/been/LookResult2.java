package com.ralrolix.zhaopu.been;

import java.util.List;

/** Page of second-hand take-look records. */
public class LookResult2 {
    private List<SecondLookHouseRecord> result;

    public List<SecondLookHouseRecord> getResult() {
        return result;
    }
}
