/*
 * Renders search results in sections. Header rows show a section title and make the "more" link
 * clickable. Content rows show the result title with the search text highlighted, plus its
 * address, an estate or type label and a new-house badge. The highlight term is read at bind time,
 * so setSearchText takes effect on the next rebind.
 */
package com.ralrolix.zhaopu.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.SearchInfo;
import com.ralrolix.zhaopu.been.SearchSection;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchAdapter extends BaseSectionQuickAdapter<SearchSection, BaseViewHolder> {

    /**
     * Starts empty in the constructor and is read on every bind of a content row.
     */
    String searchText;//用户输入的字符串

    public SearchAdapter(List<SearchSection> data) {
        // The first layout is for content rows and the second for section headers.
        super(R.layout.adapter_search_item, R.layout.adapter_search_item2, data);
        searchText = "";
    }

    public void setSearchText(String str) {
        searchText = str;
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchSection item) {
        SearchInfo info = item.t;

        String title = info.getTitle();

        if (!TextUtils.isEmpty(title)) {
            // Only the first literal, case-sensitive match is wrapped, e.g. "A Plaza" with "Plaza"
            // becomes "A <font ...>Plaza</font>". Pattern.quote and quoteReplacement stop regex
            // characters, '$' or '\' in the input from being interpreted.
            title = title.replaceFirst(Pattern.quote(searchText),
                    Matcher.quoteReplacement("<font color=\"#B2D8FF\">" + searchText + "</font>"));
            helper.setText(R.id.title_tv, Html.fromHtml(title));
        } else {
            helper.setText(R.id.title_tv, "");
        }

        if (!TextUtils.isEmpty(info.getAddress())) {
            helper.setText(R.id.address_tv, "地址:" + info.getAddress());
        } else {
            helper.setText(R.id.address_tv, "地址:");
        }

        // Flag 1 shows type_tv and removes estate_tv from the layout. Otherwise estate_tv shows
        // the estate name and type_tv is hidden but keeps its space.
        if (info.getEstateFlag() == 1) {
            helper.setVisible(R.id.type_tv, true);
            helper.setGone(R.id.estate_tv, false);
        } else {
            helper.setVisible(R.id.estate_tv, true);
            helper.setVisible(R.id.type_tv, false);
            helper.setText(R.id.estate_tv, "楼盘:" + info.getEstateName());
        }

        TextView newTv = helper.getView(R.id.new_tv);

        if (info.getNewHouseFlag() == 1) {
            newTv.setVisibility(View.VISIBLE);
        } else {
            newTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SearchSection item) {
        helper.setText(R.id.title_tv, item.header);
        // Taps on more_tv reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.more_tv);
    }
}
