/*
 * Collects feedback text of 10 to 200 characters plus at most one cropped image, and submits it to
 * the proposal endpoint. Without an image, a single request is sent with attachImgUrl empty. With
 * an image, the file is compressed and uploaded first; the first URL the server returns is placed
 * into attachImgUrl, and the proposal is submitted in the same Rx chain. selectImagePath carries
 * the image choice between the picker, delete and submit handlers, and an empty path means no
 * image. A progress dialog, fed by the upload listener, is shown during submission. disposable
 * holds the latest request so onDestroy can cancel it.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ghnor.flora.callback.Callback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.UploadBean;
import com.ralrolix.zhaopu.dialog.MessageDialog;
import com.ralrolix.zhaopu.util.GlideEngine;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.ralrolix.zhaopu.util.UIUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.body.UIProgressResponseCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.BaseSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuggestActivity extends BaseTitleActivity implements View.OnClickListener {

    public static void startTo(Context context) {
        Intent intent = new Intent(context, SuggestActivity.class);
        context.startActivity(intent);
    }
    protected EditText editText;
    protected TextView tipTv;
    protected TextView countTv;
    protected ImageView addIv;
    protected LinearLayout emptyLin;
    protected RelativeLayout imgAdd;
    protected ImageView imageIv;
    protected ImageView deleteIv;
    protected RelativeLayout haveImageLin;
    protected Button conBtn;
    /**
     * Maximum text length, used both for the counter and for truncation in afterTextChanged.
     */
    int total = 200;
    /**
     * Created anew for each submission; the upload progress listener writes into whichever
     * instance is current.
     */
    private RalrolixIProgressDialog dialog;
    /**
     * The latest submission's subscription; it is handed to doDismiss and cancelled in onDestroy.
     */
    private Disposable disposable;
    protected TextView descTv;

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("提出建议");
        initView();
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_suggest;
    }

    /**
     * Empty means no image. The picker sets it to the cropped file, compression replaces it with
     * the compressed file, and delete clears it.
     */
    private String selectImagePath = "";

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_add) {
            pickImage();
        } else if (v.getId() == R.id.delete_iv) {
            // Restores the no-image state: placeholder visible, counter at 0/1, preview cleared,
            // path emptied.
            emptyLin.setVisibility(View.VISIBLE);
            haveImageLin.setVisibility(View.GONE);
            countTv.setText("添加图片(0/1)");
            imageIv.setImageDrawable(null);
            selectImagePath = "";
        } else if (v.getId() == R.id.con_btn) {
            // Checks run in order: empty text, then length. For example, 9 characters is rejected
            // and 10 passes. Length counts Java chars, not displayed glyphs.
            if (TextUtils.isEmpty(editText.getText().toString())) {
                RalrolixToast.showShort("请填写建议");
            } else {
                if (editText.getText().toString().length() < 10) {
                    RalrolixToast.showShort("建议不能少于10个字");
                    return;
                }
                if (TextUtils.isEmpty(selectImagePath)) {
                    uploadImage();
                } else {
                    // Compression finishes before submission, and its result overwrites
                    // selectImagePath, so a later submit starts from the compressed file.
                    UIUtils.CompressImage(this, selectImagePath, new Callback<String>() {
                        @Override
                        public void callback(String s) {
                            selectImagePath = s;
                            uploadImage();
                        }
                    });
                }
            }

        }
    }

    /**
     * Submits the proposal in both branches; only the image branch actually uploads a file first.
     */
    private void uploadImage() {
        //请求参数
        Map<String, String> paramsMap = new HashMap<>();
        // Holds the local path at first, which is empty when there is no image. The image branch
        // overwrites it with the server URL before submitting.
        paramsMap.put("attachImgUrl", selectImagePath);
        paramsMap.put("content", editText.getText().toString());
        paramsMap.put("id", String.valueOf(UserModel.Get().getId()));
        paramsMap.put("username", UserModel.Get().getName());
        paramsMap.put("userphone", UserModel.GetLoginPhone());
        //没有选择图片
        if (TextUtils.isEmpty(selectImagePath)) {
            RalroLixHttp.post("/somhec/my/proposalSubmit")
                    .map(paramsMap)
                    .execute(String.class)
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new BaseSubscriber<String>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            // Stores this subscriber so doDismiss and onDestroy can reach and
                            // cancel it.
                            disposable = this;
                            dialog = new RalrolixIProgressDialog(SuggestActivity.this, "正在提交", false);
                            dialog.getDialog().show();
                            dialog.showAnim();
                        }

                        @Override
                        public void onError(ApiException e) {
                            dialog.doDismiss(disposable);
                            // Shows a toast only when the error carries a message.
                            if (e != null && e.getMessage() != null) {
                                RalrolixToast.showShort(e.getMessage());
                            }
                        }

                        @Override
                        public void onNext(String s) {
                            super.onNext(s);
                            dialog.doDismiss(disposable);
                            // Only the confirm button closes the screen; cancel leaves the form
                            // open.
                            new MessageDialog.Builder(SuggestActivity.this)
                                    .setTitle("提示")
                                    .setMessage("已提交")
                                    .setPostButtonText("确定")
                                    .setOnClickListener(new MessageDialog.onClickListener() {
                                        @Override
                                        public void onSure() {
                                            finish();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    }).build().show();
                        }
                    });
        } else {
            //选择了图片
            File image = new File(selectImagePath);
            // Stops with a toast, sending nothing, when the path no longer points to a file.
            if (!image.exists()) {
                RalrolixToast.showShort(("图片不存在"));
                return;
            }
            List<File> files = new ArrayList<>();
            files.add(image);
            // Uploads the single file under the form key files, reporting progress to listener,
            // then chains the proposal request off the upload reply.
            disposable = RalroLixHttp.post("/somhec/upload")
                    .addFileParams("files", files, listener)
                    .execute(String.class)
                    .flatMap(new Function<String, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(String s) throws Exception {
                            // Uses only the first URL from the upload reply. A missing bean or
                            // empty result turns into an error whose message reaches the toast in
                            // the error handler.
                            UploadBean bean = GsonUtil.GsonToBean(s, UploadBean.class);
                            if (bean != null && ListUtil.isNotNull(bean.getResult())) {
                                paramsMap.put("attachImgUrl", bean.getResult().get(0));
                                return RalroLixHttp.post("/somhec/my/proposalSubmit")
                                        .map(paramsMap)
                                        .execute(String.class);
                            } else {
                                return Observable.error(new Throwable("数据返回出错"));
                            }
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(subscription -> {
                        dialog = new RalrolixIProgressDialog(SuggestActivity.this, "正在提交", true);
                        dialog.getDialog().show();
                        dialog.showAnim();
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        new MessageDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("已提交")
                                .setPostButtonText("确定")
                                .setOnClickListener(new MessageDialog.onClickListener() {
                                    @Override
                                    public void onSure() {
                                        finish();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).build().show();
                    }, e -> {
                        // The progress dialog is dismissed here on error, and on completion in the
                        // handler below, not in the success handler.
                        dialog.doDismiss(disposable);
                        RalrolixToast.showShort(e.getMessage());
                    }, () -> {
                        dialog.doDismiss(disposable);
                    });
        }
    }


    /**
     * Converts upload bytes to a percentage. Multiplying in long before dividing avoids
     * truncation; for example, 51200 of 204800 bytes gives 5120000 / 204800 = 25. Once done is
     * reported, it only logs.
     */
    final UIProgressResponseCallBack listener = new UIProgressResponseCallBack() {
        @Override
        public void onUIResponseProgress(long bytesWrite, long contentLength, boolean done) {
            int progress = (int) (bytesWrite * 100 / contentLength);
            if (done) {
                Log.i("sss", "-------------------> 图片已上传");
            } else {
                Log.i("sss", progress + "");
                dialog.updateProgress(progress);
            }
        }
    };

    private void initView() {
        editText = (EditText) findViewById(R.id.editText);
        tipTv = (TextView) findViewById(R.id.tip_tv);
        countTv = (TextView) findViewById(R.id.count_tv);
        addIv = (ImageView) findViewById(R.id.add_iv);
        emptyLin = (LinearLayout) findViewById(R.id.empty_lin);
        imgAdd = (RelativeLayout) findViewById(R.id.img_add);
        imgAdd.setOnClickListener(this);
        imageIv = (ImageView) findViewById(R.id.image_iv);
        deleteIv = (ImageView) findViewById(R.id.delete_iv);
        deleteIv.setOnClickListener(this);
        haveImageLin = (RelativeLayout) findViewById(R.id.have_image_lin);
        conBtn = (Button) findViewById(R.id.con_btn);
        conBtn.setOnClickListener(this);
        conBtn.setText("提交");
        descTv = (TextView) findViewById(R.id.desc_tv);
        // Renders a red asterisk before the label to mark the field as required.
        descTv.setText(Html.fromHtml("<font color='#E94230'>*</font>问题描述"));
        editText.setFilters(new InputFilter[]{RalrolixUtil.getInputFilter()});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Updates the counter and truncates any overflow. For example, pasting until there
                // are 205 characters is cut back to 200; setText then fires this method again with
                // len 200, so the counter ends at 200/200.
                int len = editText.getText().toString().length();
                tipTv.setText(len + "/" + total);
                if (len > total) {
                    editText.setText(editText.getText().toString().substring(0, total));
                    tipTv.setText(total + "/" + total);
                }
            }
        });

    }

    /**
     * Opens the gallery for a single image, crops it to a 90:160 aspect ratio and pages through
     * media 50 at a time. The cropped file's path becomes selectImagePath and is shown as the
     * preview.
     */
    private void pickImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isEnableCrop(true)
                .withAspectRatio(90, 160)
                .showCropGrid(false)
                .showCropFrame(true)
                .isPageStrategy(true, 50, true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        emptyLin.setVisibility(View.GONE);
                        haveImageLin.setVisibility(View.VISIBLE);
                        countTv.setText("添加图片(1/1)");
                        // Stores the cut path, which is the cropped file rather than the original,
                        // while loading it into the preview.
                        Glide.with(SuggestActivity.this).load(selectImagePath = result.get(0).getCutPath()).into(imageIv);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whichever submission was started last, if any, so its callbacks do not touch a
        // destroyed screen.
        if (disposable != null) {
            EasyHttp.cancelSubscription(disposable);
        }
    }
}
