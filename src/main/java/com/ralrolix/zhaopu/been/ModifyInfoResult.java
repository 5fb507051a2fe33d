/*
 * Pairs a ModifyInfoReq with a response string, rspStr. Both have pass-through accessors and start
 * as null.
 */
package com.ralrolix.zhaopu.been;

public class ModifyInfoResult {
    ModifyInfoReq modifyInfo;

    public ModifyInfoReq getModifyInfo() {
        return modifyInfo;
    }

    public void setModifyInfo(ModifyInfoReq modifyInfo) {
        this.modifyInfo = modifyInfo;
    }

    public String getRspStr() {
        return rspStr;
    }

    public void setRspStr(String rspStr) {
        this.rspStr = rspStr;
    }

    String rspStr;

}
