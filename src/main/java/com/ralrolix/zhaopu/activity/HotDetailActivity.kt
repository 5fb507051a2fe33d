/*
 * Shows the detail screen for one listing. It reads an id, a share image and an agent from the
 * launch intent, asks HotDetailModel to load the listing by that id, and fills lists, tags, header
 * text and a top media pager as the model's LiveData emit. The pager, backed by
 * DetailMultiMediaAdapter, can hold a leading item of type 1 followed by photo items of type 2.
 * Page changes, the video/image toggle and player state callbacks keep the toggle buttons, the
 * page counter and playback in step. The share button and the call button both use the agent
 * passed in at launch, and the call path first checks login and then the CALL_PHONE permission.
 */
package com.ralrolix.zhaopu.activity

import android.Manifest
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.activity.core.BaseVMActivity
import com.ralrolix.zhaopu.activity.guide.NewLoginActivity
import com.ralrolix.zhaopu.adapter.DetailMultiMediaAdapter
import com.ralrolix.zhaopu.adapter.HotSaleDetailAdapter
import com.ralrolix.zhaopu.adapter.HotSaleTagAdapter
import com.ralrolix.zhaopu.api.base.UserModel
import com.ralrolix.zhaopu.been.AgentBeen
import com.ralrolix.zhaopu.been.MultiMediaBeen
import com.ralrolix.zhaopu.been.PhotoSubBeen
import com.ralrolix.zhaopu.databinding.ActivityHotDetailBinding
import com.ralrolix.zhaopu.model.CallAgentModel
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.ShareUtils
import com.ralrolix.zhaopu.util.RalrolixToast
import com.ralrolix.zhaopu.vm.HotDetailModel

class HotDetailActivity : BaseVMActivity<HotDetailModel, ActivityHotDetailBinding>() {

    //房源ID
    val id by lazy {
        intent.getStringExtra("id")
    }

    /**
     * Read lazily from the intent; when it is null, sharing falls back to the imageUrl of the
     * current houseAttr value.
     */
    val shareImg by lazy {
        intent.getStringExtra("shareImg")
    }

    //经纪人
    val bottomAgent by lazy {
        // The safe cast gives null if the extra is missing or is not an AgentBeen; the call button
        // then only shows a toast.
        intent.getSerializableExtra("bottomAgent") as? AgentBeen
    }

    /**
     * Basic info and sale info use two separate instances of the same adapter class, fed by bList
     * and sList respectively in startObserve.
     */
    val basicAdapter by lazy {
        HotSaleDetailAdapter(null)
    }
    val sellAdapter by lazy {
        HotSaleDetailAdapter(null)
    }
    val tagAdapter by lazy {
        HotSaleTagAdapter(null)
    }

    //多媒体图片数据集合
    var imageBrowseAdapter: DetailMultiMediaAdapter? = null


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.shareTv.setOnClickListener {
            // Kotlin string templates print a null id or phone number as the text "null" inside
            // this query string.
            val path = "/pages/resource_detail_new/resource_detail_new?houseId=${id}&agentTel=${bottomAgent?.phonenumber}"
            // Title and image are read from houseAttr at click time, so before the detail data
            // arrives both can be null.
            val info = viewModel.houseAttr.value
            val title = info?.houseNo
            val img = shareImg ?: info?.imageUrl
            ShareUtils.shareWxProgram(
                title,
                "朋友帮我看看怎么样\n\n找好铺 上商合找铺",
                "http://app.example/m/#/zbShare",
                img,
                path
            )
        }
        // Checks run in a fixed order: an agent must be present, then the user must be logged in,
        // then the permission must be granted. A failed step ends the click with a toast, the
        // login screen or a permission request.
        mBinding.freeCall.setOnClickListener {
            val agent = bottomAgent

            if (agent == null) {
                RalrolixToast.showShort("未获取到联系人信息")
                return@setOnClickListener
            }

            //检查登录
            if (UserModel.isNoLogin()) {
                NewLoginActivity.startTo(this, false, 1111)
                return@setOnClickListener
            }

            //打电话相关
            val permissions = arrayOf(Manifest.permission.CALL_PHONE)
            // A new CallAgentModel is created on every click that gets past the agent and login
            // checks.
            val model = CallAgentModel()

            //先检查权限
            if (!PermissionUtils.isGranted(*permissions)) {
                PermissionUtils.permission(*permissions)
                    .callback(object : PermissionUtils.SimpleCallback {
                        // Reads the lazy bottomAgent again rather than the local agent; both hold
                        // the same value.
                        override fun onGranted() {
                            model.getVirtualPhone(
                                bottomAgent?.phonenumber,
                                bottomAgent?.loginName,
                                bottomAgent?.callerId
                            )
                        }

                        override fun onDenied() {
                            RalrolixToast.showShort("需要拨打电话的权限，请授予相应的权限")
                        }
                    })
                    .request()
            } else {
                model.getVirtualPhone(
                    bottomAgent?.phonenumber,
                    bottomAgent?.loginName,
                    bottomAgent?.callerId
                )
            }
        }
        mBinding.recyclerViewBasicInfo.adapter = basicAdapter
        // Tags flow left to right and wrap onto new rows, aligned to the start.
        val manage = FlexboxLayoutManager(this)
        manage.flexDirection = FlexDirection.ROW
        manage.flexWrap = FlexWrap.WRAP
        manage.justifyContent = JustifyContent.FLEX_START
        mBinding.tagRecycleView.layoutManager = manage
        mBinding.tagRecycleView.adapter = tagAdapter
        mBinding.recyclerViewSaleInfo.adapter = sellAdapter

        mBinding.multiMedia.btnVideoSelect.setOnClickListener {
            selectChange(true)
        }
        mBinding.multiMedia.btnImageSelect.setOnClickListener {
            selectChange(false)
        }
        //图片浏览
        mBinding.multiMedia.imageTopHolder.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        //多媒体展示
        imageBrowseAdapter =
            object : DetailMultiMediaAdapter(this, ArrayList<MultiMediaBeen>()) {
                // Only an INVISIBLE toggle is made visible again, so a toggle hidden with GONE by
                // setTopImageOnly(true) stays hidden whatever the player state is.
                override fun stateChange(state: Int) {
                    //开始播放时淡出切换按钮
                    if (state == 2) {
                        if (mBinding.multiMedia.rootVPSelect.visibility == View.VISIBLE) {
                            val alpha = AlphaAnimation(1f, 0f)
                            alpha.interpolator = AccelerateInterpolator()
                            alpha.duration = 2200
                            mBinding.multiMedia.rootVPSelect.startAnimation(alpha)
                            mBinding.multiMedia.rootVPSelect.visibility = View.INVISIBLE
                        }
                    }
                    //暂停、播放完成或出错时重新显示切换按钮
                    if (state == 5 || state == 6 || state == 7
                    ) {
                        if (mBinding.multiMedia.rootVPSelect.visibility == View.INVISIBLE) {
                            mBinding.multiMedia.rootVPSelect.visibility = View.VISIBLE
                        }
                    }
                }

            }

        // Only items of type 2 react to clicks; other items ignore the click here.
        imageBrowseAdapter?.setOnItemClickListener { adapter, view, position ->
            val element = adapter.data[position]
            if ((element as MultiMediaBeen).itemType == 2) {
                val options = (ActivityOptions.makeScaleUpAnimation(
                    view,
                    view.width / 2,
                    view.height / 2,
                    20,
                    20
                ))
                val intent =
                    Intent(this@HotDetailActivity, ImagesBrowseListActivity::class.java)
                intent.putExtra(
                    "index",
                    if ((adapter.data[0] as MultiMediaBeen).itemType == 1) position - 1 else position
                )
                //获取多媒体集合中是图片类型的集合，找到后将图片类型的子类型集合做成列表返回,因为过滤只过滤到最上层的集合
                val images =
                    adapter.data.filter { (it as MultiMediaBeen).itemType == 2 }
                        .map { (it as MultiMediaBeen).photoSubBeen }
                intent.putExtra("list", ArrayList(images))
                startActivity(intent, options.toBundle())
            }
        }
        val param = mBinding.multiMedia.imageTopHolder.layoutParams
        // Pager height is the app screen width scaled by 210/375 with integer division; a width of
        // 1080 gives 604.
        param.height = ScreenUtils.getAppScreenWidth() * 210 / 375
        mBinding.multiMedia.imageTopHolder.layoutParams = param
        mBinding.multiMedia.imageTopHolder.adapter = imageBrowseAdapter
        mBinding.multiMedia.imageTopHolder.setPageTransformer(
            MarginPageTransformer(
                resources.getDimension(
                    R.dimen.dp_10
                ).toInt()
            )
        )
        mBinding.multiMedia.imageTopHolder.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // getItem(0) is null when the adapter is empty; the counter then falls back to
                // position + 1.
                if (imageBrowseAdapter?.getItem(0) != null) {
                    val element = imageBrowseAdapter!!.getItem(0)
                    when ((element as MultiMediaBeen).itemType) {
                        1 -> {
                            // Leaving page 0 pauses a playing player, and returning to page 0
                            // resumes it.
                            if (position != 0) {
                                //失去焦点停止播放
                                if (GSYVideoManager.instance().player != null &&
                                    GSYVideoManager.instance().player.isPlaying
                                ) {
                                    GSYVideoManager.onPause()
                                }
                            } else {
                                if (GSYVideoManager.instance().player != null) {
                                    GSYVideoManager.onResume()
                                }
                            }
                            if (position == 0) {
                                //视频
                                selectUIChange(true)
                                mBinding.multiMedia.tvImageCounts.visibility = View.GONE
                            } else {
                                //有视频
                                mBinding.multiMedia.tvImageCounts.text =
                                    "$position / ${imageBrowseAdapter?.itemImageCounts}"
                                mBinding.multiMedia.tvImageCounts.visibility = View.VISIBLE
                                selectUIChange(false)
                                if (mBinding.multiMedia.rootVPSelect.visibility == View.INVISIBLE) {
                                    mBinding.multiMedia.rootVPSelect.visibility = View.VISIBLE
                                }
                            }
                        }

                        else -> {
                            // Without a leading type 1 item, page 0 is the first photo, so it
                            // shows "1 / n".
                            mBinding.multiMedia.tvImageCounts.text =
                                "${position + 1} / ${imageBrowseAdapter?.itemImageCounts}"
                        }
                    }
                } else {
                    mBinding.multiMedia.tvImageCounts.text =
                        "${position + 1} / ${imageBrowseAdapter?.itemImageCounts}"
                }
            }
        })
    }

    /**
     * Called after photos are appended. imageOnly true hides the toggle and shows the counter.
     * With zero photos, the pager is swapped for the empty placeholder.
     */
    private fun setTopImageOnly(imageOnly: Boolean) {
        mBinding.multiMedia.rootVPSelect.visibility = if (imageOnly) View.GONE else View.VISIBLE
        mBinding.multiMedia.tvImageCounts.visibility =
            if (imageOnly) View.VISIBLE else View.GONE
        mBinding.multiMedia.tvImageCountsLabel.visibility =
            if (imageOnly) View.VISIBLE else View.GONE
        //如果没有图片
        if (imageBrowseAdapter!!.itemImageCounts == 0) {
            mBinding.multiMedia.tvImageCounts.visibility = View.GONE
            mBinding.multiMedia.tvImageCountsLabel.visibility = View.GONE
            mBinding.multiMedia.imageTopHolder.visibility = View.GONE
            mBinding.multiMedia.imgPicEmptyDefault.visibility = View.VISIBLE
        }
        val param = mBinding.multiMedia.mediaRoot.layoutParams
        // The media area uses 9/16 of getScreenWidth, not the app width used for the pager; a
        // width of 1080 gives 607.
        param.height = ScreenUtils.getScreenWidth() * 9 / 16
        mBinding.multiMedia.mediaRoot.layoutParams = param
        if (imageOnly) {
            if (imageBrowseAdapter!!.itemImageCounts != 0) {
                // The counter starts at "1 / n" because the pager is still on its first page.
                mBinding.multiMedia.tvImageCounts.text = "1 / ${imageBrowseAdapter!!.itemImageCounts}"
            }
        }
    }

    /**
     * Changes only the backgrounds: the chosen button gets the checked shape and the other turns
     * transparent.
     */
    private fun selectUIChange(video: Boolean) {
        if (video) {
            mBinding.multiMedia.btnVideoSelect.setBackgroundResource(R.drawable.video_image_left_checked_shape)
            mBinding.multiMedia.btnImageSelect.setBackgroundColor(resources.getColor(R.color.transparent))

        } else {
            mBinding.multiMedia.btnImageSelect.setBackgroundResource(R.drawable.video_image_left_checked_shape)
            mBinding.multiMedia.btnVideoSelect.setBackgroundColor(resources.getColor(R.color.transparent))
        }

    }

    /**
     * Page 0 holds the first item and page 1 holds the first photo when a leading item exists.
     * With zero photos, choosing images shows the placeholder instead of moving the pager.
     */
    private fun selectChange(video: Boolean) {
        selectUIChange(video)
        if (video) {
            mBinding.multiMedia.imageTopHolder.currentItem = 0
        } else {
            if (imageBrowseAdapter!!.itemImageCounts == 0) {
                mBinding.multiMedia.tvImageCounts.visibility = View.GONE
                mBinding.multiMedia.tvImageCountsLabel.visibility = View.GONE
                mBinding.multiMedia.imageTopHolder.visibility = View.GONE
                mBinding.multiMedia.imgPicEmptyDefault.visibility = View.VISIBLE
            } else {
                mBinding.multiMedia.imageTopHolder.currentItem = 1
            }
        }
    }

    /**
     * Loads the detail for the launch id; the callback value becomes the title bar text, and null
     * becomes an empty string.
     */
    override fun initData() {
        viewModel.getHouseInfoDetails(id) {
            mBinding.topBar.idCustomTitle.text = it ?: ""
        }
    }

    override fun startObserve() {
        viewModel.bList.observe(this) {
            basicAdapter.setNewData(it)
        }
        viewModel.sList.observe(this) {
            sellAdapter.setNewData(it)
        }
        viewModel.tags.observe(this) {
            // The tag section is shown only when ListUtil reports a non-empty list; the adapter
            // receives the list either way.
            if (ListUtil.isNotNull(it)) {
                //显示
                mBinding.matchLin.visibility = View.VISIBLE
            } else {
                //隐藏
                mBinding.matchLin.visibility = View.GONE
            }

            tagAdapter.setNewData(it)
        }
        viewModel.houseAttr.observe(this) {
            // A null value is skipped, which leaves the previously shown text in place.
            it?.run {
                mBinding.detailT1.text = propertyType
                mBinding.nameTv.text = houseNo
                mBinding.statusTv.text = saleStatus
                mBinding.priceTv.text = unitPrice
                mBinding.totalPriceTv.text = totalPrice
                mBinding.areaTv.text = area
            }
        }
        //图片处理展示
        viewModel.premisesImage.observe(this) { list ->
            val photoList = ArrayList<PhotoSubBeen>()
            // Flattens each group's images into PhotoSubBeen entries that carry the group's
            // imageType, so one group with three images adds three photos.
            list!!.forEach {
                if (!it.premisesImage.isEmpty()) {
                    it.premisesImage.forEach { image ->
                        val photo = PhotoSubBeen(it.imageType, image.imageUrl)
                        photoList.add(photo)
                    }
                }
            }
            val result = photoList.map { photo ->
                MultiMediaBeen(2, photo)
            }
            // Each photo is wrapped as type 2 and appended to the adapter. The image-only layout
            // is then applied.
            imageBrowseAdapter?.addData(result)
            setTopImageOnly(true)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String?, shareImg: String?, bottomAgent: AgentBeen?) {
            val intent = Intent(context, HotDetailActivity::class.java)
                .putExtra("id", id)
                .putExtra("shareImg", shareImg)
                .putExtra("bottomAgent", bottomAgent)
            context.startActivity(intent)
        }
    }
}
