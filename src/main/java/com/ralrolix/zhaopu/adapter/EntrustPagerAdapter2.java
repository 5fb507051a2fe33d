package com.ralrolix.zhaopu.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralrolix.zhaopu.fragment.EntrustFragment;
import com.ralrolix.zhaopu.fragment.HelpEvaluteFragment;
import com.ralrolix.zhaopu.fragment.HelpFindFragment;
import com.ralrolix.zhaopu.fragment.RecommendFragment;

/**
 * Pages of MyEntrustActivity2 (我的委托), in the order of its tabs: 托管房源, 帮我找房, 帮我估价,
 * 推荐客户. Only the shown page is resumed, so each list loads when first shown.
 */
public class EntrustPagerAdapter2 extends FragmentPagerAdapter {

    public EntrustPagerAdapter2(FragmentManager fm, Context context) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return EntrustFragment.newInstance();
            case 1:
                return HelpFindFragment.newInstance();
            case 2:
                return HelpEvaluteFragment.newInstance();
            default:
                return RecommendFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
