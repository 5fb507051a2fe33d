/*
 * Runs the HTTP calls of a look-record detail screen and hands each result to an ILookDetail
 * listener. Every call builds its progress dialog from the listener cast to AppCompatActivity, so
 * the listener must be an activity of that type. Results go to a matching listener method only
 * while the listener is set. Errors are toasted, with "未知错误" used when there is no message.
 * onDestroy clears the listener, so later responses are dropped.
 */
package com.ralrolix.zhaopu.model;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.been.CheckPosition;
import com.ralrolix.zhaopu.been.LookDetailBean;
import com.ralrolix.zhaopu.been.LookDetailBean2;
import com.ralrolix.zhaopu.interfaces.ILookDetail;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

public class LookDetailModel {

	/**
	 * Set by the constructor and cleared only by onDestroy; the success callbacks null-check it
	 * for that reason.
	 */
	ILookDetail mListener;

	public LookDetailModel(ILookDetail listener) {
		mListener = listener;
	}

	public void getNewDetail(String recordId) {
		// recordId is joined straight into the query string.
		RalroLixHttp.get("/somhec/takeLookRecord/details" + "?recordId=" + recordId)
				 .execute(new RalrolixProgressDialogCallBack<LookDetailBean>(new RalrolixIProgressDialog((AppCompatActivity) mListener, "加载中.."), true, true) {
			@Override
			public void onSuccess(LookDetailBean lookDetailBean) {
				if (mListener != null) {
					mListener.onNewDetail(lookDetailBean);
				}
			}

			@Override
			public void onError(ApiException e) {
				super.onError(e);
				if (e != null && e.getMessage() != null) {
					RalrolixToast.showShort(e.getMessage());
				} else {
					RalrolixToast.showShort("未知错误");
				}
			}
		});
	}

	/**
	 * cityType goes to the server as the source parameter, beside dataId.
	 */
	public void getDetail2(String id,String cityType) {
		RalroLixHttp.get("/somhec/oldLook/queryLookInfo" + "?dataId=" + id+"&source="+cityType)
				 .execute(new RalrolixProgressDialogCallBack<LookDetailBean2>(new RalrolixIProgressDialog((AppCompatActivity) mListener, "加载中.."), true, true) {
			@Override
			public void onSuccess(LookDetailBean2 lookDetailBean2) {
				if (mListener != null) {
					mListener.onDetail2(lookDetailBean2);
				}
			}

			@Override
			public void onError(ApiException e) {
				super.onError(e);
				if (e != null && e.getMessage() != null) {
					RalrolixToast.showShort(e.getMessage());
				} else {
					RalrolixToast.showShort("未知错误");
				}
			}
		});
	}

	/**
	 * Posts the three values as a form map. The reply goes to onCheckPos.
	 */
	public void checkLocation(String lookRecord, String mobileLocation,String source) {
		Map<String, Object> map = new HashMap<>();
		map.put("lookRecord",lookRecord);
		map.put("mobileLocation",mobileLocation);
		map.put("source",source);
		RalroLixHttp.post("/somhec/checkPosition")
				.map(map)
				.execute(new RalrolixProgressDialogCallBack<CheckPosition>(new RalrolixIProgressDialog((AppCompatActivity) mListener, "加载中.."), true, false) {
					@Override
					public void onError(ApiException e) {
						super.onError(e);
						if (e != null && e.getMessage() != null) {
							RalrolixToast.showShort(e.getMessage());
						} else {
							RalrolixToast.showShort("未知错误");
						}
					}

					@Override
					public void onSuccess(CheckPosition checkPosition) {
						if (mListener != null) {
							mListener.onCheckPos(checkPosition);
						}
					}
				});
	}

	//用户确认到访操作
	public void modifyLookStatusSure(String TencentId,String source) {
		// Shares its endpoint and fields with updateLookStatus. The two differ only in lookStatus
		// (1 here, 2 there) and in which listener method gets the reply; isEvaluate is always sent
		// as 0.
		Map<String, Object> map = new HashMap<>();
		map.put("id", TencentId);
		map.put("isEvaluate", 0);
		map.put("lookStatus", 1);
		map.put("source", source);
		RalroLixHttp.post("/somhec/oldLook/updateLookStatus")
				.map(map)
				.execute(new RalrolixProgressDialogCallBack<String>(new RalrolixIProgressDialog((AppCompatActivity) mListener, "加载中.."), true, false) {
					@Override
					public void onError(ApiException e) {
						super.onError(e);
						if (e != null && e.getMessage() != null) {
							RalrolixToast.showShort(e.getMessage());
						} else {
							RalrolixToast.showShort("未知错误");
						}
					}

					@Override
					public void onSuccess(String s) {
						if (mListener != null) {
							mListener.onLookSureSuccess(s);
						}
					}
				});
	}

	public void updateLookStatus(String lookId,String Source) {
		Map<String, Object> map = new HashMap<>();
		map.put("id", lookId);
		map.put("isEvaluate", 0);
		map.put("lookStatus", 2);
		map.put("source", Source);
		RalroLixHttp.post("/somhec/oldLook/updateLookStatus")
				 .map(map)
				 .execute(new RalrolixProgressDialogCallBack<String>(new RalrolixIProgressDialog((AppCompatActivity) mListener, "加载中.."), true, false) {
					 @Override
					 public void onError(ApiException e) {
						 super.onError(e);
						 if (e != null && e.getMessage() != null) {
							 RalrolixToast.showShort(e.getMessage());
						 } else {
							 RalrolixToast.showShort("未知错误");
						 }
					 }

					 @Override
					 public void onSuccess(String s) {
						 if (mListener != null) {
							 mListener.onUpdateLookStatus(s);
						 }
					 }
				 });
	}

	/**
	 * After this, in-flight responses still arrive but reach no listener.
	 */
	public void onDestroy() {
		mListener = null;
	}
}
