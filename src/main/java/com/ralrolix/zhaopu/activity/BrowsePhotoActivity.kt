/*
 * Displays one image full-screen from a URL handed over in the launching Intent. start puts the
 * URL under the "URL" extra, and the lazy mUrl reads it back when onCreate starts the load.
 * onCreate shows a progress dialog and starts a Glide load into the zoomable photo view. The Glide
 * listener dismisses the dialog whether the load succeeds or fails. Tapping the photo, tapping
 * outside it, or tapping the back icon finishes the activity.
 */
package com.ralrolix.zhaopu.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog

import uk.co.senab.photoview.PhotoView
import uk.co.senab.photoview.PhotoViewAttacher

/**
 * 照片查看页
 */

class BrowsePhotoActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, url: String?) {
            val intent = Intent(context, BrowsePhotoActivity::class.java)
                .putExtra("URL", url)
            context.startActivity(intent)
        }
    }
    var mDialog: RalrolixIProgressDialog? = null
    /**
     * Read on first access, which happens in onCreate when the Glide load is built; it is null if
     * the launcher passed no URL.
     */
    private val mUrl by lazy {
        intent.getStringExtra("URL")
    }
    /**
     * The lazy lookups only work once setContentView has inflated the layout, so they must not be
     * touched earlier in onCreate.
     */
    private val photoView by lazy {
        findViewById<PhotoView>(R.id.photo_view)
    }

    private val backIv by lazy {
        findViewById<ImageView>(R.id.back_iv)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content, otherwise the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        //隐藏状态栏
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_browse_photo)
        window.setGravity(Gravity.CENTER)
        // The dialog is held in a field so the Glide callbacks and onDestroy can dismiss the same
        // instance.
        mDialog = RalrolixIProgressDialog(this, "加载中...")
        mDialog?.dialog?.show()
        Glide.with(this)
            .load(mUrl)
            .placeholder(R.drawable.ic_holder)
            .error(R.drawable.ic_holder)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    mDialog?.doDismiss()
                    // Returning false leaves Glide to apply the error drawable itself; true would
                    // mean the listener had handled the target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    mDialog?.doDismiss()
                    // False here lets Glide place the loaded drawable into photoView as usual.
                    return false
                }

            })
            .into(photoView)
        photoView.setOnPhotoTapListener(object : PhotoViewAttacher.OnPhotoTapListener {
            override fun onPhotoTap(view: View?, x: Float, y: Float) {
                finish()
            }

            override fun onOutsidePhotoTap() {
                finish()
            }

        })
        backIv.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers leaving the screen before either Glide callback has fired, so the dialog does not
        // outlive the activity.
        mDialog?.doDismiss()
    }
}
