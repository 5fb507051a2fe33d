/*
 * Holds a DetailRepository as rep; adds nothing to BaseViewModel.
 */
package com.ralrolix.zhaopu.vm

import com.ralrolix.zhaopu.activity.core.BaseViewModel
import com.ralrolix.zhaopu.repository.DetailRepository

class DetailModel(val rep: DetailRepository): BaseViewModel() {


}
