/*
 * Shows a possibly very tall image under a title, both taken from intent extras. Glide downloads
 * the url to a local file, and once the file is ready it is handed to the image view through a
 * FileBitmapDecoderFactory.
 */
package com.ralrolix.zhaopu.activity.guide

import android.content.Context
import android.content.Intent
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory
import com.ralrolix.zhaopu.activity.core.BaseBindingActivity
import com.ralrolix.zhaopu.databinding.ActivityLongImageBinding
import java.io.File

class LongImageActivity : BaseBindingActivity<ActivityLongImageBinding>() {

    override fun initView() {
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        // When start was given a null title, this sets null, and the title view shows no text.
        mBinding.topBar.idCustomTitle.text = title

        // downloadOnly fetches the image as a File without decoding it. The callback runs only
        // when the file is ready, so nothing is shown if the load fails.
        Glide.with(this).load(url).downloadOnly(object : SimpleTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                mBinding.imageView.setImage(FileBitmapDecoderFactory(resource))
            }
        })
    }

    companion object {

        @JvmStatic
        fun start(context: Context, title: String?, url: String?) {
            context.startActivity(Intent(context, LongImageActivity::class.java).putExtra("title", title).putExtra("url", url))
        }

    }
}
