/*
 * Pages through a list of photos, inflating one item_image_pager row per entry and loading its URL
 * with Glide into one of two image views. The withOutPhotoView flag, fixed at construction, picks
 * a plain ImageView over the zoomable PhotoView for every row. Callers replace the data through
 * notifyData and may register an OnItemClickListener, which fires only from the plain image view.
 */
package com.ralrolix.zhaopu.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseViewHolder
import com.github.ybq.android.spinkit.SpinKitView
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.been.PhotoSubBeen
import uk.co.senab.photoview.PhotoView

class ImageBrowseAdapter(
        val context: Context,
        val withOutPhotoView:Boolean,
        var list: List<PhotoSubBeen>?
) : RecyclerView.Adapter<BaseViewHolder>() {
    private var markerView: View? = null
    /**
     * Shared by every load: a fallback drawable on error, a translucent placeholder color while
     * loading, and disk caching of the decoded resource only.
     */
    val options: RequestOptions = RequestOptions()
            .error(R.mipmap.ic_empty_store_page_in_gallery)
            .placeholder(R.color.transparent_half)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        markerView =
                LayoutInflater.from(context).inflate(R.layout.logo_water_mark, null, false)
        val dataView =
                LayoutInflater.from(context).inflate(R.layout.item_image_pager, parent, false)

        return BaseViewHolder(dataView)

    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return if (list == null) 0 else list!!.size
    }

    /**
     * Swaps the whole list and rebinds every row with no per-item diff.
     */
    fun notifyData(list: List<PhotoSubBeen>?) {
        this.list = list
        notifyDataSetChanged()
    }

    var loadingView: SpinKitView? = null
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (list != null) {
            val data = list!!
            val imageView = holder.getView<PhotoView>(R.id.img_view_in_pager)
            val imageView2 = holder.getView<ImageView>(R.id.img_view2_in_pager)

            // The listener is read at bind time, so one set later reaches a row only when that row
            // is bound again; the callback receives the full list and the bound position.
            mClickListener?.let { listener ->
                imageView2.setOnClickListener {
                    listener.onCall(data, it, position)
                }
            }

            // Exactly one of the two views is visible, and the load below targets that same view.
            imageView.visibility = if (withOutPhotoView) View.GONE else View.VISIBLE
            imageView2.visibility = if (withOutPhotoView) View.VISIBLE else View.GONE

            loadingView?.visibility = View.VISIBLE
            // A half-size thumbnail is shown first; both listener callbacks return false, so Glide
            // still puts the error drawable or the final image on the target itself.
            Glide.with(context)
                    .load(data[position].getUrls())
                    .apply(options)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                            loadingView?.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            loadingView?.visibility = View.GONE
                            return false
                        }
                    })
                    .thumbnail(0.5f)
                    .into(if (withOutPhotoView) imageView2 else imageView)


        }
    }

    /**
     * While this is null, bound rows get no click handler on the plain image view.
     */
    var mClickListener: OnItemClickListener? = null

    fun setOnItemImage2ClickListener(listener: OnItemClickListener) {
        mClickListener = listener
    }

    /**
     * Given the list the row was bound from and that row's position.
     */
    interface OnItemClickListener {
        fun onCall(data: List<PhotoSubBeen>, v: View, position: Int)
    }

}
