/*
 * Runs a mortgage calculator screen. The user picks a commercial, provident-fund or combined loan
 * (type 0, 1 or 2), chooses equal-installment or equal-principal repayment, and enters amounts,
 * years and annual percent rates. doalculateNow turns these into a first-month payment, total
 * repayment and total interest, and passes them as extras to LoanCounterResultActivity. Base rates
 * are fetched by initdata and cached in counter_new_lv and fund_loans_rate, with 4.9 and 3.25 as
 * fallbacks. A tab tap goes through Clear, which resets the inputs from those cached rates. A rate
 * picked in LoanRateListActivity comes back through onActivityResult as a multiplier on the cached
 * commercial base rate.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.api.base.RalroLixHttp;
import com.ralrolix.zhaopu.api.base.RalrolixProgressDialogCallBack;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.been.HouseLoanCounterBean;
import com.ralrolix.zhaopu.util.RalrolixToast;
import com.ralrolix.zhaopu.util.StringUtils;
import com.zhouyou.http.exception.ApiException;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

/**
 * 房贷计算器
 */
public class PriceCalculatorActivity extends BaseTitleActivity implements View.OnClickListener {

    /**
     * List position last returned by LoanRateListActivity. It is sent back as the "index" extra on
     * the next open, so the list can start on the previous choice; tab switches do not reset it.
     */
    private int index;           // 利率列表中选中的item

    /**
     * Static launcher that needs no extras, because all the screen's state starts from defaults
     * and the server fetch.
     */
    public static void startTo(Context context) {
        Intent intent = new Intent(context, PriceCalculatorActivity.class);
        context.startActivity(intent);
    }

    private RelativeLayout rl_1, rl_2, rl_3;
    private TextView tv_counter_1, tv_counter_2, tv_counter_3;
    private TextView tv_lin_1, tv_lin_2, tv_lin_3;
    private TextView tv_bx, tv_bj;
    /**
     * 0 = commercial, 1 = provident fund, 2 = combined. The value selects both the validation
     * rules and the formula branch in doalculateNow, and is forwarded as the "type" extra.
     */
    private int type = 0;        // 选择的贷款类型，默认0是商业贷款
    private ImageView iv_fund_loans_line, iv_fund_loans_rate_line;
    private LinearLayout ll_fund_loans_content, ll_fund_loans_rate_content;
    private ImageView iv_commerce_loans_line;
    private LinearLayout ll_commerce_loans_content;
    private RelativeLayout rl_counter_new_lv_content;
    private TextView tv_counter_new_lv;
    private ImageView iv_counter_new_lv_line;


    private Button bt_calculate_now;
    private EditText et_fund_loans;                // 公积金贷款金额
    private EditText et_commerce_loans;            // 商业贷款金额
    private EditText et_mortgage_years;            // 贷款年限
    private EditText et_fund_loans_rate;           // 公积金贷款利率
    private EditText et_counter_lv;              // 标准贷款利率
    /**
     * true means equal installments (same payment every month) and false means equal principal;
     * toggled by tv_bx and tv_bj.
     */
    private boolean isDengEbenXin = true;    // 默认是等额本息


    /**
     * These strings are refilled from the EditTexts at each calculation and may be replaced with
     * "0.00" there. fund_loans_rate is also the cache that Clear and initdata write back into the
     * fund-rate field.
     */
    private String fund_loans;                    // 公积金
    private String commerce_loans;                // 商业贷款
    private String mortgage_years;                // 抵押年限
    private String fund_loans_rate;               // 公积金贷款利率
    private String loans_rate;                    // 标准贷款利率
    /**
     * Commercial base rate from the server, or 4.9. It is the base that a chosen list multiplier
     * scales, and it is not overwritten by calculations.
     */
    private String counter_new_lv;                    // 最新的基准利率

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        // initView binds the views and also starts the rate request, so the title is set before
        // any network work begins.
        setTtle("房贷计算器");
        initView();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_price_calculator;
    }

    @Override
    public void onClick(View view) {
        // All clickable views share this one listener, registered in initView, and are told apart
        // by view id.
        switch (view.getId()) {
            // Commercial tab. Clear un-highlights all three tabs and resets the fields first, then
            // only the commercial amount and commercial rate rows are shown. This is the same
            // layout state initView sets at startup for type 0.
            case R.id.rl_1:
                Clear();
                type = 0;
                tv_counter_1.setTextColor(getResources().getColor(R.color.con_btn_pressed_color));
                tv_lin_1.setVisibility(View.VISIBLE);
                iv_fund_loans_line.setVisibility(View.GONE);                 // 分割线
                iv_fund_loans_rate_line.setVisibility(View.GONE);            // 分割线
                ll_fund_loans_content.setVisibility(View.GONE);              // 公积金贷款金额
                ll_fund_loans_rate_content.setVisibility(View.GONE);         // 公积金贷款利率
                iv_commerce_loans_line.setVisibility(View.VISIBLE);          // 分割线
                ll_commerce_loans_content.setVisibility(View.VISIBLE);       // 商业贷款金额
                iv_counter_new_lv_line.setVisibility(View.VISIBLE);          // 分割线
                rl_counter_new_lv_content.setVisibility(View.VISIBLE);       // 商业贷款利率
                break;
            // Provident-fund tab: shows the fund amount and fund rate rows and hides both
            // commercial rows.
            case R.id.rl_2:
                Clear();
                this.type = 1;
                tv_counter_2.setTextColor(getResources().getColor(R.color.con_btn_pressed_color));
                tv_lin_2.setVisibility(View.VISIBLE);
                iv_fund_loans_line.setVisibility(View.VISIBLE);                  // 分割线
                iv_fund_loans_rate_line.setVisibility(View.VISIBLE);             // 分割线
                ll_fund_loans_content.setVisibility(View.VISIBLE);               // 公积金贷款金额
                ll_fund_loans_rate_content.setVisibility(View.VISIBLE);          // 公积金贷款利率
                iv_commerce_loans_line.setVisibility(View.GONE);                 // 分割线
                ll_commerce_loans_content.setVisibility(View.GONE);              // 商业贷款金额
                iv_counter_new_lv_line.setVisibility(View.GONE);                 // 分割线
                rl_counter_new_lv_content.setVisibility(View.GONE);              // 商业贷款利率
                break;
            // Combined tab: shows both amount rows and both rate rows, because doalculateNow then
            // reads and sums the two loans.
            case R.id.rl_3:
                Clear();
                this.type = 2;
                tv_counter_3.setTextColor(getResources().getColor(R.color.con_btn_pressed_color));
                tv_lin_3.setVisibility(View.VISIBLE);
                iv_fund_loans_line.setVisibility(View.VISIBLE);             // 分割线
                iv_fund_loans_rate_line.setVisibility(View.VISIBLE);        // 分割线
                ll_fund_loans_content.setVisibility(View.VISIBLE);          // 公积金贷款金额
                ll_fund_loans_rate_content.setVisibility(View.VISIBLE);     // 公积金贷款利率
                iv_commerce_loans_line.setVisibility(View.VISIBLE);         // 分割线
                ll_commerce_loans_content.setVisibility(View.VISIBLE);      // 商业贷款金额
                iv_counter_new_lv_line.setVisibility(View.VISIBLE);          // 分割线
                rl_counter_new_lv_content.setVisibility(View.VISIBLE);       // 商业贷款利率
                break;
            // Equal-principal option. It is highlighted with bg_select, the other option is
            // cleared, and the flag sends doalculateNow to its else branch.
            case R.id.tv_bj:
                tv_bx.setTextColor(getResources().getColor(R.color.text_color_333));
                tv_bx.setBackground(null);
                tv_bj.setTextColor(getResources().getColor(R.color.white));
                tv_bj.setBackground(getResources().getDrawable(R.drawable.bg_select));
                isDengEbenXin = false;
                break;
            // Equal-installment option, the default state of isDengEbenXin.
            case R.id.tv_bx:
                tv_bx.setTextColor(getResources().getColor(R.color.white));
                tv_bx.setBackground(getResources().getDrawable(R.drawable.bg_select));
                tv_bj.setTextColor(getResources().getColor(R.color.text_color_333));
                tv_bj.setBackground(null);
                isDengEbenXin = true;
                break;
            case R.id.bt_calculate_now:
                doalculateNow();
                break;
            // Request code 102 must match the check in onActivityResult, which also requires
            // result code 107 before applying the chosen rate.
            case R.id.tv_counter_new_lv:
                Intent intent = new Intent(this, LoanRateListActivity.class);
                intent.putExtra("index", index);
                startActivityForResult(intent, 102);
                break;
            default:
                break;
        }
    }

    /**
     * Views are bound before initdata is called, because the request callbacks write straight into
     * et_fund_loans_rate, et_counter_lv and tv_counter_new_lv.
     */
    private void initView() {
        rl_1 = (RelativeLayout) findViewById(R.id.rl_1);
        rl_2 = (RelativeLayout) findViewById(R.id.rl_2);
        rl_3 = (RelativeLayout) findViewById(R.id.rl_3);
        tv_counter_1 = (TextView) findViewById(R.id.tv_counter_1);
        tv_counter_2 = (TextView) findViewById(R.id.tv_counter_2);
        tv_counter_3 = (TextView) findViewById(R.id.tv_counter_3);
        tv_lin_1 = (TextView) findViewById(R.id.tv_lin_1);
        tv_lin_2 = (TextView) findViewById(R.id.tv_lin_2);
        tv_lin_3 = (TextView) findViewById(R.id.tv_lin_3);

        tv_bx = (TextView) findViewById(R.id.tv_bx);
        tv_bj = (TextView) findViewById(R.id.tv_bj);

        iv_fund_loans_line = (ImageView) findViewById(R.id.iv_fund_loans_line);
        iv_fund_loans_rate_line = (ImageView) findViewById(R.id.iv_fund_loans_rate_line);
        ll_fund_loans_content = (LinearLayout) findViewById(R.id.ll_fund_loans_content);
        ll_fund_loans_rate_content = (LinearLayout) findViewById(R.id.ll_fund_loans_rate_content);

        iv_commerce_loans_line = (ImageView) findViewById(R.id.iv_commerce_loans_line);
        ll_commerce_loans_content = (LinearLayout) findViewById(R.id.ll_commerce_loans_content);

        iv_counter_new_lv_line = (ImageView) findViewById(R.id.iv_counter_new_lv_line);
        rl_counter_new_lv_content = (RelativeLayout) findViewById(R.id.rl_counter_new_lv_content);
        tv_counter_new_lv = (TextView) findViewById(R.id.tv_counter_new_lv);

        bt_calculate_now = (Button) findViewById(R.id.bt_calculate_now);

        et_fund_loans = (EditText) findViewById(R.id.et_fund_loans);                           //公积金
        et_commerce_loans = (EditText) findViewById(R.id.et_commerce_loans);                   //商业贷款
        et_mortgage_years = (EditText) findViewById(R.id.et_mortgage_years);                   //年限
        et_fund_loans_rate = (EditText) findViewById(R.id.et_fund_loans_rate);                 //公积金贷款利率
        et_counter_lv = (EditText) findViewById(R.id.et_counter_lv);                   //标准利率

        // Starting layout for type 0: tab 1 highlighted, fund rows hidden, commercial rows
        // visible. It mirrors the rl_1 branch of onClick without calling Clear.
        tv_counter_1.setTextColor(getResources().getColor(R.color.con_btn_pressed_color));
        tv_lin_1.setVisibility(View.VISIBLE);
        iv_fund_loans_line.setVisibility(View.GONE);                 // 分割线
        iv_fund_loans_rate_line.setVisibility(View.GONE);            // 分割线
        ll_fund_loans_content.setVisibility(View.GONE);              // 公积金贷款金额
        ll_fund_loans_rate_content.setVisibility(View.GONE);         // 公积金贷款利率
        iv_commerce_loans_line.setVisibility(View.VISIBLE);          // 分割线
        ll_commerce_loans_content.setVisibility(View.VISIBLE);       // 商业贷款金额
        iv_counter_new_lv_line.setVisibility(View.VISIBLE);          // 分割线
        rl_counter_new_lv_content.setVisibility(View.VISIBLE);       // 商业贷款利率

        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        rl_3.setOnClickListener(this);
        tv_bx.setOnClickListener(this);
        tv_bj.setOnClickListener(this);
        bt_calculate_now.setOnClickListener(this);
        tv_counter_new_lv.setOnClickListener(this);

        // Fetches the current base rates. Until the callback runs, the rate fields keep whatever
        // the layout provides.
        initdata();
    }


    /**
     * 数据的清空
     */
    private void Clear() {
        // Runs before every tab switch. It resets tab highlighting and empties the amount and year
        // fields, so values from one loan type do not silently carry into another, since hidden
        // fields keep their text.
        tv_counter_1.setTextColor(getResources().getColor(R.color.black_typeface));
        tv_counter_2.setTextColor(getResources().getColor(R.color.black_typeface));
        tv_counter_3.setTextColor(getResources().getColor(R.color.black_typeface));
        tv_lin_1.setVisibility(View.GONE);
        tv_lin_2.setVisibility(View.GONE);
        tv_lin_3.setVisibility(View.GONE);
        et_fund_loans.setText("");
        et_commerce_loans.setText("");
        et_mortgage_years.setText("");

        // Restores the fund rate from the cached string, or 3.25 if it is empty. After a
        // calculation the cache holds the last entered value, or "0.00" if the field was blank
        // then.
        if (StringUtils.isEmpty(fund_loans_rate)) {
            fund_loans_rate = "3.25";
        }
        et_fund_loans_rate.setText(fund_loans_rate);

        // The commercial field and label go back to the base rate, not to a multiplied rate chosen
        // from the list. The index field still remembers that list choice.
        if (StringUtils.isEmpty(counter_new_lv)) {
            counter_new_lv = "4.9";
        }
        et_counter_lv.setText(counter_new_lv);

        tv_counter_new_lv.setText("最新标准利率(" + counter_new_lv + "%)");

    }

    /**
     * 开始计算
     */
    private void doalculateNow() {
        // All five inputs are read whatever the type, including hidden ones, and the switch below
        // decides which must be filled.
        fund_loans = et_fund_loans.getText().toString().trim();
        commerce_loans = et_commerce_loans.getText().toString().trim();
        mortgage_years = et_mortgage_years.getText().toString().trim();
        fund_loans_rate = et_fund_loans_rate.getText().toString().trim();
        loans_rate = et_counter_lv.getText().toString().trim();

        switch (type) {
            case 0:            //商业贷款
                // Commercial loans need an amount, years and the commercial rate; each check stops
                // at the first blank field with a toast.
                if (StringUtils.isEmpty(commerce_loans)) {
                    RalrolixToast.showShort("请输入贷款总额");
                    return;
                }
                if (StringUtils.isEmpty(mortgage_years)) {
                    RalrolixToast.showShort("请输入贷款年限");
                    return;
                }
                if (StringUtils.isEmpty(loans_rate)) {
                    RalrolixToast.showShort("请输入贷款利率");
                    return;
                }
                break;
            case 1:            //公积金贷款
                // Provident-fund loans need the fund amount, years and the fund rate.
                if (StringUtils.isEmpty(fund_loans)) {
                    RalrolixToast.showShort("请输入贷款总额");
                    return;
                }
                if (StringUtils.isEmpty(mortgage_years)) {
                    RalrolixToast.showShort("请输入贷款年限");
                    return;
                }
                if (StringUtils.isEmpty(fund_loans_rate)) {
                    RalrolixToast.showShort("请输入贷款利率");
                    return;
                }
                break;
            case 2:            //组合贷款
                // A combined loan needs at least one of the two amounts, and each rate is required
                // only when its matching amount is given. For example, a fund amount with no
                // commercial amount passes even if the commercial rate is blank.
                if (StringUtils.isEmpty(commerce_loans) && StringUtils.isEmpty(fund_loans)) {
                    RalrolixToast.showShort("请输入贷款总额");
                    return;
                }
                if (StringUtils.isEmpty(mortgage_years)) {
                    RalrolixToast.showShort("请输入贷款年限");
                    return;
                }
                if (StringUtils.isEmpty(fund_loans_rate) && !StringUtils.isEmpty(fund_loans)) {
                    RalrolixToast.showShort("请输入公积金贷款利率");
                    return;
                }
                if (StringUtils.isEmpty(loans_rate) && !StringUtils.isEmpty(commerce_loans)) {
                    RalrolixToast.showShort("请输入商业贷款利率");
                    return;
                }
                break;
        }

        // Years are capped at 50. The field is rewritten to "50" and the method returns, so the
        // user has to press calculate again. This check parses the text as an integer, unlike the
        // parseDouble used below.
        if (!StringUtils.isEmpty(mortgage_years) && Integer.parseInt(mortgage_years) > 50) {
            Toast.makeText(this, "贷款年限不能超过50年", Toast.LENGTH_SHORT).show();
            et_mortgage_years.setText("50");
            return;
        }

        // A blank value or a lone "." becomes "0.00" so Double.parseDouble accepts it. In a
        // combined loan, the missing side is then treated as a zero-amount loan.
        if (StringUtils.isEmpty(commerce_loans) || ".".equals(commerce_loans)) {
            commerce_loans = "0.00";
        }

        if (StringUtils.isEmpty(fund_loans) || ".".equals(fund_loans)) {
            fund_loans = "0.00";
        }

        if (StringUtils.isEmpty(fund_loans_rate) || ".".equals(fund_loans_rate)) {
            fund_loans_rate = "0.00";
        }

        if (StringUtils.isEmpty(loans_rate) || ".".equals(loans_rate)) {
            loans_rate = "0.00";
        }

        // Amounts are multiplied by 10000 and annual percent rates become monthly fractions. For
        // example, 100 becomes 1,000,000 yuan, 4.9 becomes 4.9/12/100 ≈ 0.0040833, and 30 years
        // becomes 360 months.
        double e_s = Double.parseDouble(commerce_loans) * 10000;    // 换算出以元为单位的商业贷款
        double e_l = Double.parseDouble(loans_rate) / 12 / 100;     // 商业贷款计算利率
        double _s_s = Double.parseDouble(fund_loans) * 10000;       // 换算出以元为单位的公积金贷款
        double _s_l = Double.parseDouble(fund_loans_rate) / 12 / 100; // 公积金贷款利率
        double _s_h = Double.parseDouble(mortgage_years) * 12; // 总还款月数

        // Stops on zero or negative months. Both formulas divide by the month count or by a power
        // of it.
        if (_s_h <= 0) {
            RalrolixToast.showShort("按揭年限不能为0");
            return;
        }

        /**
         * 默认等额本息
         *
         */
        if (isDengEbenXin) {
            // 商业贷款月供
            double first_e;
            // 公积金贷款月供
            double first_s;
            // Equal-installment payment is P·r·(1+r)^n / ((1+r)^n − 1). For example, P =
            // 1,000,000, r ≈ 0.0040833 and n = 360 give about 5,307.27 a month.
            switch (type) {

                case 0:
                    first_e = e_s * e_l * (Math.pow((1 + e_l), _s_h)) / (Math.pow((1 + e_l), _s_h) - 1);
                    first_s = 0;
                    break;
                case 1:
                    first_e = 0;
                    first_s = _s_s * _s_l * (Math.pow((1 + _s_l), _s_h)) / (Math.pow((1 + _s_l), _s_h) - 1);
                    break;
                case 2:
                    // In a combined loan a blank side has amount 0 and possibly rate 0. In that
                    // case the formula would be 0·0·1/(1−1), so the guard fixes that side's
                    // payment at 0 instead of evaluating it.
                    first_e = e_s == 0 ? 0 : e_s * e_l * (Math.pow((1 + e_l), _s_h)) / (Math.pow((1 + e_l), _s_h) - 1);
                    first_s = _s_s == 0 ? 0 : _s_s * _s_l * (Math.pow((1 + _s_l), _s_h)) / (Math.pow((1 + _s_l), _s_h) - 1);
                    break;
                default:
                    first_e = 0;
                    first_s = 0;
                    break;
            }

            // The rates are sent as display strings with a "%" suffix, while the money values go
            // as doubles in yuan.
            Intent intent = new Intent(this, LoanCounterResultActivity.class);
            // 跳转的页面上传递一个页面类型
            intent.putExtra("type", type);
            // 是等额本息还是等额本金  true   :等额本息
            intent.putExtra("isDengEbenXin", isDengEbenXin);
            // 商业贷款利率
            intent.putExtra("commerce_loans_rate", loans_rate + "%");
            // 公积金贷款利率
            intent.putExtra("fund_loans_rate", fund_loans_rate + "%");
            // 累计还款额
            double totalMoney = 0;
            // 首月还款
            double firstMoney;
            // 累计利息,累计还款额减去商业贷款和公积金贷款
            double totallMoney = 0;
            // Every month pays the same, so total repayment is the monthly payment times the
            // months, and interest is that total minus the principal. For example, 5,307.27 × 360
            // ≈ 1,910,617, minus 1,000,000 leaves about 910,617 of interest.
            switch (type) {
                case 0:
                    firstMoney = first_e;
                    totalMoney = first_e * _s_h;
                    intent.putExtra("firstCount", firstMoney);
                    intent.putExtra("totalLoans", e_s);           // 贷款总额
                    intent.putExtra("totalMoney", totalMoney);
                    // 累计利息
                    totallMoney = totalMoney - e_s;
                    break;
                case 1:
                    firstMoney = first_s;
                    totalMoney = first_s * _s_h;
                    intent.putExtra("firstCount", firstMoney);
                    intent.putExtra("totalLoans", _s_s);           // 贷款总额
                    intent.putExtra("totalMoney", totalMoney);
                    // 累计利息
                    totallMoney = totalMoney - _s_s;
                    break;
                case 2:
                    firstMoney = first_e + first_s;
                    totalMoney = firstMoney * _s_h;
                    intent.putExtra("firstCount", firstMoney);
                    intent.putExtra("totalLoans", e_s + _s_s);           // 贷款总额
                    intent.putExtra("totalMoney", totalMoney);
                    // 累计利息
                    totallMoney = totalMoney - e_s - _s_s;
                    break;
                default:
                    break;
            }
            // mortgage_years is passed as the raw entered string, and totalAccrual carries the
            // interest worked out in the switch above.
            intent.putExtra("mortgage_years", mortgage_years);
            intent.putExtra("totalAccrual", totallMoney);
            startActivity(intent);
        } else {
            // Equal principal repays P/n of principal each month plus interest on the balance
            // still owed, so payments fall over time. Only the first month is sent as
            // "firstCount".
            double first_e;
            double first_s;

            // 商业贷款累计利息
            double totalAccrual_e = 0;
            // 公积金贷款累计利息
            double totalAccrual_s = 0;
            // 商业贷款累计还款额
            double totalPayment_e = 0;
            // 公积金贷款累计还款额
            double totalPayment_s = 0;

            switch (type) {
                case 0:
                    // The first month is P/n + P·r. For example, 1,000,000/360 + 1,000,000 ×
                    // 0.0040833 ≈ 2,777.78 + 4,083.33 = 6,861.11.
                    first_e = (1 / _s_h + e_l) * e_s; // 首月还款
                    first_s = 0;
                    // Month k pays interest on (n−k+1)·P/n. Summing over k = 1…n gives
                    // (n+1)·P·r/2. For example, 361 × 1,000,000 × 0.0040833 / 2 ≈ 737,041.67, and
                    // the total repayment is that plus the principal.
                    totalAccrual_e = (_s_h + 1) * e_s * e_l / 2;
                    totalAccrual_s = 0;
                    totalPayment_e = totalAccrual_e + e_s;
                    totalPayment_s = 0;
                    break;
                case 1:
                    first_e = 0;
                    first_s = (1 / _s_h + _s_l) * _s_s;
                    totalAccrual_e = 0;
                    totalAccrual_s = (_s_h + 1) * _s_s * _s_l / 2;
                    totalPayment_e = 0;
                    totalPayment_s = totalAccrual_s + _s_s;
                    break;
                case 2:
                    // Combined loans run both sides over the same number of months. A zero-amount
                    // side simply contributes 0 here, since these formulas do not divide by the
                    // rate.
                    first_e = (1 / _s_h + e_l) * e_s; // 首月还款
                    first_s = (1 / _s_h + _s_l) * _s_s;

                    totalAccrual_e = (_s_h + 1) * e_s * e_l / 2;
                    totalAccrual_s = (_s_h + 1) * _s_s * _s_l / 2;

                    totalPayment_e = totalAccrual_e + e_s;
                    totalPayment_s = totalAccrual_s + _s_s;
                    break;

                default:
                    first_e = 0;
                    first_s = 0;
                    break;
            }

            // The intent carries the same extras as the equal-installment branch, so the result
            // screen reads one set of keys and uses isDengEbenXin to tell the two branches apart.
            Intent intent = new Intent(this, LoanCounterResultActivity.class);
            // 跳转的页面上传递一个页面类型
            intent.putExtra("type", type);

            // 是等额本息还是等额本金  true   :等额本息
            intent.putExtra("isDengEbenXin", isDengEbenXin);
            // 商业贷款利率
            intent.putExtra("commerce_loans_rate", loans_rate + "%");
            // 公积金贷款利率
            intent.putExtra("fund_loans_rate", fund_loans_rate + "%");
            // 累计利息
            double totallMoney = 0;
            // 首月还款
            double firstMoney = 0;
            // 累计还款
            double totalMoney = 0;

            // This switch fixes the interest value later sent as "totalAccrual". For combined
            // loans, the first-month payment, total repayment and interest are each the sum of the
            // two sides.
            switch (type) {
                case 0:
                    firstMoney = first_e;
                    totalMoney = totalPayment_e;
                    totallMoney = totalAccrual_e;
                    break;
                case 1:
                    firstMoney = first_s;
                    totalMoney = totalPayment_s;
                    totallMoney = totalAccrual_s;
                    break;
                case 2:
                    firstMoney = first_e + first_s;
                    totalMoney = totalPayment_e + totalPayment_s;
                    totallMoney = totalAccrual_e + totalAccrual_s;
                    break;

                default:
                    break;
            }

            // This switch puts the first-month payment, principal in yuan and total repayment into
            // the intent. For types 0 and 2, the interest sent below still comes from the previous
            // switch.
            switch (type) {
                case 0:        // 商业贷款
                    firstMoney = first_e;
                    totalMoney = totalPayment_e;
                    intent.putExtra("firstCount", firstMoney);
                    intent.putExtra("totalLoans", e_s);           // 贷款总额
                    intent.putExtra("totalMoney", totalMoney);
                    break;
                case 1:        // 公积金贷款
                    firstMoney = first_s;
                    totalMoney = totalPayment_s;
                    totallMoney = totalAccrual_s;
                    intent.putExtra("firstCount", firstMoney);
                    intent.putExtra("totalLoans", _s_s);           // 贷款总额
                    intent.putExtra("totalMoney", totalMoney);
                    break;

                case 2:       // 组合贷款
                    firstMoney = first_e + first_s;
                    totalMoney = totalPayment_e + totalPayment_s;
                    intent.putExtra("firstCount", firstMoney);
                    intent.putExtra("totalLoans", e_s + _s_s);           // 贷款总额
                    intent.putExtra("totalMoney", totalMoney);
                    break;
                default:    // 默认情况
                    break;
            }

            // Same trailing extras as the other branch, so the result screen can read one key set
            // for both repayment methods.
            intent.putExtra("mortgage_years", mortgage_years);
            intent.putExtra("totalAccrual", totallMoney);
            startActivity(intent);
        }
    }

    /**
     * 获取 利率
     */
    private void initdata() {
        // The request body carries a single flag, android = true, sent as the map's parameters to
        // the rate endpoint.
        LinkedHashMap<String, Object> parMap = new LinkedHashMap<>();
        parMap.put("android", true);

        // Asynchronous POST. The callback later fills in the cached base rates and the two rate
        // fields, and also overwrites any rate the user has already typed.
        RalroLixHttp.post("/discover/getBenchmarkRate")
                .map(parMap)
                .execute(new RalrolixProgressDialogCallBack<HouseLoanCounterBean>(null, false, true) {
                    @Override
                    public void onSuccess(HouseLoanCounterBean houseLoanCounterBean) {
                        // Either rate may come back empty, and each one falls back independently:
                        // 3.25 for the provident fund and 4.9 for commercial.
                        if (houseLoanCounterBean != null) {
                            counter_new_lv = houseLoanCounterBean.getBusinessRate();
                            fund_loans_rate = houseLoanCounterBean.getProvidentFundRate();
                            // 利率设置
                            if (StringUtils.isEmpty(fund_loans_rate)) {
                                fund_loans_rate = "3.25";
                            }
                            et_fund_loans_rate.setText(fund_loans_rate);

                            // The label shows the base rate in the form "最新标准利率(4.9%)".
                            // onActivityResult reuses the same wording when the base entry is
                            // picked from the list.
                            if (StringUtils.isEmpty(counter_new_lv)) {
                                counter_new_lv = "4.9";
                            }
                            et_counter_lv.setText(counter_new_lv);
                            tv_counter_new_lv.setText("最新标准利率(" + counter_new_lv + "%)");
                        } else {
                            // 利率设置
                            fund_loans_rate = "3.25";
                            et_fund_loans_rate.setText(fund_loans_rate);

                            counter_new_lv = "4.9";
                            et_counter_lv.setText(counter_new_lv);
                            tv_counter_new_lv.setText("最新标准利率(" + counter_new_lv + "%)");
                        }
                    }

                    // A failed request leaves the screen usable with the default base rates 3.25
                    // and 4.9.
                    @Override
                    public void onError(ApiException e) {
                        // 利率设置
                        fund_loans_rate = "3.25";
                        et_fund_loans_rate.setText(fund_loans_rate);

                        counter_new_lv = "4.9";
                        et_counter_lv.setText(counter_new_lv);
                        tv_counter_new_lv.setText("最新标准利率(" + counter_new_lv + "%)");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Acts only on the answer to the request made from tv_counter_new_lv, when it carries
        // result code 107 and data.
        if (requestCode == 102 && resultCode == 107 && data != null) {
            String rateName = data.getStringExtra("rateName");
            // If rateValue is missing it defaults to 0.00, which passes the >= 0 check below and
            // turns the commercial rate into "0.00".
            double rateValue = data.getDoubleExtra("rateValue", 0.00D);
            index = data.getIntExtra("index", 0);

            if (!StringUtils.isEmpty(rateName)) {
                // The base-rate entry keeps the label in the "latest standard rate (x%)" form
                // built from the cached base rate; any other entry shows its own name.
                if ("最新基准利率".equals(rateName)) {
                    tv_counter_new_lv.setText("最新标准利率(" + counter_new_lv + "%)");
                } else {
                    tv_counter_new_lv.setText(rateName);
                }
            }

            // Returns early if no base rate has been cached yet, since there is nothing to
            // multiply.
            if (rateValue >= 0) {
                if (TextUtils.isEmpty(counter_new_lv)) {
                    return;
                }

                // The chosen entry is a multiplier on the base commercial rate, rounded to two
                // decimals. For example, 4.9 × 1.1 = 5.39, and the field is set to "5.39".
                double v = Double.parseDouble(counter_new_lv) * rateValue;
                DecimalFormat df = new DecimalFormat("#0.00");
                String s = df.format(v);
                et_counter_lv.setText(s);
            }
        }
    }
}
