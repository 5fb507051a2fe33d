package com.ralrolix.zhaopu.been

//基础信息
data class BaseHouse(
    var fname: String?,//面积,
    var bizLimit: String?,//营业限制,
    var depth: String?,//进深,
    var height: String?,//层高,
    var houseAcquisitionRate: String?,//得房率,
    var inSideArea: String?,//套内面积,
    var interStructure: String?,//室内结构,
    var orientation: String?,//朝向,
    var position: String?,//位置,
    var powerStandards: String?,//电功率,
    var registration: String?,//注册公司类型,
    var renovation: String?,//装修等级,
    var shopAdvertisingSpace: String?,//广告位数量,
    var shopExternalPendulum: String?,//外摆位,
    var shopFrontDoor: String?,//正门,
    var shopHasColumn: String?,//是否有柱,
    var width: String?,//开间
)
