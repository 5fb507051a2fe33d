/*
 * Binds a two-type list of CarefullyChosenInfo rows in which the header row hosts a scrolling
 * image banner. The header wraps each of a fixed set of image addresses in a NewAdBean and passes
 * the list to CarefullyChoosenImageAdapter, which builds each page.
 */
package com.ralrolix.zhaopu.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ms.banner.Banner;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.CarefullyChosenInfo;
import com.ralrolix.zhaopu.been.NewAdBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarefullyChosenAdapter extends BaseMultiItemQuickAdapter<CarefullyChosenInfo, BaseViewHolder> {
    //item_type header
    final static int HEADER = 1;
    //item_type 数据项
    final static int ITEM = 2;

    /**
     * Maps HEADER and ITEM to their layouts. The base adapter takes each row's type from the item
     * itself.
     */
    public CarefullyChosenAdapter(List<CarefullyChosenInfo> data) {
        super(data);
        addItemType(HEADER, R.layout.adapter_carefully_choosen_header);
        addItemType(ITEM, R.layout.adapter_carefully_choosen_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, CarefullyChosenInfo item) {
        switch (helper.getItemViewType()) {
            case HEADER:
                // Pages are set and scrolling is started each time the header row is bound.
                Banner adBanner = helper.getView(R.id.banner_content);
                // Arrays.asList returns a fixed-size list, which is only read by the loop below.
                List<String> list = Arrays.asList(
                        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601361171445" +
                                "&di=502ea4832641b01b4954f6d550d42e53&imgtype=0&" +
                                "src=http%3A%2F%2Fimg4.imgtn.bdimg.com%2Fit%2Fu%3D2848120264%2C2778704476%26fm%3D214%26gp%3D0.jpg",
                        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601361171038" +
                                "&di=b3a0a1200f9e959d7aa07818ec43d1fe&imgtype=0&src=http%3A%2F%2F" +
                                "attach.bbs.miui.com%2Fforum%2F201311%2F17%2F" +
                                "174124tp3sa6vvckc25oc8.jpg",
                        "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1601361171038" +
                                "&di=b61b211a67246309b2d0d9a463c3ad27&imgtype=0&src=http%3A%2F%2F" +
                                "img8.zol" +
                                ".com.cn%2Fbbs%2Fupload%2F18816%2F18815745.jpg");

                // The banner's holder binds ads, so each address becomes one ad's image.
                List<NewAdBean> ads = new ArrayList<>();
                for (String url : list) {
                    NewAdBean ad = new NewAdBean();
                    ad.setAdImgUrl(url);
                    ads.add(ad);
                }
                adBanner.setPages(ads,
                        new CarefullyChoosenImageAdapter())//绑定适配器
                .start();//开始滚动
                break;
            case ITEM:
                break;
        }
    }
}
