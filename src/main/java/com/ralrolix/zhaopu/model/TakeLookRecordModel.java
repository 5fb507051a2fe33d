/*
 * Loads paged lists of viewing records from two endpoints, checks a viewing position and confirms
 * a viewing, and passes each result to the LookRecordInterface callback. The two list methods
 * share the one pageNo counter, so refresh and load-more move the same cursor whichever endpoint
 * is used. checkLocation and modifyLookStatusSure cast the callback to Fragment to get a dialog
 * context, so the callback must be a Fragment and these calls must come before onDestroy.
 * onDestroy clears the callback so that responses arriving later are dropped.
 */
package com.ralrolix.zhaopu.model;

import androidx.fragment.app.Fragment;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.been.CheckPosition;
import com.ralrolix.zhaopu.been.LookResult;
import com.ralrolix.zhaopu.been.LookResult2;
import com.ralrolix.zhaopu.interfaces.LookRecordInterface;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class TakeLookRecordModel {
    LookRecordInterface mCallBack;
    /**
     * Current page, starting at 1, shared by getData and getData2.
     */
    int pageNo = 1;

    public TakeLookRecordModel(LookRecordInterface callBack) {
        mCallBack = callBack;
    }

    /**
     * If isRefresh is true, pageNo goes back to 1; if isLoadMore is true, it then goes up by one,
     * so passing both true requests page 2. If both are false, the current page is requested
     * again.
     */
    public void getData(Boolean isRefresh, Boolean isLoadMore) {
        if (isRefresh) {
            pageNo = 1;
        }
        if (isLoadMore) {
            pageNo++;
        }

        Map map = new HashMap();
        map.put("parameter", UserModel.GetLoginPhone());
        map.put("page", pageNo);
        map.put("size", 20);
        map.put("orderBy", "");

        // Records the request's own page and flags, so the callback can tell which page the data
        // belongs to even if pageNo changes before the response arrives.
        PageResult pageResult = new PageResult();
        pageResult.isRefresh = isRefresh;
        pageResult.isLoadMore = isLoadMore;
        pageResult.pageNo = pageNo;
        pageResult.rqListSize = 20;

        RalroLixHttp.post("/somhec/takeLookRecord/list").map(map).execute(new RalrolixProgressDialogCallBack<String>(null, false, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // A failed load-more undoes its increment so the next load-more asks for the same
                // page again: for example, page 4 fails, pageNo goes back to 3, and the next call
                // retries 4. The rollback is skipped when another request has moved pageNo in the
                // meantime.
                if (isLoadMore && pageNo == pageResult.pageNo) {
                    pageNo--;
                }
                if (mCallBack != null) {
                    mCallBack.onError(e);
                }
            }

            @Override
            public void onSuccess(String s) {
                // The raw response string is parsed here with GsonUtil rather than by the HTTP
                // callback's generic type.
                LookResult result = GsonUtil.GsonToBean(s, LookResult.class);
                if (mCallBack != null) {
                    mCallBack.onData(result.getResult(), pageResult);
                }
            }
        });
    }

    /**
     * Same paging and rollback as getData, but it posts to the oldLook endpoint, parses
     * LookResult2 and reports through onData2.
     */
    public void getData2(Boolean isRefresh, Boolean isLoadMore) {
        if (isRefresh) {
            pageNo = 1;
        }
        if (isLoadMore) {
            pageNo++;
        }

        Map map = new HashMap();
        map.put("parameter", UserModel.GetLoginPhone());
        map.put("page", pageNo);
        map.put("size", 20);
        map.put("orderBy", "");

        PageResult pageResult = new PageResult();
        pageResult.isRefresh = isRefresh;
        pageResult.isLoadMore = isLoadMore;
        pageResult.pageNo = pageNo;
        pageResult.rqListSize = 20;

        RalroLixHttp.post("/somhec/oldLook/queryLookList").map(map).execute(new RalrolixProgressDialogCallBack<String>(null, false, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (isLoadMore && pageNo == pageResult.pageNo) {
                    pageNo--;
                }
                if (mCallBack != null) {
                    mCallBack.onError(e);
                }
            }

            @Override
            public void onSuccess(String s) {
                LookResult2 result = GsonUtil.GsonToBean(s, LookResult2.class);
                if (mCallBack != null) {
                    mCallBack.onData2(result.getResult(), pageResult);
                }
            }
        });
    }

    /**
     * 验证带看位置
     */
    public void checkLocation(String lookRecord, String mobileLocation, String source) {
        Map<String, Object> params = new HashMap<>();
        params.put("lookRecord", lookRecord);
        params.put("mobileLocation", mobileLocation);
        params.put("source", source);
        // The cast fails unless the callback is a Fragment, and it needs a non-null callback, so
        // this must not run after onDestroy.
        RalroLixHttp.post("/somhec/checkPosition").map(params).execute(new RalrolixProgressDialogCallBack<CheckPosition>(new RalrolixIProgressDialog(((Fragment) mCallBack).getContext(), "加载中.."), true, false) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (mCallBack != null) {
                    mCallBack.onError(e);
                }
            }

            @Override
            public void onSuccess(CheckPosition checkPosition) {
                if (mCallBack != null) {
                    mCallBack.onCheckPos(checkPosition);
                }
            }
        });

    }

    /**
     * Confirms a viewing by sending fixed values, isEvaluate 0 and lookStatus 1, with the record
     * id sent as "id".
     */
    public void modifyLookStatusSure(String lookRecord, String source) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", lookRecord);
        params.put("isEvaluate", 0);
        params.put("lookStatus", 1);
        params.put("source", source);
        RalroLixHttp.post("/somhec/oldLook/updateLookStatus").map(params).execute(new RalrolixProgressDialogCallBack<String>(new RalrolixIProgressDialog(((Fragment) mCallBack).getContext(), "加载中.."), true, false) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Errors here are only shown as a toast and are not passed to the callback, with a
                // fixed text when the exception or its message is null.
                if (e != null && e.getMessage() != null) {
                    RalrolixToast.showShort(e.getMessage());
                } else {
                    RalrolixToast.showShort("未知错误");
                }
            }

            @Override
            public void onSuccess(String result) {
                if (mCallBack != null) {
                    mCallBack.onLookSureSuccess(result);
                }
            }
        });
    }

    /**
     * Pending responses check for a null callback, so after this they do nothing.
     */
    public void onDestroy() {
        mCallBack = null;
    }
}
