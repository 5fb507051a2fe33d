/*
 * Displays the results of a loan calculation that arrive as intent extras. onActivityCreate reads
 * the extras, then calls initview and initdata in that order, because initdata writes into views
 * that initview looks up. initview uses type to set the title and to show or hide the fund-rate
 * and commercial-rate rows with their divider lines. initdata fills in the repayment method,
 * amounts formatted to two decimals, and large totals converted to units of 10,000 with "万元". Text
 * containing "NaN" is turned into "0" on the way.
 */
package com.ralrolix.zhaopu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.base.BaseTitleActivity;
import com.ralrolix.zhaopu.util.StringUtils;

import java.text.DecimalFormat;

/**
 * 贷款计算结果
 *
 */
public class LoanCounterResultActivity extends BaseTitleActivity {

    /**
     * Values other than 0, 1 and 2 match no switch case, so no title is set and both rate rows
     * keep their layout visibility.
     */
    private int type = 0;          // 计算器类型 0为商贷 1为公积金 2为混合型
    /**
     * Chooses the method label, whether the subtitle shows, and the caption of the monthly figure.
     */
    private boolean isDengEbenXin;

    /**
     * Shown twice: as the headline figure and as the monthly amount with "元".
     */
    private double firstCount;
    private double totalLoans;
    private double totalAccrual;    //利息
    private double totalMoney;
    private String mortgage_years;
    private String commerce_loans_rate;
    private String fund_loans_rate;

    private TextView tv_type,       //等额本息/等额本金
            tv_loan_rate, //贷款利率
            tv_mortgage_years,      //抵押年限
            tv_counter_new_rate,    // 商贷利率
            tv_total_loans,         // 贷款总额
            tv_total_money,         // 还款总额
            tv_des,                  // 副标题
            tv_first_money,         // 首月月供 / 月均还款
            tv_total_accrual,      // 利息总额
            tv_mean_month,          // 月均还款
            tv_mean_month_des;
    private ImageView iv_loan_rate_line,        //公积金分割线
            iv_counter_new_rate_line;   // 商贷分割线
    private LinearLayout ll_loan_rate_content, // 公积金layout
            ll_counter_new_rate_content; // 商贷layout

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        // A missing extra counts as equal-payment.
        isDengEbenXin = getIntent().getBooleanExtra("isDengEbenXin", true);     // 等额本息
        // Missing numeric extras default to 0, so their fields show "0.00".
        firstCount = getIntent().getDoubleExtra("firstCount", 0);
        totalLoans = getIntent().getDoubleExtra("totalLoans", 0);
        totalAccrual = getIntent().getDoubleExtra("totalAccrual", 0);
        totalMoney = getIntent().getDoubleExtra("totalMoney", 0);
        mortgage_years = getIntent().getStringExtra("mortgage_years");          //抵押年限
        commerce_loans_rate = getIntent().getStringExtra("commerce_loans_rate");//商贷利率
        fund_loans_rate = getIntent().getStringExtra("fund_loans_rate");        //贷款利率
        initview();
        initdata();
    }

    private void initview() {
        tv_first_money = findViewById(R.id.tv_first_money);
        tv_des = findViewById(R.id.tv_des);
        tv_mean_month_des = findViewById(R.id.tv_mean_month_des);

        ll_loan_rate_content = findViewById(R.id.ll_loan_rate_content);
        iv_loan_rate_line = findViewById(R.id.iv_loan_rate_line);
        ll_counter_new_rate_content = findViewById(R.id.ll_counter_new_rate_content);
        iv_counter_new_rate_line = findViewById(R.id.iv_counter_new_rate_line);
        // Type 0 shows only the commercial rate row, type 1 only the fund rate row, and type 2
        // both, each with its divider line.
        switch (type) {
            case 0:
                setTtle("商业贷款计算结果");
                ll_loan_rate_content.setVisibility(View.GONE);
                iv_loan_rate_line.setVisibility(View.GONE);
                ll_counter_new_rate_content.setVisibility(View.VISIBLE);
                iv_counter_new_rate_line.setVisibility(View.VISIBLE);
                break;
            case 1:
                setTtle("公积金贷款计算结果");
                ll_loan_rate_content.setVisibility(View.VISIBLE);
                iv_loan_rate_line.setVisibility(View.VISIBLE);
                ll_counter_new_rate_content.setVisibility(View.GONE);
                iv_counter_new_rate_line.setVisibility(View.GONE);
                break;
            case 2:
                setTtle("混合型贷款计算结果");
                ll_loan_rate_content.setVisibility(View.VISIBLE);
                iv_loan_rate_line.setVisibility(View.VISIBLE);
                ll_counter_new_rate_content.setVisibility(View.VISIBLE);
                iv_counter_new_rate_line.setVisibility(View.VISIBLE);
                break;
        }
        // These views are found after the switch, but all of them must exist before initdata runs.
        tv_type = findViewById(R.id.tv_type);
        tv_loan_rate = findViewById(R.id.tv_loan_rate);
        tv_total_loans = findViewById(R.id.tv_total_loans);
        tv_mortgage_years = findViewById(R.id.tv_mortgage_years);
        tv_counter_new_rate = findViewById(R.id.tv_counter_new_rate);
        tv_total_money = findViewById(R.id.tv_total_money);
        tv_total_accrual = findViewById(R.id.tv_total_accrual);
        tv_mean_month = findViewById(R.id.tv_mean_month);
    }

    private void initdata() {
        // Equal payment hides the subtitle but keeps its space, since it is INVISIBLE rather than
        // GONE, and captions the figure as the monthly average. Equal principal shows the subtitle
        // and captions the figure as the first month's payment.
        if (isDengEbenXin) {
            tv_type.setText("等额本息");
            tv_des.setVisibility(View.INVISIBLE);
            tv_mean_month_des.setText("月均还款");
        } else {
            tv_type.setText("等额本金");
            tv_des.setVisibility(View.VISIBLE);
            tv_mean_month_des.setText("首月还款");
        }
        // Always two decimals and at least one integer digit. Example: a totalMoney of 1234567
        // divided by 10000 is 123.4567, shown as "123.46万元".
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        tv_first_money.setText(isStrNaN(decimalFormat.format(firstCount)));//首月还款 / 月均还款
        tv_total_loans.setText(decimalFormat.format(totalLoans / 10000) + "万元"); //贷款总额
        tv_mortgage_years.setText(mortgage_years + "年");//抵押年份
        // The rates are shown exactly as passed, without number formatting.
        tv_counter_new_rate.setText(isStrNaN(commerce_loans_rate));//商贷利率
        tv_loan_rate.setText(isStrNaN(fund_loans_rate));//公积金利率
        tv_total_money.setText(isStrNaN(decimalFormat.format(totalMoney / 10000)) + "万元");//还款总额
        tv_total_accrual.setText(isStrNaN(decimalFormat.format(totalAccrual / 10000)) + "万元");//利息总额
        tv_mean_month.setText(isStrNaN(decimalFormat.format(firstCount)) + "元");//月均还款
    }

    /**
     * If StringUtils.isEmpty reports the input empty, it becomes "". Every "NaN" in the text is
     * then replaced with "0", so "NaN" becomes "0" while "5.25" is unchanged.
     */
    private String isStrNaN(String str) {
        if (StringUtils.isEmpty(str)) str = "";
        return str.replace("NaN", "0");
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_loan_counter_result;
    }
}
