/*
 * Shows the photos passed in the intent in a horizontal pager, with a horizontal tab strip that
 * groups the photos by name and shows each group's size. Tapping a tab jumps the pager to that
 * group's first photo. Scrolling the pager sets the title and highlights the matching tab. Both
 * listeners and the tab adapter's binding share selectIndex, and they use the same grouped list,
 * collect, so a tab's index is also its group's index.
 */
package com.ralrolix.zhaopu.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.ybq.android.spinkit.SpinKitView
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.adapter.ImageBrowseAdapter
import com.ralrolix.zhaopu.been.PhotoSubBeen
import qiu.niorgai.StatusBarCompat

class ImagesBrowseListActivity : AppCompatActivity() {
    companion object {
        const val IMAGE_LIST = "list"
        const val IMAGE_INDEX = "index"
    }

    /**
     * The unchecked cast takes the extra as this list type; it is read lazily on first use in
     * onCreate.
     */
    private val stringList by lazy {
        intent.getSerializableExtra(IMAGE_LIST) as MutableList<PhotoSubBeen>
    }
    /**
     * Starting page, or 0 when the extra is absent.
     */
    private val position by lazy {
        intent.getIntExtra(IMAGE_INDEX, 0)
    }
    private val recyclerTab by lazy {
        findViewById<RecyclerView>(R.id.recycler_browse_list)
    }
    /**
     * Index of the highlighted tab in collect; tab taps and page scrolls write it, and convert
     * reads it.
     */
    private var selectIndex = 0
    private val viewPager2 by lazy {
        findViewById<ViewPager2>(R.id.view_pager_image_content)
    }
    private val imgClose by lazy {
        findViewById<ImageView>(R.id.browse_close)
    }
    private val tvTitle by lazy {
        findViewById<TextView>(R.id.tv_image_browse_title)
    }
    private val progressLoading by lazy {
        findViewById<SpinKitView>(R.id.progress_loading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_images_browse)
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#17181A"))
        imgClose.setOnClickListener {
            finish()
        }
        stringList?.let { stringList ->
            val map=stringList.groupBy {it.name}
            val collect=map.toList()
            // groupBy keeps keys in order of first appearance, so names A, A, B give the tabs
            // "A(2)" and "B(1)", in that order.
            val list=collect.map {
                "${it.first}(${it.second.size})"
            }
            recyclerTab.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            val tabAdapter = object :
                BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_simple_textview, list) {
                override fun convert(helper: BaseViewHolder, item: String) {
                    // The selected tab is drawn white and every other tab grey.
                    if (helper.adapterPosition == selectIndex) {
                        helper.getView<TextView>(R.id.tv_simple_text)
                            .setTextColor(ContextCompat.getColor(this@ImagesBrowseListActivity, R.color.white))
                    } else {
                        helper.getView<TextView>(R.id.tv_simple_text)
                            .setTextColor(ContextCompat.getColor(this@ImagesBrowseListActivity, R.color.text_color_666))
                    }
                    helper.setText(R.id.tv_simple_text, item)
                    helper.itemView.setOnClickListener {
                        selectIndex = helper.adapterPosition
                        // Rebinding every tab clears the old highlight and draws the new one.
                        notifyDataSetChanged()
                        // Jumps the pager to the first image of the tapped group.
                        val indexOf=collect.getOrNull(selectIndex)?.second?.firstOrNull()
                        indexOf?.let {
                            // indexOf returns the first list element equal to the group's first
                            // photo, which is the position the pager jumps to.
                            viewPager2.currentItem=stringList.indexOf(it)
                        }
                    }
                }
            }
            recyclerTab.adapter=tabAdapter
            viewPager2.apply {
            adapter = ImageBrowseAdapter(this@ImagesBrowseListActivity, false, stringList).apply {
                this.loadingView = progressLoading
            }
            // This is set after the adapter is attached, so the index refers to the adapter's
            // stringList positions.
            currentItem = position
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // onPageScrolled fires many times during a drag, and position is the page at
                    // the left edge. When dragging from page 3 toward page 4, the title shows page
                    // 3's name until page 4 settles.
                    val name=stringList[position].name
                    tvTitle.text = name
                    val firstOrNull=collect.firstOrNull { it.first == name }
                    firstOrNull?.let {
                        val indexOf=collect.indexOf(it)
                        selectIndex=indexOf
                        // Scrolling the strip keeps the highlighted tab visible.
                        recyclerTab.scrollToPosition(indexOf)
                        // Every scroll event rebinds all the tabs.
                        tabAdapter.notifyDataSetChanged()
                    }
                }
            })
            // Adds a gap of the dp_10 dimension between adjacent pages while swiping.
            setPageTransformer(
                MarginPageTransformer(resources.getDimension(R.dimen.dp_10).toInt())
            )
        }
        }
    }
}
