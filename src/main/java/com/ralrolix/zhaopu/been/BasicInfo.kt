/*
 * Pairs a group name with its Info entries; both fields start null.
 */
package com.ralrolix.zhaopu.been

class BasicInfo {
    /**
     {"name":"类型","infoList":[{"dictCode":"KFY","dictLabel":"酒店"},{"dictCode":"JYP","dictLabel":"医疗"},]
     */
    var name: String? = null
    var infoList: List<Info>? = null

}
