package com.ralrolix.zhaopu.been;

/** Ad/content record of the banners and pop-up ads (remark "1": adContentUrl holds ShoppingInfo JSON). */
public class NewAdBean extends AdContentBean {
}
