/*
 * Lists IFile entries, each row showing a display title and an icon picked from the file's type
 * string. The title gains a "." plus the type only when the name lacks that suffix and
 * SweetTea.existFileType accepts the type. The icon is chosen by exact match on a fixed set of
 * office and PDF extensions, and any other type gets a generic icon.
 */
package com.ralrolix.zhaopu.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.interfaces.IFile
import com.ralrolix.zhaopu.util.SweetTea

class ContractAdapter(data: MutableList<IFile>?) :
    BaseQuickAdapter<IFile, BaseViewHolder>(R.layout.adapter_contract_item, data) {
    override fun convert(helper: BaseViewHolder, item: IFile) {
        // Append the file extension to the name when it is missing and the type is known
        val title: String? = if (!TextUtils.isEmpty(item.iFileType)) {
            // Example: name "report" with type "pdf" becomes "report.pdf" when the type is
            // accepted, while "report.pdf" already ends with "pdf" and is left as it is.
            if (item.iFileName != null && item.iFileName!!.endsWith(item.iFileType!!)) {
                item.iFileName
            } else if (SweetTea.existFileType(item.iFileType)) {
                item.iFileName + "." + item.iFileType
            } else {
                item.iFileName
            }
        } else {
            item.iFileName
        }
        helper.setText(R.id.title_tv, title)
        val fileType = item.iFileType
        val imageView = helper.getView<ImageView>(R.id.type_iv)
        if (fileType != null) {
            // Matching is exact and case-sensitive, so a type such as "PDF" falls through to the
            // generic icon.
            when (fileType) {
                "pdf" -> {
                    Glide.with(mContext).load(R.drawable.ic_file_type_pdf).into(imageView)
                    // Each matched branch returns early so the generic icon load at the end does
                    // not overwrite it.
                    return
                }
                "doc" -> {
                    Glide.with(mContext).load(R.drawable.ic_file_type_word).into(imageView)
                    return
                }
                "docx" -> {
                    Glide.with(mContext).load(R.drawable.ic_file_type_word).into(imageView)
                    return
                }
                "ppt" -> {
                    Glide.with(mContext).load(R.drawable.ic_file_type_ppt).into(imageView)
                    return
                }
                "pptx" -> {
                    Glide.with(mContext).load(R.drawable.ic_file_type_ppt).into(imageView)
                    return
                }
                "xls" -> {
                    Glide.with(mContext).load(R.drawable.ic_file_type_excel).into(imageView)
                    return
                }
                "xlsx" -> {
                    Glide.with(mContext).load(R.drawable.ic_file_type_excel).into(imageView)
                    return
                }
            }
        }
        // Reached when the type is null or not one of the listed extensions.
        Glide.with(mContext).load(R.drawable.ic_file_type_unknow).into(imageView)
    }
}
