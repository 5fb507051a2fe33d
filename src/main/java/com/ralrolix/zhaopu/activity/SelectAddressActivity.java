/*
 * Fetches the city list from the server, stores it through UserModel, then opens a CityPicker
 * built from that stored list, the saved history and the currently saved city. A pick does one of
 * two things, depending on reqCode. With reqCode 0 it makes the city the app-wide selection.
 * Otherwise it hands the city back to the caller as an activity result. Both paths save the
 * history and finish. Location requests go through LocationBox and the outcome comes back as an
 * EventBus message, so the activity registers with EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.ralrolix.zhaopu.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.UserModel;
import com.ralrolix.zhaopu.activity.core.StatusBarActivity;
import com.ralrolix.zhaopu.been.CityBeen;
import com.ralrolix.zhaopu.been.SelectCity;
import com.ralrolix.zhaopu.model.AddressBox;
import com.ralrolix.zhaopu.model.LocFunctionRequestDelegate;
import com.ralrolix.zhaopu.model.LocationBox;
import com.ralrolix.zhaopu.util.GsonUtil;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.view.citypicker.CityPicker;
import com.ralrolix.zhaopu.view.citypicker.adapter.OnPickListener;
import com.ralrolix.zhaopu.view.citypicker.model.City;
import com.ralrolix.zhaopu.view.citypicker.model.HistoryCity;
import com.ralrolix.zhaopu.view.citypicker.model.HotCity;
import com.ralrolix.zhaopu.view.citypicker.model.LocatedCity;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <br>=====================================
 * <br>简 述：地址选择页
 * <br>=====================================
 */
public class SelectAddressActivity extends StatusBarActivity implements View.OnClickListener {

    /**
     * Request code read from the launching Intent. 0 marks the plain launch from startTo(Context),
     * so calling startTo with req 0 also behaves as a plain launch and returns no result.
     */
    private int reqCode = 0;

    public static void startTo(Context context) {
        context.startActivity(new Intent(context, SelectAddressActivity.class));
    }

    /**
     * req is used both as the extra and as the request code, so the caller's onActivityResult
     * receives the cityName and cityID extras set on a pick.
     */
    public static void startTo(Fragment fragment, int req) {
        Intent intent = new Intent(fragment.getContext(), SelectAddressActivity.class);
        intent.putExtra("reqCode", req);
        fragment.startActivityForResult(intent, req);
    }

    public static void startTo(AppCompatActivity context, int req) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        intent.putExtra("reqCode", req);
        context.startActivityForResult(intent, req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        reqCode = getIntent().getIntExtra("reqCode", 0);
        // Registered before the picker can trigger a location request, so the reply to onLocate
        // can reach getLocationData.
        EventBus.getDefault().register(this);
        delegate = new LocFunctionRequestDelegate(this);
        getCityList();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both outcomes end in initSelectAddress. Success first stores the list as JSON through
     * UserModel, while an error only shows a toast, so the picker is built from whatever
     * UserModel.getCityList() returns at that point.
     */
    private void getCityList() {
        RalroLixHttp.post("/somhec/getconf/cityList")
                .upJson("")
                .execute(new SimpleCallBack<List<CityBeen>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (e != null && e.getMessage() != null) {
                            RalrolixToast.showShort(e.getMessage());
                        } else {
                            RalrolixToast.showShort("未知错误");
                        }
                        initSelectAddress();
                    }

                    @Override
                    public void onSuccess(List<CityBeen> response) {
                        UserModel.SaveCityList(GsonUtils.toJson(response));
                        initSelectAddress();
                    }
                });
    }

    /**
     * Each non-null city becomes a hot city whose id is the numeric id as a string, with its name
     * in both name slots. The located slot is preset to the first city whose id equals the saved
     * city id, or to null when none matches.
     */
    private void initSelectAddress() {
        List<HotCity> hotCities = new ArrayList<>();
        for (int i = 0; i < UserModel.getCityList().size(); i++) {
            CityBeen bean = UserModel.getCityList().get(i);
            if (null != bean) {
                hotCities.add(new HotCity(bean.getId() + "", bean.getName(), bean.getName(), bean.getCode()));
            }
        }
        List<HistoryCity> historyCities = UserModel.getHistoryCity();
        Optional<CityBeen> originCity1 = UserModel.getCityList().stream().filter(cityBeen -> cityBeen.getId() == UserModel.getSavedCityId()).findFirst();
        LocatedCity originCity = originCity1.isPresent() ? new LocatedCity(originCity1.get().getId() + "", originCity1.get().getName(), originCity1.get().getName(), originCity1.get().getCode()) : null;

        CityPicker.from(this)
                .enableAnimation(false)
                .setLocatedCity(originCity)
                .setHistoryCities(historyCities)
                .setHotCities(hotCities)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, City data) {
                        if (data == null) return;
                        // Uses a substring check, not equality: with 北京 already in history,
                        // picking 北京市 counts as present and is not added again.
                        boolean exist = historyCities.stream().anyMatch(cityName-> data.getName().contains(cityName.getName()));
                        if (!exist) {
                            historyCities.add(new HistoryCity(data.getId(), data.getName(), data.getName(), data.getCode()));
                        }
                        // History is written back on every pick, even when nothing was added.
                        UserModel.saveHistoryCity(GsonUtil.GsonString(historyCities));

                        // Only the plain launch changes the saved city; the id string is parsed
                        // back to the int that initSelectAddress turned into text.
                        if (reqCode == 0) {
                            UserModel.setSavedCityId(Integer.parseInt(data.getId()), data.getName());
                            handleUIEvent(data.getName());
                        }
                        // Runs in both modes, before any result is set and before finish.
                        AddressBox.clear();
                        if (reqCode != 0) {
                            Intent intent = new Intent();
                            intent.putExtra("cityName", data.getName());
                            intent.putExtra("cityID", data.getId());
                            setResult(RESULT_OK, intent);
                        }
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        if (reqCode != 0) {
                            setResult(RESULT_CANCELED);
                        }
                        finish();
                    }

                    @Override
                    public void onLocate() {
                        // Only starts the location request; the outcome arrives later as an
                        // Api.SimpleMessage in getLocationData.
                        LocationBox.getInstance().StartWithPermissionCheck();
                    }
                })
                .show();
    }

    Dialog progressDialog;
    /**
     * Runs on the main thread, so it can dismiss the dialog and update the picker directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getLocationData(Api.SimpleMessage message) {
        Log.d("getLocationData", message.toString());
        // only location results (type 1) are handled here
        if (message.getType() != Api.RalrolixEvent.LOCATION) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        setupLocateCityOp();
    }

    private void setupLocateCityOp() {
        // The first listed city whose name appears inside LocationBox's located city text wins, so
        // a located 广州市 matches a listed 广州. On a match the picker shows it as the located city
        // and it becomes the selection, but unlike a pick the saved city id is left unchanged.
        Optional<CityBeen> locateCity = UserModel.getCityList().stream().filter(cityBeen -> LocationBox.getInstance().getGlobalLocCity().contains(cityBeen.getName())).findFirst();
        if (locateCity.isPresent()) {
            LocatedCity oldCity = new LocatedCity(locateCity.get().getId() + "", locateCity.get().getName(), locateCity.get().getName(), locateCity.get().getCode());
            CityPicker.from(this).locateComplete(oldCity, CityPicker.SUCCESS);
            handleUIEvent(locateCity.get().getName());
        } else {
            Toast.makeText(this, "不支持定位到当前城市，请直接从列表中选择城市", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the name in LocationBox and posts it as a sticky SelectCity event, so subscribers
     * that register later still receive the latest selection.
     */
    private void handleUIEvent(String name) {
        LocationBox.getInstance().setSelectCity(name);
        EventBus.getDefault().postSticky(new SelectCity(name));
    }

    /**
     * Created in onCreate and unbound in onDestroy.
     */
    private LocFunctionRequestDelegate delegate;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        delegate.unbind();
        EventBus.getDefault().unregister(this);
    }
}
