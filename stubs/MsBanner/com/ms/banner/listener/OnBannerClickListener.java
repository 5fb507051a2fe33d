// Stand-in for com.ms.banner (not served): a click on a banner page, with the banner's data and the page position.
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    void onBannerClick(List datas, int position);
}
