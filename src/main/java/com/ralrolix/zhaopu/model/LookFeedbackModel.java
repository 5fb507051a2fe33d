/*
 * Loads the evaluation items and their labels for a feedback screen, fetches labels for a chosen
 * star level and posts the finished evaluations as JSON. Each result goes to an ILookFeedbackData
 * listener while it is set. getLabel and submit cast that listener to AppCompatActivity for their
 * progress dialog, while getFeedbackType passes no dialog. onDestory clears the listener.
 */
package com.ralrolix.zhaopu.model;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixIProgressDialog;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.been.EvaluateData;
import com.ralrolix.zhaopu.been.EvaluationBean;
import com.ralrolix.zhaopu.been.SimpleFeedbackName;
import com.ralrolix.zhaopu.interfaces.IFeedback;
import com.ralrolix.zhaopu.interfaces.ILookFeedbackData;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LookFeedbackModel {
	//数据回调接口
	ILookFeedbackData mListener;

	public LookFeedbackModel(ILookFeedbackData listener) {
		mListener = listener;
	}

	/**
	 * Loads evaluation items, then the labels of each item at star level 5. The listener gets the
	 * whole list once per label response. It is therefore called once per item and may see items
	 * whose labels have not arrived yet. Errors of the first request are shown as a toast.
	 */
	public void getFeedbackType(int houseType, int businessType) {
		//此处要注意同步问题
		final List<IFeedback> listSync = Collections.synchronizedList(new ArrayList<>());
		// Shared by every label callback below. Each callback writes into it and then passes the
		// whole list to the listener.
		RalroLixHttp.get("/somhec/evaluate/getEvaluateParams" + "?houseFlag=" + houseType+"&type="+businessType)
				 .execute(new RalrolixProgressDialogCallBack<List<EvaluationBean>>(null, false, true) {
					 @Override
					 public void onError(ApiException e) {
						 RalrolixToast.showShort(e.getMessage());
					 }
					 @Override
					 public void onSuccess(List<EvaluationBean> list) {
						 //每个标签返回后都通知刷新
						 listSync.addAll(list);
						 // listSync is filled only once, just above, so its size matches that of
						 // list.
						 for (int i = 0; i < listSync.size(); i++) {
							 // The index is copied into a final local so each label response
							 // writes into the item it was requested for, whatever order the
							 // responses come back in.
							 final int index = i;
							 // The star level is fixed at 5 for this first load. Other levels come
							 // through getLabel.
							 RalroLixHttp.get("/somhec/evaluate/getEvaluateParamsLabel" + "?objectMark=" + list.get(i).getObjectMark()+"&starEvel="+5+"&type="+businessType)
									  .execute(new RalrolixProgressDialogCallBack<List<SimpleFeedbackName>>(null, false, true) {
								 @Override
								 public void onError(ApiException e) {
									 RalrolixToast.showShort(e.getMessage());
								 }
								 @Override
								 public void onSuccess(List<SimpleFeedbackName> label) {
									 // The list elements are EvaluationBean items, which addAll
									 // accepts as IFeedback, so the labels are attached in place.
									 listSync.get(index).setILabel(label);
									 if (mListener != null) {
										 mListener.onData(listSync);
									 }
								 }
							 });
						 }
					 }
				 });
	}

	/**
	 * The code is the star level sent to the server. It is passed back to onLabel together with
	 * objectMark so the listener can match each reply to its request.
	 */
	public void getLabel(Long objectMark, int code, int businessType) {
		RalroLixHttp.get("/somhec/evaluate/getEvaluateParamsLabel" + "?objectMark=" + objectMark+"&starEvel="+code+"&type="+businessType)
				 .execute(new RalrolixProgressDialogCallBack<List<SimpleFeedbackName>>(new RalrolixIProgressDialog((AppCompatActivity) mListener, "加载中.."), true, true) {
					 @Override
					 public void onSuccess(List<SimpleFeedbackName> list) {
						 if (mListener != null) {
							 mListener.onLabel(code, objectMark, list);
						 }
					 }

					 @Override
					 public void onError(ApiException e) {
						 RalrolixToast.showShort(e.getMessage());
					 }
				 });
	}

	public void submit(List<EvaluateData> datas) {
		// The whole list is sent in one request as a JSON body, not as form fields.
		String data = GsonUtil.GsonString(datas);
		RalroLixHttp.post("/somhec/evaluate/add")
				 .upJson(data)
				 .execute(new RalrolixProgressDialogCallBack<String>(new RalrolixIProgressDialog((AppCompatActivity) mListener, "加载中.."), true, true) {
					 @Override
					 public void onSuccess(String s) {
						 RalrolixToast.showShort("数据提交成功");
						 if (mListener != null) {
							 mListener.onSubmitSuccess();
						 }
					 }

					 @Override
					 public void onError(ApiException e) {
						 RalrolixToast.showShort(e.getMessage());
					 }
				 });
	}

	public void onDestory() {
		mListener = null;
	}
}
