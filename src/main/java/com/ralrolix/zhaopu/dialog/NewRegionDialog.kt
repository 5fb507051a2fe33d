/*
 * A full-width dialog lists PopItemName entries in a RecyclerView through RegionAdapter and lets
 * the user multi-select them. The item named 不限 excludes all the others. The confirm button passes
 * the currently selected items to the select callback and then closes the dialog.
 */
package com.ralrolix.zhaopu.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.adapter.RegionAdapter
import com.ralrolix.zhaopu.adapter.divider.GridDividerDecoration
import com.ralrolix.zhaopu.base.BaseDialog
import com.ralrolix.zhaopu.interfaces.PopItemName
import me.jessyan.autosize.utils.AutoSizeUtils

class NewRegionDialog constructor(
    val cn: Context,
    val list: List<PopItemName>?,
    val select: (MutableList<PopItemName>) -> Unit
) : BaseDialog(cn) {

    override fun setLayout(): Int {
        return R.layout.dialog_region_new
    }

    override fun initDialogParams() {
        val window = window
        val wm = (context as Activity).windowManager
        val params = window!!.attributes
        window.setGravity(setGravity())
        // Only the width is set, to the full display width, and the height keeps its existing
        // value.
        params.width = wm.defaultDisplay.width * 1
        params.alpha = 1.0f      //透明度
        window.attributes = params
    }

    /**
     * The adapter is built on first access, in onCreateDialog, and wraps list as given, which may
     * be null.
     */
    val mAdapter: RegionAdapter by lazy { RegionAdapter(list) }

    override fun onCreateDialog(savedInstanceState: Bundle?, view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycle_view)
        // This guard adds the divider only once, even if onCreateDialog runs again on the same
        // view.
        if (recyclerView.itemDecorationCount == 0) {
            val itemDecoration = GridDividerDecoration(AutoSizeUtils.mm2px(cn, 8f), false)
            itemDecoration.setStartFrom(0)
            itemDecoration.setEndFromSize(0)
            recyclerView.addItemDecoration(itemDecoration)
        }
        recyclerView.adapter = mAdapter
        view.findViewById<Button>(R.id.con_btn).setOnClickListener {
            // The callback gets a new list that may be empty if nothing is selected.
            select(mAdapter.data.filter { it.isSelected }.toMutableList())
            dismiss()
        }
        // Example: the items are [不限 selected, A, B] and the user taps A, so 不限 is cleared and A
        // becomes selected while B is unchanged. Tapping 不限 clears A and B and toggles 不限, so if
        // it was already selected, nothing stays selected.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as PopItemName
            adapter.data.forEach {
                val item1 = it as PopItemName
                //选中不限时取消其他项，选中其他项时取消不限
                if ("不限" == item.name) {
                    if ("不限" != item1.name) {
                        item1.isSelected = false
                    }
                } else if ("不限" == item1.name) {
                    item1.isSelected = false
                }
                // The match uses equals, so every entry equal to the tapped item toggles.
                if (it == item) {
                    item1.isSelected = !item.isSelected
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

}
