/*
 * Holds one evaluation record as read back. It combines the request fields with city, district and
 * block names, an agent login name, a creation time and a user name. It has no logic: ints default
 * to 0 and Strings to null. Unlike HelpEvaluateBean, districtId here is a plain int with no -1
 * conversion, so a missing district reads as 0.
 */
package com.ralrolix.zhaopu.been;

public class MyEvaluateInfo {
    private String agentLoginName;
    private String blockName;
    private String districtName;
    /**
     * Held as an int exactly as given, and this class attaches no meaning to its values.
     */
    private int handleState;
    private String cityName;
    /**
     * A String, so no date parsing or time-zone handling happens here and callers must format or
     * parse it themselves.
     */
    private String createTime;
    private String area;
    private String carPark;
    private String contactPhone;
    private int districtId;
    private String estateName;
    private int id;
    private String pingguType;
    private String regPhone;
    /**
     * pingguType, zhuangxiu, carPark and area share names with String fields of HelpEvaluateBean
     * and are likewise kept as text without conversion.
     */
    private String zhuangxiu;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Declared after its accessors, which changes nothing: it is read and written like every other
     * field.
     */
    private String userName;

    public String getAgentLoginName() {
        return agentLoginName;
    }

    public void setAgentLoginName(String agentLoginName) {
        this.agentLoginName = agentLoginName;
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getHandleState() {
        return handleState;
    }

    public void setHandleState(int handleState) {
        this.handleState = handleState;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCarPark() {
        return carPark;
    }

    public void setCarPark(String carPark) {
        this.carPark = carPark;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getEstateName() {
        return estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPingguType() {
        return pingguType;
    }

    public void setPingguType(String pingguType) {
        this.pingguType = pingguType;
    }

    public String getRegPhone() {
        return regPhone;
    }

    public void setRegPhone(String regPhone) {
        this.regPhone = regPhone;
    }

    public String getZhuangxiu() {
        return zhuangxiu;
    }

    public void setZhuangxiu(String zhuangxiu) {
        this.zhuangxiu = zhuangxiu;
    }
}
