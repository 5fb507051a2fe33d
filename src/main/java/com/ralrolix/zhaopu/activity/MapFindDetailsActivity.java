/*
 * Screen that binds a price label, an area label, a sort label and a recycler view from its
 * layout. Callers open it through startTo, which passes an int extra under the key "type".
 */
package com.ralrolix.zhaopu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.base.BaseTitleActivity;

public class MapFindDetailsActivity extends BaseTitleActivity implements View.OnClickListener {
    protected TextView mPriceTv;
    protected TextView mAreaTv;
    protected TextView mSortTv;
    int type;
    int HEADER_SELECTOR_TYPE;
    protected RecyclerView mRecyclerView;

    /**
     * Uses the given context to start the activity, so the context must be able to start
     * activities.
     */
    public static void startTo(Context context,int type) {
        Intent intent = new Intent(context, MapFindDetailsActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);

    }
    /**
     * Looks up the three labels and the list by id from the layout returned by setLayout.
     */
    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        mPriceTv = (TextView) findViewById(R.id.price_tv);
        mAreaTv = (TextView) findViewById(R.id.area_tv);
        mSortTv = (TextView) findViewById(R.id.sort_tv);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_map_find_details );
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_map_find_details;
    }

    @Override
    public void onClick(View view) {
    }
}
