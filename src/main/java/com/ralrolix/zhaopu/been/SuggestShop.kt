/*
 * Bundles custom houses with invest target and investor type data, all null until set.
 */
package com.ralrolix.zhaopu.been

class SuggestShop {
    var appCustomHouse: List<AppCustomHouse>? = null
    var investTargetVM: InvestTargetVM? = null
    var investorTypeVM: InvestorTypeVM? = null
}
