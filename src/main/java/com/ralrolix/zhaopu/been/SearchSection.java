/*
 * Section-list entry: either a header row carrying a title string or a body row wrapping one
 * SearchInfo, depending on which constructor is used.
 */
package com.ralrolix.zhaopu.been;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SearchSection extends SectionEntity<SearchInfo> {
    public SearchSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SearchSection(SearchInfo info) {
        super(info);
    }
}
