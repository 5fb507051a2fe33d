/*
 * Builds each warrant card from a WarrantItem with three nested lists: key-value rows under
 * subject1, a photo grid under subject2, and a contract file list. Fresh child adapters are made
 * on every bind, and their item clicks are forwarded to the onPhotoClick and onFileClick callbacks
 * given to the constructor, so the host screen decides how photos and files are opened.
 */
package com.ralrolix.zhaopu.adapter

import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.adapter.divider.GridDividerDecoration
import com.ralrolix.zhaopu.been.IPhoto
import com.ralrolix.zhaopu.been.WarrantItem
import com.ralrolix.zhaopu.interfaces.IFile
import com.ralrolix.zhaopu.interfaces.IKeyValue
import com.ralrolix.zhaopu.util.ListUtil

class WarrantAdapter(data: MutableList<WarrantItem>?,
                     val onPhotoClick: (data: IPhoto) -> Unit,
                     val onFileClick: (data: IFile) -> Unit) : BaseQuickAdapter<WarrantItem, BaseViewHolder>(R.layout.adapter_warrant_item, data) {
    override fun convert(helper: BaseViewHolder, item: WarrantItem) {

        // An empty subject1 hides its title and divider, but the key-value list below stays
        // visible and is still rebound.
        if (TextUtils.isEmpty(item.subject1)) {
            helper.setGone(R.id.subject_tv, false)
            helper.setGone(R.id.divider, false)
        } else {
            helper.setGone(R.id.subject_tv, true)
            helper.setGone(R.id.divider, true)
        }
        helper.setText(R.id.subject_tv, item.subject1)
        // list1 is passed as MutableList<IKeyValue>, the element type KeyValueAdapter takes.
        helper.getView<RecyclerView>(R.id.subject_rcv).adapter = KeyValueAdapter(item.list1 as MutableList<IKeyValue>?)


        if (TextUtils.isEmpty(item.subject2)) {
            helper.setGone(R.id.subject2_tv, false)

        } else {
            helper.setGone(R.id.subject2_tv, true)
        }
        helper.setText(R.id.subject2_tv, item.subject2)
        // The photo grid is hidden when ListUtil.isNull reports list2, whether or not subject2 has
        // a title.
        if (ListUtil.isNull(item.list2)) {
            helper.setGone(R.id.photos_rcv, false)
        } else {
            helper.setGone(R.id.photos_rcv, true)
        }
        val photosRcv = helper.getView<RecyclerView>(R.id.photos_rcv)

        val photosAdapter = PhotosAdapter(item.list2 as MutableList<IPhoto>?)
        // The clicked row is read back from the child adapter and handed to onPhotoClick as an
        // IPhoto.
        photosAdapter.setOnItemClickListener { adapter, _, position ->
            onPhotoClick.invoke(adapter.getItem(position) as IPhoto)
        }

        // Recycled views keep their decoration, so add it only once
        if (photosRcv.itemDecorationCount == 0) {
            // Spacing comes from the wh_30px dimension, converted to pixels by the resources.
            val itemDecoration = GridDividerDecoration(mContext.resources.getDimensionPixelSize(R.dimen.wh_30px), false)
            itemDecoration.setStartFrom(0)
            itemDecoration.setEndFromSize(0)
            photosRcv.addItemDecoration(itemDecoration)
        }

        photosRcv.adapter = photosAdapter


        if (ListUtil.isNull(item.list3)) {
            helper.setGone(R.id.contract_recycle_view, false)
        } else {
            helper.setGone(R.id.contract_recycle_view, true)
        }
        val contractRv = helper.getView<RecyclerView>(R.id.contract_recycle_view)
        // Contract files get no title of their own; clicks reach onFileClick the same way photo
        // clicks reach onPhotoClick.
        val fileAdapter = ContractAdapter(item.list3 as MutableList<IFile>?)
        fileAdapter.setOnItemClickListener { adapter, _, position ->
            onFileClick.invoke(adapter.getItem(position) as IFile)
        }
        contractRv.adapter = fileAdapter
    }
}
