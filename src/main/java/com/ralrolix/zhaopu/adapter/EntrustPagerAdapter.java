package com.ralrolix.zhaopu.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralrolix.zhaopu.fragment.FindHouseFragment;
import com.ralrolix.zhaopu.fragment.HelpEvaluateFragment;
import com.ralrolix.zhaopu.fragment.RecommendedCustomerFragment;
import com.ralrolix.zhaopu.fragment.ReleaseHouseFragment;

/**
 * Pages of EntrustPriceActivity, in the order of its tabs: 托管房源, 帮我找房, 帮我估价, 推荐客户.
 * Only the shown page is resumed, so the lazy fragments load when first shown.
 */
public class EntrustPagerAdapter extends FragmentPagerAdapter {

    public EntrustPagerAdapter(FragmentManager fm, Context context) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ReleaseHouseFragment.newInstance("", "");
            case 1:
                return FindHouseFragment.newInstance("", "");
            case 2:
                return HelpEvaluateFragment.newInstance("", "");
            default:
                return RecommendedCustomerFragment.newInstance("", "");
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
