/*
 * Shows a listing detail screen: a row of styled tabs on top, and a header layout chosen through a
 * detail control. initView builds the tabs first. It then takes detail type 1 from DetailFactory
 * and wraps it in a DetailControl. Next it inflates the cover stub. Last, it points the baseHeader
 * stub at the control's layout resource, which must be set before that stub is inflated. start()
 * launches the screen and passes a ShoppingInfo under the "itemData" key.
 */
package com.ralrolix.zhaopu.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.core.BaseVMActivity
import com.ralrolix.zhaopu.been.ShoppingInfo
import com.ralrolix.zhaopu.databinding.ActivityDetailBinding
import com.ralrolix.zhaopu.util.TablayoutUtil
import com.ralrolix.zhaopu.vm.DetailModel
import me.jessyan.autosize.utils.AutoSizeUtils
import unnamed.DetailFactory
import unnamed.IDetailControl

class DetailActivity : BaseVMActivity<DetailModel, ActivityDetailBinding>() {

    lateinit var control: IDetailControl

    override fun initView(savedInstanceState: Bundle?) {
        initTab()

        val detail = DetailFactory.create(1);

        control = DetailControl(detail)

        mBinding.cover.inflate()

        // The !! throws if the control reports no header layout. The resource has to be set here,
        // before the inflate call below uses it.
        mBinding.baseHeader.setLayoutResource(control.getBaseViewHeader()!!)

        mBinding.baseHeader.inflate()
    }

    override fun initData() {

    }

    override fun startObserve() {

    }

    private fun initTab() {
        val tabStr = listOf("房源信息", "商铺信息", "位置及周边", "热卖楼盘")

        tabStr.let {
            for (i in tabStr.indices) {
                val tab = mBinding.tabLayout.newTab()
                val view =
                    View.inflate(this@DetailActivity, R.layout.entrust_custom_tab2, null)
                val tabTitle = view.findViewById<TextView>(R.id.tab_title)
                tabTitle.text = tabStr[i]
                tabTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // 14 AutoSize mm is converted to pixels, and the size is set in raw px, so the
                // platform does not scale it a second time.
                tabTitle.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    AutoSizeUtils.mm2px(this@DetailActivity, 14f).toFloat()
                )
                // The tab whose index equals the "pageIndex" extra (0 when absent) is drawn white
                // on blue, and the rest grey on white. For example, pageIndex 2 highlights
                // "位置及周边".
                if (i == intent.getIntExtra("pageIndex", 0)) {
                    tabTitle.setTextColor(Color.parseColor("#ffffff"))
                    tabTitle.setBackgroundColor(Color.parseColor("#0065FF"))
                } else {
                    tabTitle.setTextColor(Color.parseColor("#5E6C84"))
                    tabTitle.setBackgroundColor(Color.parseColor("#ffffff"))
                }
                tab.customView = view
                mBinding.tabLayout.addTab(tab)
            }
        }

        // Runs once, after every tab has been added, so the width change covers all four.
        TablayoutUtil.modifyTabMinWidth(mBinding.tabLayout)
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            info: ShoppingInfo?
        ) {
            val intent = Intent(context, DetailActivity::class.java)
                .putExtra("itemData", info)
            context.startActivity(intent)
        }
    }
}
