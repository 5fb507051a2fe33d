/*
 * Shows a three-level region picker in a dialog, with one RecyclerView per level. A click at level
 * one or two marks that row, records it in selectedItem1 or selectedItem2, loads the clicked
 * item's getNextList() into the next column and drops the picks below it. Level three is
 * multi-select and is kept in selectedItem3. show() preselects the first row of levels one and
 * two, and reset() returns to a similar state. The confirm button hands all three picks to the
 * RegionSelectListener and then dismiss() clears the top-level flags. Selection lives in the
 * selected flag of each PopItemName object, so flags the methods don't clear carry over between
 * showings.
 */
package com.ralrolix.zhaopu.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.PopIAddressItemAdapter;
import com.ralrolix.zhaopu.adapter.PopItemAdapter;
import com.ralrolix.zhaopu.base.BaseDialog;
import com.ralrolix.zhaopu.been.AddressInfo;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.ralrolix.zhaopu.interfaces.RegionSelectListener;
import com.ralrolix.zhaopu.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

public class RegionDialog extends BaseDialog implements View.OnClickListener {

    Context mContext;
    /**
     * itemNameList1 comes from the constructor. itemNameList2 and itemNameList3 are replaced by
     * the getNextList() of the row last clicked one level up, so they may be null.
     */
    List<PopItemName> itemNameList1;
    List<PopItemName> itemNameList2;
    List<PopItemName> itemNameList3;
    /**
     * Single picks at levels one and two. A level-one click sets selectedItem2 back to null.
     */
    PopItemName selectedItem1,selectedItem2;
    /**
     * Level-three picks in click order. The list is created once and only cleared in place, so the
     * listener receives this same list object every time.
     */
    List<PopItemName> selectedItem3=new ArrayList<>();

    PopItemAdapter popItemAdapter1,popItemAdapter2;
    PopIAddressItemAdapter popItemAdapter3;

    protected View rootView;

    protected RecyclerView rcv1,rcv2,rcv3;
    protected Button resetBtn,conBtn;
    RegionSelectListener mListener;

    public void setListener(RegionSelectListener mListener) {
        this.mListener = mListener;
    }

    /**
     * The context must be an Activity, because initDialogParams casts it to get the WindowManager.
     */
    public RegionDialog(Context context,List<PopItemName> itemNameList1) {
        super(context);
        mContext=context;
        this.itemNameList1=itemNameList1;
    }

    /**
     * Views must be bound before initAdapter, which sets their adapters and click listeners.
     */
    @Override
    protected void onCreateDialog(Bundle savedInstanceState, View view) {

        initView(view);
        initAdapter();
    }

    @Override
    public void show() {
        // The adapter null checks below cover a call made before initAdapter has built them.
        super.show();

        // Marks row 0 of level one and shows its children at level two, with only row 0 of those
        // marked. selectedItem1 and selectedItem2 are left as they were.
        if(ListUtil.isNotNull(itemNameList1)){
            itemNameList1.get(0).setSelected(true);
            itemNameList2 = itemNameList1.get(0).getNextList();
        }

        if(ListUtil.isNotNull(itemNameList2)){
            for(int i=0;i<itemNameList2.size();i++){
                itemNameList2.get(i).setSelected(false);
            }
            itemNameList2.get(0).setSelected(true);
        }

        if(popItemAdapter1!=null){
            popItemAdapter1.notifyDataSetChanged();
        }
        if(popItemAdapter2!=null){
            // setNewData is needed because itemNameList2 may now be a different object from the
            // one the level-two adapter was built with.
            popItemAdapter2.setNewData(itemNameList2);
        }
    }

    @Override
    public void dismiss() {
        // Only level-one flags are cleared on close. Flags at lower levels stay on their objects
        // until show(), reset() or a click above them reaches them.
        if (ListUtil.isNotNull(itemNameList1)) {
            for (int i = 0; i < itemNameList1.size(); i++) {
                itemNameList1.get(i).setSelected(false);
            }
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.reset_btn){
            reset();
        }else if(v.getId()== R.id.con_btn){
            // Confirm passes the current picks, any of which may be null or empty, and then closes
            // the dialog.
            if(mListener!=null){
                mListener.onSelect(selectedItem1,selectedItem2,selectedItem3);
            }
            dismiss();
        }
    }

    /**
     * Unlike show(), this leaves no level-two row marked, and it empties level three by giving its
     * adapter null.
     */
    private void reset() {
        selectedItem1=null;
        selectedItem2=null;
        selectedItem3.clear();

        if(ListUtil.isNotNull(itemNameList1)){
            for(int i=0;i<itemNameList1.size();i++){
                itemNameList1.get(i).setSelected(false);
            }
            itemNameList1.get(0).setSelected(true);
            itemNameList2 = itemNameList1.get(0).getNextList();
        }

        if(ListUtil.isNotNull(itemNameList2)){
            for(int i=0;i<itemNameList2.size();i++){
                itemNameList2.get(i).setSelected(false);
            }
        }

        if(popItemAdapter1!=null){
            popItemAdapter1.notifyDataSetChanged();
        }
        if(popItemAdapter2!=null){
            popItemAdapter2.setNewData(itemNameList2);
        }
        if(popItemAdapter3!=null){
            popItemAdapter3.setNewData(null);
        }
    }

    private void initView(View view){

        rcv1=view.findViewById(R.id.rcv1);
        rcv2=view.findViewById(R.id.rcv2);
        rcv3=view.findViewById(R.id.rcv3);
        resetBtn=view.findViewById(R.id.reset_btn);
        resetBtn.setOnClickListener(this);
        conBtn=view.findViewById(R.id.con_btn);
        conBtn.setOnClickListener(this);
    }

    private void initAdapter(){

        popItemAdapter1 =new PopItemAdapter(R.layout.adapter_pop_item,itemNameList1);
        rcv1.setLayoutManager(new LinearLayoutManager(mContext));
        rcv1.setAdapter(popItemAdapter1);

        popItemAdapter2 =new PopItemAdapter(R.layout.adapter_pop_item,itemNameList2);
        rcv2.setLayoutManager(new LinearLayoutManager(mContext));
        rcv2.setAdapter(popItemAdapter2);

        popItemAdapter3 =new PopIAddressItemAdapter(itemNameList3);
        rcv3.setLayoutManager(new LinearLayoutManager(mContext));
        rcv3.setAdapter(popItemAdapter3);

        // Level one is single-select: every other row is unmarked and the clicked one is marked.
        // The picks below are dropped because they belonged to the old parent.
        popItemAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AddressInfo itemName=(AddressInfo)adapter.getData().get(position);
                List<PopItemName> list = adapter.getData();
                if(list!=null&&!list.isEmpty()){
                    for (int i=0;i<list.size();i++){
                        if (i!=position) {
                            list.get(i).setSelected(false);
                        }
                    }
                }
                itemName.setSelected(true);
                selectedItem1=itemName;
                selectedItem2=null;
                selectedItem3.clear();
                adapter.notifyDataSetChanged();

                //下一级
                itemNameList2 = itemName.getNextList();
                // Children start unmarked. A null or empty child list leaves level two empty after
                // setNewData.
                if(itemNameList2!=null && !itemNameList2.isEmpty()){
                    for (int i=0;i<itemNameList2.size();i++){
                        itemNameList2.get(i).setSelected(false);
                    }
                }
                if(popItemAdapter2!=null){
                    popItemAdapter2.setNewData(itemNameList2);
                }
                if(popItemAdapter3!=null){
                    popItemAdapter3.setNewData(null);
                }
            }
        });

        // Works like level one but keeps selectedItem1 and fills level three instead.
        popItemAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AddressInfo itemName=(AddressInfo)adapter.getData().get(position);
                List<PopItemName> list = adapter.getData();
                if(list!=null&&!list.isEmpty()){
                    for (int i=0;i<list.size();i++){
                        if (i!=position) {
                            list.get(i).setSelected(false);
                        }
                    }
                }
                itemName.setSelected(true);
                selectedItem2=itemName;
                selectedItem3.clear();
                adapter.notifyDataSetChanged();

                //下一级
                itemNameList3 = itemName.getNextList();
                // Rows named "不限" keep their flag while every other child is unmarked.
                if(itemNameList3!=null && !itemNameList3.isEmpty()){
                    for (int i=0;i<itemNameList3.size();i++){
                        if(!"不限".equals(itemNameList3.get(i).getName())){
                            itemNameList3.get(i).setSelected(false);
                        }

                    }
                }
                if(popItemAdapter3!=null){
                    popItemAdapter3.setNewData(itemNameList3);
                }
            }
        });

        popItemAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AddressInfo itemName=(AddressInfo)adapter.getData().get(position);
                List<PopItemName> list = adapter.getData();

                // "不限" is an exclusive row. Picking it unmarks every other row and empties
                // selectedItem3, and picking any other row unmarks every "不限" row and removes it
                // from selectedItem3.
                if("不限".equals(itemName.getName())){
                    if(!list.isEmpty()){
                        for (int i=0;i<list.size();i++){
                            if(!"不限".equals(list.get(i).getName())){
                                list.get(i).setSelected(false);
                            }
                        }
                    }
                    selectedItem3.clear();
                }else{
                    if(!list.isEmpty()){
                        for (int i=0;i<list.size();i++){
                            if("不限".equals(list.get(i).getName())){
                                list.get(i).setSelected(false);
                                selectedItem3.remove(list.get(i));
                            }
                        }
                    }
                }

                // Toggles using the flag from before the change. Example: with A picked, clicking
                // an unmarked "不限" clears the list and then adds "不限", leaving [不限]. Clicking it
                // again clears the list and leaves it unmarked.
                if(itemName.isSelected()){
                    selectedItem3.remove(itemName);
                }else{
                    selectedItem3.add(itemName);
                }
                itemName.setSelected(!itemName.isSelected());
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected int setLayout() {
        return R.layout.region_dialog;
    }


    /**
     * 设置满屏宽度参数
     */
    @Override
    public void initDialogParams() {
        Window window = getWindow();
        // The dialog width is set to the full display width.
        WindowManager m = ((Activity) mContext).getWindowManager();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(setGravity());
        layoutParams.width = m.getDefaultDisplay().getWidth();
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
    }
}
