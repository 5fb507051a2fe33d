/*
 * Opens share dialogs, shares a WeChat mini program through ShareSDK, and builds H5 listing URLs
 * from a ShoppingInfo. The static field info links two calls: setShareUrl stores the listing it
 * builds a URL for. The next call to the six-argument showShare then picks dialog type 4 when a
 * listing is stored and type 3 otherwise, and clears it. setShareUrl must therefore run before
 * that showShare to get type 4. The seven-argument showShare takes the type directly and neither
 * reads nor clears info.
 */
package com.ralrolix.zhaopu.util;

import android.app.Activity;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.ShoppingInfo;
import com.ralrolix.zhaopu.dialog.share.ShareDialog;

import java.util.HashMap;
import java.util.List;

public class ShareUtils {

    /**
     * Static, so a listing stored by one screen is seen by the next six-argument showShare
     * anywhere in the app.
     */
    private static ShoppingInfo info;

    public static void showShare(Activity activity, String title, String content, String url, String iconUrl, String imgUrl, int shareType) {
        // title, content and url are required, and an empty or null one shows a toast instead of a
        // dialog; iconUrl and imgUrl aren't checked.
        if (TextUtils.isEmpty(title)
                || TextUtils.isEmpty(content)
                || TextUtils.isEmpty(url)) {
            RalrolixToast.showShort("分享参数不能为空");
            return;
        }
        // The dialog constructor takes imgUrl before iconUrl, the reverse of this method's
        // parameter order.
        ShareDialog dialog = new ShareDialog(activity, title, content, imgUrl, iconUrl, url, shareType);
        dialog.show();
    }

    public static void showShare(Activity activity, String title, String content, String url, String iconUrl, String imgUrl) {
        if (TextUtils.isEmpty(title)
                || TextUtils.isEmpty(content)
                || TextUtils.isEmpty(url)) {
            RalrolixToast.showShort("分享参数不能为空");
            // info is cleared on the error path too, so a stored listing can't carry over to a
            // later share.
            info = null;
            return;
        }
        int type;
        // Example: after setShareUrl(listing, …) the next call builds a type 4 dialog; a second
        // call with no setShareUrl in between builds type 3.
        if (info == null) {
            type = 3;
        } else {
            type = 4;
        }
        ShareDialog dialog = new ShareDialog(activity, title, content, imgUrl, iconUrl, url, type);
        dialog.show();
        // Cleared after show, so the next share starts at type 3 unless setShareUrl runs again.
        info = null;
    }


    /**
     * Inputs aren't checked here; the text, title, link, image and mini program path go straight
     * into the share parameters.
     */
    public static void shareWxProgram(String title, String content, String url, String iconUrl, String wxPath) {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setText(content);
        params.setTitle(title);
        params.setUrl(url);
        params.setImageUrl(iconUrl);
        params.setWxPath(wxPath);
        //填写微信小程序原始id
        params.setWxUserName("gh_xxxxxxxxxxxx");
        //小程序分享
        params.setShareType(11);
        //正式版
        params.setWxMiniProgramType(0);
        // The listener is set before share so that it receives this share's outcome; it reports
        // success, failure and cancel only as toasts and returns nothing to the caller.
        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                RalrolixToast.showShort("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

                RalrolixToast.showShort("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {

                RalrolixToast.showShort("取消分享成功");
            }
        });
        weChat.share(params);

    }

    /**
     * Builds a listing URL from a host taken from UserModel.getH5Host(), chosen by estateFlag and
     * cooperate, followed by a query string of the listing's fields and bizId=type. When
     * estateFlag isn't 1, a price range derived from the listing's price text is added. The
     * listing is stored in info before anything else, so even a call that later throws leaves it
     * set for the next showShare. A null shoppingInfo throws NullPointerException at the first
     * getter.
     */
    public static String setShareUrl(ShoppingInfo shoppingInfo, int type, boolean cooperate) {
        info = shoppingInfo;
        StringBuilder stringBuilder = new StringBuilder();

        // estateFlag 1 selects the estate URL forms; any other value gives the shop form with a
        // sale or rent price range.
        if (shoppingInfo.getEstateFlag() == 1) {
            // cooperate only changes the host, getShEstate when true and getNewStore when false;
            // the query strings are identical.
            if (cooperate) {
                stringBuilder.append(UserModel.getH5Host().getShEstate());
                // ? starts the query, and every later parameter is preceded by &.
                stringBuilder.append("?");
                stringBuilder.append("fyid");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getId());
                stringBuilder.append("&");
                stringBuilder.append("estateId");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getEstateId());
                stringBuilder.append("&");
                stringBuilder.append("cityId");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getCityId());
                stringBuilder.append("&");
                stringBuilder.append("estateFlag");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getEstateFlag());
                stringBuilder.append("&");
                stringBuilder.append("coordinate");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getCoordinate());
                stringBuilder.append("&");
                stringBuilder.append("houseType");
                stringBuilder.append("=");
                // houseType is the sale-or-rent code from RalrolixUtil, the same value the shop
                // branch compares with 1.
                stringBuilder.append(RalrolixUtil.transSaleOrRentType(shoppingInfo));
                stringBuilder.append("&");
                stringBuilder.append("newHouseFlag");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getNewHouseFlag());
                stringBuilder.append("&");
                stringBuilder.append("bizId");
                stringBuilder.append("=");
                // bizId carries the caller's type argument unchanged.
                stringBuilder.append(type);
                stringBuilder.append("&");
                stringBuilder.append("blockId");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getBlockId());
                stringBuilder.append("&");
                stringBuilder.append("districtId");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getDistrictId());
                stringBuilder.append("&");
                stringBuilder.append("propertyType");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getPropertyType());
                stringBuilder.append("&");
                stringBuilder.append("propertySearchType");
                stringBuilder.append("=");
                stringBuilder.append(RalrolixUtil.transPropertyType(shoppingInfo));
                stringBuilder.append("&");
                stringBuilder.append("nearBy");
                stringBuilder.append("=");
                // nearBy is 5000 in both estate forms; the shop forms leave it out.
                stringBuilder.append(5000);

            } else {
                // Same parameters in the same order as the cooperate branch, only under the
                // getNewStore host.
                stringBuilder.append(UserModel.getH5Host().getNewStore());
                stringBuilder.append("?");
                stringBuilder.append("fyid");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getId());
                stringBuilder.append("&");
                stringBuilder.append("estateId");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getEstateId());
                stringBuilder.append("&");
                stringBuilder.append("cityId");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getCityId());
                stringBuilder.append("&");
                stringBuilder.append("estateFlag");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getEstateFlag());
                stringBuilder.append("&");
                stringBuilder.append("coordinate");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getCoordinate());
                stringBuilder.append("&");
                stringBuilder.append("houseType");
                stringBuilder.append("=");
                stringBuilder.append(RalrolixUtil.transSaleOrRentType(shoppingInfo));
                stringBuilder.append("&");
                stringBuilder.append("newHouseFlag");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getNewHouseFlag());
                stringBuilder.append("&");
                stringBuilder.append("bizId");
                stringBuilder.append("=");
                stringBuilder.append(type);
                stringBuilder.append("&");
                stringBuilder.append("blockId");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getBlockId());
                stringBuilder.append("&");
                stringBuilder.append("districtId");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getDistrictId());
                stringBuilder.append("&");
                stringBuilder.append("propertyType");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getPropertyType());
                stringBuilder.append("&");
                stringBuilder.append("propertySearchType");
                stringBuilder.append("=");
                stringBuilder.append(RalrolixUtil.transPropertyType(shoppingInfo));
                stringBuilder.append("&");
                stringBuilder.append("nearBy");
                stringBuilder.append("=");
                stringBuilder.append(5000);
            }
        } else {
            // Sale-or-rent code 1 gives a sellPriceSearch range in 万; any other code gives
            // rentPriceSearch in 元. Both use getShStore as the host.
            if (RalrolixUtil.transSaleOrRentType(shoppingInfo) == 1) {
                // Numbers are pulled out of the sell price text before the URL is built; a null or
                // empty result leaves the price range out.
                List<String> list = RalrolixUtil.matchesNumberInString(shoppingInfo.getSellTotalPrice());
                stringBuilder.append(UserModel.getH5Host().getShStore());
                stringBuilder.append("?");
                stringBuilder.append("fyid");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getId());
                stringBuilder.append("&");
                stringBuilder.append("estateId");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getEstateId());
                stringBuilder.append("&");
                stringBuilder.append("cityId");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getCityId());
                stringBuilder.append("&");
                stringBuilder.append("estateFlag");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getEstateFlag());
                stringBuilder.append("&");
                stringBuilder.append("coordinate");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getCoordinate());
                stringBuilder.append("&");
                stringBuilder.append("houseType");
                stringBuilder.append("=");
                stringBuilder.append(RalrolixUtil.transSaleOrRentType(shoppingInfo));
                stringBuilder.append("&");
                stringBuilder.append("bizId");
                stringBuilder.append("=");
                stringBuilder.append(type);
                stringBuilder.append("&");
                stringBuilder.append("blockId");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getBlockId());
                stringBuilder.append("&");
                stringBuilder.append("districtId");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getDistrictId());
                stringBuilder.append("&");
                stringBuilder.append("propertyType");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getPropertyType());
                stringBuilder.append("&");
                // In the shop forms newHouseFlag comes after propertyType instead of after
                // houseType.
                stringBuilder.append("newHouseFlag");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getNewHouseFlag());
                stringBuilder.append("&");
                stringBuilder.append("propertySearchType");
                stringBuilder.append("=");
                stringBuilder.append(RalrolixUtil.transPropertyType(shoppingInfo));
                // One number n gives (int)(n*0.9) to (int)(n*1.1), so "300" gives 270-330万. With
                // two or more numbers, the first sets the low end and the second the high end:
                // "200", "300" gives 180-330万, and any further numbers are ignored. The int cast
                // truncates, so 15 gives 13-16.
                if (list != null && !list.isEmpty()) {

                    if (list.size() == 1) {
                        stringBuilder.append("&");
                        stringBuilder.append("sellPriceSearch");
                        stringBuilder.append("=");
                        // Integer.parseInt needs each matched piece to be a plain integer within
                        // int range; a decimal such as 12.5 or an over-large number throws
                        // NumberFormatException out of this method.
                        stringBuilder.append((int) (Integer.parseInt(list.get(0)) * 0.9));
                        stringBuilder.append("-");
                        stringBuilder.append((int) (Integer.parseInt(list.get(0)) * 1.1));
                        // The unit follows the high end directly, giving for example
                        // sellPriceSearch=270-330万.
                        stringBuilder.append("万");
                    }
                    if (list.size() > 1) {
                        stringBuilder.append("&");
                        stringBuilder.append("sellPriceSearch");
                        stringBuilder.append("=");
                        stringBuilder.append((int) (Integer.parseInt(list.get(0)) * 0.9));
                        stringBuilder.append("-");
                        stringBuilder.append((int) (Integer.parseInt(list.get(1)) * 1.1));
                        stringBuilder.append("万");
                    }
                }
            } else {
                // The rent range also reads getSellTotalPrice, just as the sale branch does.
                List<String> list = RalrolixUtil.matchesNumberInString(shoppingInfo.getSellTotalPrice());
                stringBuilder.append(UserModel.getH5Host().getShStore());
                stringBuilder.append("?");
                stringBuilder.append("fyid");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getId());
                stringBuilder.append("&");
                stringBuilder.append("estateId");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getEstateId());
                stringBuilder.append("&");
                stringBuilder.append("cityId");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getCityId());
                stringBuilder.append("&");
                stringBuilder.append("estateFlag");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getEstateFlag());
                stringBuilder.append("&");
                stringBuilder.append("coordinate");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getCoordinate());
                stringBuilder.append("&");
                stringBuilder.append("houseType");
                stringBuilder.append("=");
                stringBuilder.append(RalrolixUtil.transSaleOrRentType(shoppingInfo));
                stringBuilder.append("&");
                stringBuilder.append("bizId");
                stringBuilder.append("=");
                stringBuilder.append(type);
                stringBuilder.append("&");
                stringBuilder.append("blockId");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getBlockId());
                stringBuilder.append("&");
                stringBuilder.append("districtId");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getDistrictId());
                stringBuilder.append("&");
                stringBuilder.append("propertyType");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getPropertyType());
                stringBuilder.append("&");
                stringBuilder.append("newHouseFlag");
                stringBuilder.append("=");
                stringBuilder.append(shoppingInfo.getNewHouseFlag());
                stringBuilder.append("&");
                stringBuilder.append("propertySearchType");
                stringBuilder.append("=");
                stringBuilder.append(RalrolixUtil.transPropertyType(shoppingInfo));
                if (list != null && !list.isEmpty()) {

                    // Same truncation as the sale range: "3500" gives 3150-3850元.
                    if (list.size() == 1) {
                        stringBuilder.append("&");
                        stringBuilder.append("rentPriceSearch");
                        stringBuilder.append("=");
                        stringBuilder.append((int) (Integer.parseInt(list.get(0)) * 0.9));
                        stringBuilder.append("-");
                        stringBuilder.append((int) (Integer.parseInt(list.get(0)) * 1.1));
                        stringBuilder.append("元");
                    }
                    // As in the sale branch, only the first two numbers count.
                    if (list.size() > 1) {
                        stringBuilder.append("&");
                        stringBuilder.append("rentPriceSearch");
                        stringBuilder.append("=");
                        stringBuilder.append((int) (Integer.parseInt(list.get(0)) * 0.9));
                        stringBuilder.append("-");
                        stringBuilder.append((int) (Integer.parseInt(list.get(1)) * 1.1));
                        stringBuilder.append("元");
                    }
                }
            }
        }

        // Without price numbers, the returned string ends at propertySearchType.
        return stringBuilder.toString();
    }


}
