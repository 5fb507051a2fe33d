/*
 * Lists ShoppingInfo items in a dialog as wide as the screen. Tapping a row reports onItemClick,
 * tapping a child view in a row reports onChatClick, and the dialog closes after each. The adapter
 * is built at construction from status and datas. setListener can replace the callback at any time
 * before a tap. With more than two items, the height is fixed at 60% of the screen.
 */
package com.ralrolix.zhaopu.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.adapter.LiveSelectChatAdapter
import com.ralrolix.zhaopu.base.BaseDialog
import com.ralrolix.zhaopu.been.ShoppingInfo

class LiveSelectChatDialog (
    context: Context?,
    var status: Int,
    var datas: MutableList<ShoppingInfo>,
    listener: OnItemListener
) : BaseDialog(context) {

    lateinit var recyclerView:RecyclerView
    var mAdapter: LiveSelectChatAdapter = LiveSelectChatAdapter(status, datas)
    var mContext = context
    lateinit var close:ImageView
    var mlistener: OnItemListener? = listener

    override fun onCreateDialog(savedInstanceState: Bundle?, view: View?) {
        close = findViewById(R.id.close_iv)
        recyclerView = findViewById(R.id.recyclerView)

        close.setOnClickListener {
            dismiss()
        }

        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = mAdapter

        // The item is cast to ShoppingInfo, so the adapter must hold only ShoppingInfo entries.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mlistener?.onItemClick(adapter.getItem(position) as ShoppingInfo)
            dismiss()
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mlistener?.onChatClick(adapter.getItem(position) as ShoppingInfo)
            dismiss()
        }
    }

    override fun initDialogParams() {
        val mWindow = window!!
        // The cast throws ClassCastException when the dialog was built with a non-Activity
        // context.
        val mActivity = context as Activity
        val lp = mWindow.attributes
        mWindow.setGravity(setGravity())

        val outMetrics = mActivity.windowManager.defaultDisplay
        val width = (outMetrics.width * 1f).toInt()
        lp.width = width
        lp.alpha = 1f
        // With three items on a 2000 px tall display the height becomes 1200. With two or fewer
        // items, the window keeps its existing height.
        if (datas.size>2){
            lp.height = (outMetrics.height * 0.6f).toInt()
        }
        mWindow.attributes = lp
    }

    fun setListener(listener: OnItemListener){
        mlistener = listener
    }

    interface OnItemListener{
        fun onItemClick(item:ShoppingInfo)
        fun onChatClick(item:ShoppingInfo)
    }

    override fun setLayout(): Int {
        return R.layout.dialog_live_chat_select
    }
}
