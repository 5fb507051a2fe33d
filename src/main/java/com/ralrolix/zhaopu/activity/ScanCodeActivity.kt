/*
 * Lets the user read a QR code either live through the camera view or from one gallery image, and
 * hands the decoded text back to the screen that launched it. Callers start it with startTo for a
 * result. Camera scanning runs between onStart and onStop, and each recognition arrives through
 * the QRCodeView.Delegate callbacks. A non-empty result is returned under the "data" extra with
 * RESULT_OK and the screen closes, while an empty one only shows a toast so the user can try
 * again.
 */
package com.ralrolix.zhaopu.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.ralrolix.zhaopu.R
import com.ralrolix.zhaopu.base.LoginStatusActivity
import com.ralrolix.zhaopu.util.GlideEngine
import com.ralrolix.zhaopu.util.ListUtil
import com.ralrolix.zhaopu.util.RalrolixToast
import qiu.niorgai.StatusBarCompat

class ScanCodeActivity : LoginStatusActivity(), QRCodeView.Delegate {

    lateinit var zbarview: ZXingView
    lateinit var back_iv: ImageView
    lateinit var select_iv: ImageView
    /**
     * Holds the "reqCode" intent extra read in onCreate, or 100 when the intent has no such extra.
     */
    var reqCode = 100

    companion object {
        @JvmStatic
        fun startTo(activity: AppCompatActivity, reqCode: Int) {
            val intent = Intent(activity, ScanCodeActivity::class.java)
            activity.startActivityForResult(intent, reqCode);
        }

        @JvmStatic
        fun startTo(fragment: Fragment, reqCode: Int) {
            val intent = Intent(fragment.context, ScanCodeActivity::class.java)
            fragment.startActivityForResult(intent, reqCode);
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 将状态栏沉浸在Activity之下
        StatusBarCompat.translucentStatusBar(this, true);
        super.setContentView(R.layout.activity_scan_code)
        this.reqCode = intent.getIntExtra("reqCode", 100)
        zbarview = findViewById<ZXingView>(R.id.zbarview);
        // Registers this activity as the delegate, so scan results, camera errors and brightness
        // changes come back to the methods below.
        zbarview.setDelegate(this)

        back_iv = findViewById<ImageView>(R.id.back_iv);
        back_iv.setOnClickListener { finish() }

        select_iv = findViewById<ImageView>(R.id.select_iv);
        select_iv.setOnClickListener { pickImage() }
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // TextUtils.isEmpty is true for both null and "", so either case keeps the scanner open
        // instead of returning a result.
        if (TextUtils.isEmpty(result)) {
            RalrolixToast.showLong("未能识别出该二维码,请重试");
        } else {
            val intent = Intent();
            intent.putExtra("data", result)
            setResult(RESULT_OK, intent);
            finish()
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        var tipText = zbarview.getScanBoxView().getTipText()
        val ambientBrightnessTip = "\n环境过暗，请打开闪光灯"
        if (isDark) {
            // The contains check stops repeated dark callbacks from appending the warning more
            // than once.
            if (!tipText.contains(ambientBrightnessTip)) {
                zbarview.getScanBoxView().setTipText(tipText + ambientBrightnessTip)
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the text where the warning starts, so a tip "X" that became "X" plus the
                // warning goes back to exactly "X".
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                zbarview.getScanBoxView().setTipText(tipText)
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        RalrolixToast.showLong("打开相机出错");
    }

    override fun onStart() {
        super.onStart()
        // This runs on every return to the foreground because onStop releases the camera.
        zbarview.startCamera()
        zbarview.startSpotAndShowRect()
    }

    override fun onStop() {
        zbarview.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        zbarview.onDestroy()
        super.onDestroy()
    }


    private fun pickImage() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .showCropGrid(false)
            .showCropFrame(true)
            .isPageStrategy(true, 50, true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Shows the scan frame again before decoding the chosen image.
                    zbarview.showScanRect()
                    // Only the first item is used because maxSelectNum is 1, and cutPath points to
                    // the square-cropped copy rather than the original file.
                    if (ListUtil.isNotNull(result))
                        zbarview.decodeQRCode(result[0].cutPath)
                }

                override fun onCancel() { //取消了
                }
            })
    }

}
