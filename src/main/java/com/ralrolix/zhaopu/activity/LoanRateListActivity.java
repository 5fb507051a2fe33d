/*
 * Shows a fixed list of loan rate options and highlights the row whose position arrived in the
 * "index" extra. Tapping a row returns that option's multiplier, its label and its position to the
 * caller under result code 107, then closes the screen. The adapter reads the two parallel arrays
 * by the same position, and the shared index field drives which row is drawn as selected.
 */
package com.ralrolix.zhaopu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.base.BaseTitleActivity;

public class LoanRateListActivity extends BaseTitleActivity {

    private ListView lv_loan_rate;
    /**
     * Paired by position with loanNames: both hold 11 entries, so entry i here is the multiplier
     * for label i. For example, position 1 gives 0.7 together with the "7折" label.
     */
    private double[] loanRates = new double[]{1,0.7,0.75,0.8,0.85,0.9,0.95,1.05,1.1,1.2,1.3};// 贷款利率倍数
    private String[] loanNames = new String[]{"最新基准利率",
            "最新基准利率7折",
            "最新基准利率7.5折",
            "最新基准利率8折",
            "最新基准利率8.5折",
            "最新基准利率9折",
            "最新基准利率9.5折",
            "最新基准利率1.05倍",
            "最新基准利率1.1倍",
            "最新基准利率1.2倍",
            "最新基准利率1.3倍"};// 贷款利率名称
    private MyAdapter adapter;
    private int index;

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        setTtle("贷款利率");
        // Defaults to -1 when the caller passes no index, so no row is highlighted, because
        // positions start at 0.
        index = getIntent().getIntExtra("index",-1);
        initView();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_loan_rate_list;
    }

    private void initView() {
        lv_loan_rate = findViewById(R.id.lv_loan_rate);
        adapter = new MyAdapter();
        lv_loan_rate.setAdapter(adapter);
        // The adapter was just set, so the list already draws from it; this call only forces one
        // more redraw.
        adapter.notifyDataSetChanged();
    }

    /**
     * Inner class, so it reads loanNames, loanRates and index straight from the activity; the
     * count comes from loanNames.
     */
    public class  MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return loanNames.length;
        }

        @Override
        public Object getItem(int position) {
            return loanNames[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            if(null == v){
                // Inflates only when there is no recycled row to reuse.
                v = View.inflate(LoanRateListActivity.this,R.layout.item_loan_rate_list,null);
            }

            TextView tv_loan_rate_name = v.findViewById(R.id.tv_loan_rate_name);
            tv_loan_rate_name.setText(loanNames[position]);
            // Both branches set the selected state because a recycled row keeps the state it last
            // had; without the else, an old highlight would show on the wrong option.
            if(index == position){
                tv_loan_rate_name.setSelected(true);
            }else{
                tv_loan_rate_name.setSelected(false);
            }

            tv_loan_rate_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bound is taken from loanRates, which has the same length as loanNames,
                    // so both lookups below stay in range.
                    if(position >= 0 && position < loanRates.length){
                        tv_loan_rate_name.setSelected(true);
                        index = position;
                        adapter.notifyDataSetChanged();
                        Intent intent = new Intent();
                        intent.putExtra("rateValue",loanRates[position]);
                        intent.putExtra("rateName",loanNames[position]);
                        intent.putExtra("index",position);
                        // The caller must check for result code 107 and read "rateValue" (double),
                        // "rateName" and "index" from the returned intent.
                        setResult(107,intent);
                        finish();
                    }
                }
            });

            return v;
        }
    }

}
