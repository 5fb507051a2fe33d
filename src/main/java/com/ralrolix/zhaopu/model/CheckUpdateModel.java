/*
 * Fetches the latest app version record from the server, hands it to the listener, and, when the
 * server version is newer than the installed one, takes the user through a version dialog, a
 * download dialog and the system package installer. mListener does double duty: it receives
 * results and is cast to Context for dialogs and version lookup, and to Activity on the
 * install-permission path, so it must be an Activity for that path to work. checkUpdate and
 * checkUpdateDelay run the same check; the delayed one waits two seconds before sending the
 * request. getVerDesc only passes the raw record on. downApk keeps the download dialog in a field
 * so its error callback can dismiss it.
 */
package com.ralrolix.zhaopu.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.been.VersionCheckBean;
import com.ralrolix.zhaopu.dialog.DownApkDialog;
import com.ralrolix.zhaopu.dialog.MessageDialog;
import com.ralrolix.zhaopu.dialog.VersionDialog;
import com.ralrolix.zhaopu.interfaces.CheckUpdateInterface;
import com.ralrolix.zhaopu.util.APKVersionCodeUtils;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class CheckUpdateModel {
    /**
     * Written by the download callback once the APK is saved, and also persisted through SPUtils
     * under the key "apkPath"; it is an empty string until then.
     */
    public String apkPath = "";
    /**
     * Receives results and doubles as the Context for dialogs. onDestroy clears it, after which
     * the callbacks that check for null skip their listener work.
     */
    CheckUpdateInterface mListener;

    /**
     * Passed to startActivityForResult when the unknown-sources settings page is opened, so the
     * listener Activity's onActivityResult can recognise that return.
     */
    public static final int REQUEST_CODE_APP_INSTALL = 1000;

    public CheckUpdateModel(CheckUpdateInterface listener) {
        mListener = listener;
    }


    /**
     * Sends the installed versionName with phoneType 1 and forwards the server's VersionCheckBean
     * to the listener unchanged. There is no comparison and no dialog, and errors are dropped.
     */
    public void getVerDesc() {
        HashMap<String,Object> param = new HashMap<>();
        param.put("phoneType",1);
        param.put("versionName",APKVersionCodeUtils.getVerName((Context) mListener));
        RalroLixHttp.<VersionCheckBean>post("/somhec/cms/appVersion/info")
                .map(param)
                .execute(new SimpleCallBack<VersionCheckBean>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(VersionCheckBean versionCheckBean) {

                        if (mListener!=null){
                            mListener.viersion(versionCheckBean);
                        }
                    }
                });
    }


    /**
     * Same flow as checkUpdate, but built as an Rx chain: execute(Type) yields an observable, and
     * delaySubscription holds off subscribing, and so the network call, for two seconds.
     */
    public void checkUpdateDelay(boolean checkVersion) {
        // The try covers only building and subscribing the chain; accept runs later, on the
        // delayed emission, outside it.
        try {
            HashMap<String, Object> param = new HashMap<>();
            param.put("phoneType", 1);
            RalroLixHttp.<VersionCheckBean>post("/somhec/cms/appVersion/info")
                    .map(param)
                    .execute(new TypeToken<VersionCheckBean>() {
                    }.getType())

                    .delaySubscription(2, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The chain emits Object, so the value is cast to VersionCheckBean
                            // here.
                            VersionCheckBean info = (VersionCheckBean) o;


                            if (mListener != null) {
                                mListener.onFindUpdateVersionName(info.getVersionName());
                            }

                            // With checkVersion true the call only reports: the version name has
                            // been delivered and no dialog follows.
                            if (checkVersion || mListener == null) return;

                            // The dialog appears only when compareVersion returns 1 for (server
                            // version, installed version); any other result ends the check
                            // silently.
                            if (APKVersionCodeUtils.compareVersion(info.getVersionName(), APKVersionCodeUtils.getVerName((Context) mListener)) == 1) {

                                // updateType 1 becomes the force flag for both this dialog and the
                                // later download.
                                VersionDialog versionDialog = new VersionDialog(((Context) mListener), "v" + info.getVersionName(), info.getDescription(), info.getUpdateType() == 1, new VersionDialog.VerInfoCallBack() {
                                    @Override
                                    public void onUpdateNow() {
                                        downApk(info.getUrl(), info.getVersionName(), info.getDescription(), info.getUpdateType() == 1);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                                versionDialog.show();
                            }

                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs right after the chain is set up, not after the two-second delay.
        RalrolixUtil.getH5(null);
    }

    /**
     * 检查更新
     */
    public void checkUpdate(boolean checkVersion) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("phoneType", 1);
        RalroLixHttp.<VersionCheckBean>post("/somhec/cms/appVersion/info")
                .map(param)
                .execute(new SimpleCallBack<VersionCheckBean>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(VersionCheckBean versionCheckBean) {
                        // A null body ends the check before anything reaches the listener.
                        if (versionCheckBean == null) return;

                        if (mListener != null) {
                            mListener.onFindUpdateVersionName(versionCheckBean.getVersionName());
                        }

                        if (checkVersion || mListener == null) return;
                        // Same rule as the delayed check: only a return of 1 for (server version,
                        // installed version) leads to the dialog.
                        if (APKVersionCodeUtils.compareVersion(versionCheckBean.getVersionName(), APKVersionCodeUtils.getVerName((Context) mListener)) == 1) {

                            VersionDialog versionDialog = new VersionDialog(((Context) mListener), "v" + versionCheckBean.getVersionName(), versionCheckBean.getDescription(), versionCheckBean.getUpdateType() == 1, new VersionDialog.VerInfoCallBack() {
                                @Override
                                public void onUpdateNow() {
                                    downApk(versionCheckBean.getUrl(), versionCheckBean.getVersionName(), versionCheckBean.getDescription(), versionCheckBean.getUpdateType() == 1);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            versionDialog.show();
                        }
                    }
                });
        //刷新H5
        RalrolixUtil.getH5(null);
    }

    /**
     * Held in a field so the download error callback can dismiss its own dialog; onDestroy drops
     * the reference.
     */
    DownApkDialog dialog;

    //下载更新并安装
    private void downApk(String url, String versionName, String text, boolean isForceUpdate) {

        if (TextUtils.isEmpty(url)) {
            return;
        }
        dialog = new DownApkDialog.Builder(((Context) mListener))
                .url(url)
                .title("新版本:v" + versionName + "下载中...")
                .text(text)
                .isForceUpdate(isForceUpdate)
                .verName("v" + versionName)
                .mCallBack(new DownApkDialog.DownCallBack() {


                    @Override
                    public void onCancel() {
                        RalrolixToast.showShort("更新取消");
                    }

                    @Override
                    public void onError(ApiException e) {

                        if (dialog != null) dialog.dismiss();
                        RalrolixToast.showShort("下载出错");
                    }

                    @Override
                    public void downComplete(String apkPath) {
                        CheckUpdateModel.this.apkPath = apkPath;
                        // Persisting the path through SPUtils keeps it beyond the life of this
                        // object.
                        SPUtils.getInstance().put("apkPath", apkPath);
                    }

                    @Override
                    public void onInstall() {
                        // An empty path here means there is no completed download, so only the
                        // error toast is shown.
                        if (!TextUtils.isEmpty(apkPath)) {
                            // canRequestPackageInstalls exists from API 26; below that no per-app
                            // install permission is queried and installation starts directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                boolean b = ((Context) mListener).getPackageManager().canRequestPackageInstalls();
                                if (!b) {
                                    new MessageDialog.Builder(((Activity) mListener))
                                            // 标题可以不用填写
                                            .setTitle("提示")
                                            .setMessage("你未打开安装权限,请打开未知应用安装权限")
                                            .setPostButtonText("去打开")
                                            .setNegativeButtonText("取消")
                                            .setOnClickListener(new MessageDialog.onClickListener() {
                                                @Override
                                                public void onCancel() {
                                                    RalrolixToast.showLong("请到手机设置中打开未知应用安装权限");
                                                }

                                                @Override
                                                public void onSure() {
                                                    // Opens the system screen for allowing this app to
                                                    // install packages; the result returns with
                                                    // REQUEST_CODE_APP_INSTALL.
                                                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                                                    ((Activity) mListener).startActivityForResult(intent, REQUEST_CODE_APP_INSTALL);
                                                }
                                            })
                                            .build()
                                            .show();
                                } else
                                    installNormal(((Context) mListener), apkPath);


                            } else {
                                installNormal(((Context) mListener), apkPath);
                            }

                        } else {
                            RalrolixToast.showShort("安装出错...");
                        }
                    }
                })
                .build();
        dialog.show();


    }

    public void installNormal(Context context, String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(filePath);
            //声明需要的临时权限
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The authority must match the provider declared in the manifest, and the file must
            // lie under a path that provider exposes, or getUriForFile throws
            // IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(context, "com.ralrolix.zhaopu.fileprovider", file);
            //执行的数据类型
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * Drops the listener and dialog references; requests still in flight then see a null listener
     * wherever they check for it.
     */
    public void onDestroy() {
        if (mListener != null) mListener = null;
        if (dialog != null) dialog = null;
    }

}
