package com.ralrolix.zhaopu.event

import com.ralrolix.zhaopu.been.UserDemand

/**
 * Description: 更改了需求事件
 */

data class ChangeDemandEvent(var demand : UserDemand)
