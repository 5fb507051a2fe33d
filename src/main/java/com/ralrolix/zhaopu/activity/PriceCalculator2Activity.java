/*
 * Shows a mortgage calculator form with input fields for the price and loan amounts, plus three
 * fold-out lists for picking the down-payment percentage, the commercial loan rate and the housing
 * fund loan rate. onActivityCreate calls initData, initView and initAdapter in that order. The
 * fixed option lists must be filled before initAdapter copies the rate names for the fund list,
 * and the views must be found before adapters are attached. Tapping an arrow icon shows or hides
 * its list, and tapping a list item marks it as the single selected one and copies its name into
 * the matching text view.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.PaymentPercentAdapter;
import com.ralrolix.zhaopu.adapter.RateAdapter;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.PercentInfo;
import com.ralrolix.zhaopu.been.RateInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 房贷计算器 2
 */
public class PriceCalculator2Activity extends BaseTitleActivity implements View.OnClickListener {

    protected EditText totalPriceEt;//房屋总价
    /**
     * A TextView, filled only when an item in paymentRcv is tapped.
     */
    protected TextView paymentPercentEt;//首期付款比例
    protected ImageView paymentPercentSelectIv;//下拉选择按钮
    protected RecyclerView paymentRcv;//选择付款比例
    protected EditText loansTotalEt;//贷款总额
    protected EditText commercialLoansEt;//商业贷款金额
    protected EditText commercialYearEt;//商业贷款年限
    protected TextView commercialRateEt;//商业贷款利率
    protected ImageView commercialRateSelectIv;
    protected RecyclerView commercialRateRcv;//商业贷款利率选择
    protected EditText fundLoansEt;//公积金贷款金额
    protected EditText fundYearEt;//公积金贷款年限
    protected TextView fundRateEt;//公积金贷款利率
    protected ImageView fundRateSelectIv;
    protected RecyclerView fundRateRcv;//公积金贷款利率选择
    protected Button conBtn;//开始计算

    PaymentPercentAdapter paymentPercentAdapter;
    /**
     * Ten percentage options from 10% to 100%, built in initData and shown by
     * paymentPercentAdapter.
     */
    List<PercentInfo> percentInfoList = new ArrayList<>();
    RateAdapter commercialRateAdapter;
    /**
     * Used by the commercial rate adapter. The fund rate adapter gets its own copies of these
     * items, so a selection flag set in one list does not show in the other.
     */
    List<RateInfo> rateInfoList = new ArrayList<>();
    /**
     * Adapter for fundRateRcv, backed by copies of rateInfoList's items made in initAdapter.
     */
    RateAdapter fundRateAdapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_price_calculator2;
    }

    public static void startTo(Context context) {
        Intent intent = new Intent(context, PriceCalculator2Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {

        setTtle("房贷计算器");

        initData();
        // Must come before initAdapter, which attaches adapters to the RecyclerViews found here.
        initView();
        initAdapter();
    }

    /**
     * Each arrow icon toggles its own list; the lists open and close independently, so more than
     * one can be open at once.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.payment_percent_select_iv) {
            openOrClose(paymentRcv, paymentPercentSelectIv);
        } else if (v.getId() == R.id.commercial_rate_select_iv) {
            openOrClose(commercialRateRcv, commercialRateSelectIv);
        } else if (v.getId() == R.id.con_btn) {

        } else if (v.getId() == R.id.fund_rate_select_iv) {
            openOrClose(fundRateRcv, fundRateSelectIv);
        }
    }

    /**
     * Treats only VISIBLE as open; a list that is GONE or INVISIBLE is made VISIBLE. The arrow
     * points up while the list is open and down while it is closed.
     */
    private void openOrClose(RecyclerView recyclerView, ImageView imageView) {
        boolean visible = recyclerView.getVisibility() == View.VISIBLE;
        if (visible) {
            recyclerView.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.ic_calculator_down);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.ic_calculator_up);
        }
    }

    /**
     * Only finds views and sets listeners and layout managers; no data is bound here.
     */
    private void initView() {
        totalPriceEt = (EditText) findViewById(R.id.total_price_et);

        paymentPercentEt = (TextView) findViewById(R.id.payment_percent_et);
        //首付比例
        paymentPercentSelectIv = (ImageView) findViewById(R.id.payment_percent_select_iv);
        paymentPercentSelectIv.setOnClickListener(this);

        loansTotalEt = (EditText) findViewById(R.id.loans_total_et);

        //商业贷款
        commercialLoansEt = (EditText) findViewById(R.id.commercial_loans_et);
        commercialYearEt = (EditText) findViewById(R.id.commercial_year_et);
        commercialRateEt = (TextView) findViewById(R.id.commercial_rate_et);
        commercialRateSelectIv = (ImageView) findViewById(R.id.commercial_rate_select_iv);
        commercialRateSelectIv.setOnClickListener(this);

        fundLoansEt = (EditText) findViewById(R.id.fund_loans_et);
        fundYearEt = (EditText) findViewById(R.id.fund_year_et);
        fundRateEt = (TextView) findViewById(R.id.fund_rate_et);
        fundRateSelectIv = (ImageView) findViewById(R.id.fund_rate_select_iv);
        fundRateSelectIv.setOnClickListener(this);
        conBtn = (Button) findViewById(R.id.con_btn);
        conBtn.setOnClickListener(this);

        //利率选择
        paymentRcv = (RecyclerView) findViewById(R.id.payment_rcv);
        commercialRateRcv = (RecyclerView) findViewById(R.id.commercial_rate_rcv);
        fundRateRcv = (RecyclerView) findViewById(R.id.fund_rate_rcv);

        conBtn.setText("开始计算");

        // Five columns, so the ten percentage options fill two rows; the two rate lists stack
        // vertically.
        paymentRcv.setLayoutManager(new GridLayoutManager(this, 5));
        commercialRateRcv.setLayoutManager(new LinearLayoutManager(this));
        fundRateRcv.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initAdapter() {
        paymentPercentAdapter = new PaymentPercentAdapter(percentInfoList);
        paymentRcv.setAdapter(paymentPercentAdapter);
        // All three item listeners follow the same pattern: clear the selected flag on every other
        // item, flip the tapped item's flag, write its name into the related text view, then
        // redraw the whole list. At most one item per list is selected afterwards. Example: with
        // 30% selected, tapping 50% clears 30%, selects 50% and shows "50% ".
        paymentPercentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                List data = adapter.getData();
                if (data != null && !data.isEmpty()) {
                    for (int i = 0; i < data.size(); i++) {
                        if (i != position1) {
                            PercentInfo percentInfo = (PercentInfo) data.get(i);
                            percentInfo.setSelected(false);
                        }
                    }
                }
                // Read after the loop, which skipped this position, so its own old flag is still
                // intact to be flipped.
                PercentInfo percentInfo = (PercentInfo) adapter.getData().get(position1);
                boolean selected = percentInfo.isSelected();
                percentInfo.setSelected(!selected);
                paymentPercentEt.setText(percentInfo.getName());

                // A full refresh is used because the loop may have changed any row, not just the
                // tapped one.
                paymentPercentAdapter.notifyDataSetChanged();
            }
        });

        // Backed directly by rateInfoList, so flags set here change those objects.
        commercialRateAdapter = new RateAdapter(rateInfoList);
        commercialRateRcv.setAdapter(commercialRateAdapter);
        commercialRateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                if (data != null && !data.isEmpty()) {
                    for (int i = 0; i < data.size(); i++) {
                        if (i != position) {
                            RateInfo rateInfo = (RateInfo) data.get(i);
                            rateInfo.setSelected(false);
                        }
                    }
                }
                RateInfo rateInfo = (RateInfo) adapter.getData().get(position);
                boolean selected = rateInfo.isSelected();
                rateInfo.setSelected(!selected);
                commercialRateEt.setText(rateInfo.getName());

                commercialRateAdapter.notifyDataSetChanged();
            }
        });

        // Separate RateInfo objects from commercialRateAdapter, so selections here stay out of
        // the commercial list.
        List<RateInfo> fundRateInfoList = new ArrayList<>();
        // Only the name is copied, so every copy starts with a freshly constructed selected flag;
        // items added to rateInfoList after this point do not appear in the fund list.
        for (RateInfo info : rateInfoList) {
            RateInfo copy = new RateInfo();
            copy.setName(info.getName());
            fundRateInfoList.add(copy);
        }
        fundRateAdapter = new RateAdapter(fundRateInfoList);
        fundRateRcv.setAdapter(fundRateAdapter);
        fundRateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List data = adapter.getData();
                if (data != null && !data.isEmpty()) {
                    for (int i = 0; i < data.size(); i++) {
                        if (i != position) {
                            RateInfo rateInfo = (RateInfo) data.get(i);
                            rateInfo.setSelected(false);
                        }
                    }
                }
                RateInfo rateInfo = (RateInfo) adapter.getData().get(position);
                boolean selected = rateInfo.isSelected();
                rateInfo.setSelected(!selected);
                fundRateEt.setText(rateInfo.getName());

                fundRateAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the fixed options; it is called before initAdapter so both lists are full when the
     * adapters and the fund copies are made.
     */
    private void initData() {
        PercentInfo percentInfo1 = new PercentInfo();
        // Names 10% through 90% end with a space while "100%" does not, and this exact string is
        // what appears in paymentPercentEt.
        percentInfo1.setName("10% ");

        PercentInfo percentInfo2 = new PercentInfo();
        percentInfo2.setName("20% ");

        PercentInfo percentInfo3 = new PercentInfo();
        percentInfo3.setName("30% ");

        PercentInfo percentInfo4 = new PercentInfo();
        percentInfo4.setName("40% ");

        PercentInfo percentInfo5 = new PercentInfo();
        percentInfo5.setName("50% ");

        PercentInfo percentInfo6 = new PercentInfo();
        percentInfo6.setName("60% ");

        PercentInfo percentInfo7 = new PercentInfo();
        percentInfo7.setName("70% ");

        PercentInfo percentInfo8 = new PercentInfo();
        percentInfo8.setName("80% ");

        PercentInfo percentInfo9 = new PercentInfo();
        percentInfo9.setName("90% ");

        PercentInfo percentInfo10 = new PercentInfo();
        percentInfo10.setName("100%");

        percentInfoList.add(percentInfo1);
        percentInfoList.add(percentInfo2);
        percentInfoList.add(percentInfo3);
        percentInfoList.add(percentInfo4);
        percentInfoList.add(percentInfo5);
        percentInfoList.add(percentInfo6);
        percentInfoList.add(percentInfo7);
        percentInfoList.add(percentInfo8);
        percentInfoList.add(percentInfo9);
        percentInfoList.add(percentInfo10);

        RateInfo rateInfo1 = new RateInfo();
        // Three rate options given as discounts on the benchmark rate; the same names are reused
        // for the fund list through the copies made in initAdapter.
        rateInfo1.setName("最新基准利率7折");

        RateInfo rateInfo2 = new RateInfo();
        rateInfo2.setName("最新基准利率8折");

        RateInfo rateInfo3 = new RateInfo();
        rateInfo3.setName("最新基准利率9折");

        rateInfoList.add(rateInfo1);
        rateInfoList.add(rateInfo2);
        rateInfoList.add(rateInfo3);
    }
}
