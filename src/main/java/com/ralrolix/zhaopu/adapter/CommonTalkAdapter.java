/*
 * Adapts a list of CommonTalkInfo items to rows inflated from adapter_common_talk. Its convert
 * sets no views from the item.
 */
package com.ralrolix.zhaopu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.CommonTalkInfo;

import java.util.List;

//常见问题
public class CommonTalkAdapter extends BaseQuickAdapter<CommonTalkInfo, BaseViewHolder> {

    /**
     * Every row uses the single adapter_common_talk layout, and the base adapter holds the list.
     */
    public CommonTalkAdapter(List<CommonTalkInfo> data) {
        super(R.layout.adapter_common_talk, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTalkInfo item) {

    }
}
