package com.ralrolix.zhaopu.been

/**
 * Every field is a nullable String, so investorType codes arrive as text.
 */
class CustomListBean {
  var  adviceId: String? = null//定制方案编号,
    var createTime: String? = null//创建时间,
    var describe: String? = null//定制描述,
    var fileUrl: String? = null//描述文件地址,
    var investorType: String? = null//投资方类型：1.个人2.企业
}
