/*
 * Shows the same three-level region picker as a drop-down PopupWindow under an anchor view, and
 * subclasses react through two abstract callbacks. The constructor inflates and binds the layout
 * once. Each show(anchor) sizes the window, rebuilds the adapters and click handlers through
 * initAdapter, scrolls to the marked rows and reports onViewOptionSelected(true); any dismissal
 * reports false. Clicks keep single picks in selectedItem1 and selectedItem2 and the level-three
 * multi-pick in selectedItem3. Confirm sends a summary string to onSelectDistrictStr and the picks
 * to the RegionSelectListener. notifyDataSetChange swaps in a new top-level list.
 */
package com.ralrolix.zhaopu.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.adapter.PopIAddressItemAdapter2;
import com.ralrolix.zhaopu.adapter.PopItemAdapter;
import com.ralrolix.zhaopu.been.AddressInfo;
import com.ralrolix.zhaopu.interfaces.PopItemName;
import com.ralrolix.zhaopu.interfaces.RegionSelectListener;
import com.ralrolix.zhaopu.util.DensityUtils;
import com.ralrolix.zhaopu.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class RegionPopMenu implements View.OnClickListener {

    Context mContext;
    List<PopItemName> itemNameList1;
    List<PopItemName> itemNameList2;
    List<PopItemName> itemNameList3;
    PopItemName selectedItem1,selectedItem2;
    /**
     * Level-three picks. The list is cleared in place, so the listener receives this same list
     * object every time.
     */
    List<PopItemName> selectedItem3=new ArrayList<>();

    PopItemAdapter popItemAdapter1,popItemAdapter2;
    PopIAddressItemAdapter2 popItemAdapter3;

    protected View rootView;

    protected RecyclerView rcv1,rcv2,rcv3;
    protected Button resetBtn,conBtn;
    RegionSelectListener mListener;

    private PopupWindow window;

    public void setListener(RegionSelectListener mListener) {
        this.mListener = mListener;
    }

    public RegionPopMenu(Context context, List<PopItemName> itemNameList1) {
        mContext = context;
        this.itemNameList1=itemNameList1;
        // The window is not focusable, so it does not take key focus from the screen behind it.
        window = new PopupWindow(context);
        window.setFocusable(false);
        window.setBackgroundDrawable(new BitmapDrawable());
        localView = LayoutInflater.from(mContext).inflate(R.layout.region_pop, null);
        initView(localView);
        localView.measure(-1, -2);
        window.setContentView(localView);
        // Fires however the window closes, including hide() and confirm, so subclasses get the
        // false callback for every dismissal.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onViewOptionSelected(false);
            }
        });
    }

    View localView;

    /**
     * Width is the screen width and height is AutoSizeUtils.mm2px of 454. The adapters are rebuilt
     * after showing, so each show re-reads the current lists and selected flags.
     */
    public void show(View anchor) {
        window.setWidth(DensityUtils.getScreenWidth(mContext));
        window.setHeight(AutoSizeUtils.mm2px(mContext, 454));
        window.showAsDropDown(anchor, 0, 0);
        window.update();
        initAdapter();
        onViewOptionSelected(true);
    }

    public boolean isShowing() {
        return window != null ? window.isShowing() : false;
    }

    public void hide() {
        if (window != null) {
            window.dismiss();
        }
    }

    /**
     * Called with true at the end of show() and with false from the dismiss listener.
     */
    public abstract void onViewOptionSelected(boolean b);

    /**
     * Receives the summary text that onClick builds on confirm.
     */
    public abstract void onSelectDistrictStr(String str);


    private void initAdapter(){

        // Creates new adapters and listeners on every call. itemNameList2 and itemNameList3 may
        // still hold the lists from earlier clicks.
        popItemAdapter1 =new PopItemAdapter(R.layout.adapter_pop_item2,itemNameList1);
        rcv1.setLayoutManager(new LinearLayoutManager(mContext));
        rcv1.setAdapter(popItemAdapter1);

        popItemAdapter2 =new PopItemAdapter(R.layout.adapter_pop_item2,itemNameList2);
        rcv2.setLayoutManager(new LinearLayoutManager(mContext));
        rcv2.setAdapter(popItemAdapter2);

        popItemAdapter3 =new PopIAddressItemAdapter2(itemNameList3);
        rcv3.setLayoutManager(new LinearLayoutManager(mContext));
        rcv3.setAdapter(popItemAdapter3);

        // Level one is single-select and drops the picks below, because they belonged to the old
        // parent.
        popItemAdapter1.setOnItemClickListener((adapter,view,position) -> {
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
        });

        // Keeps selectedItem1 and fills level three. Rows named "不限" keep their flag while the
        // others are unmarked.
        popItemAdapter2.setOnItemClickListener((adapter,view,position) -> {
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

        });

        popItemAdapter3.setOnItemClickListener((adapter,view,position) -> {
            AddressInfo itemName=(AddressInfo)adapter.getData().get(position);
            List<PopItemName> list = adapter.getData();

            // Clicking an unmarked "不限" unmarks every other row and empties selectedItem3.
            // Clicking a marked one skips this step, so the toggle below just unmarks it and
            // removes it.
            if("不限".equals(itemName.getName())){
                if(!itemName.isSelected()){
                    for (int i=0;i<list.size();i++){
                        if(!"不限".equals(list.get(i).getName())){
                            list.get(i).setSelected(false);
                        }
                    }
                    selectedItem3.clear();
                }
            }else{
                // Picking a normal row removes one entry whose value is 0 from selectedItem3, then
                // unmarks only the first "不限" row it finds.
                selectedItem3.stream().filter(name -> name.getValue() == 0).findAny().ifPresent(name -> selectedItem3.remove(name));
                for (int i=0;i<list.size();i++){
                    if("不限".equals(list.get(i).getName())){
                        list.get(i).setSelected(false);
                        break;
                    }
                }
            }

            itemName.setSelected(!itemName.isSelected());
            // Whether the item is added or removed follows its flag after the toggle.
            if (!itemName.isSelected()) {
                selectedItem3.remove(itemName);
            }else if (!selectedItem3.contains(itemName)){
                selectedItem3.add(itemName);
            }
            adapter.notifyDataSetChanged();

        });

        // Row 0 is selected only when no row is, so the loop stops at the selected row and level 2
        // shows that item's children. Level 3 uses whatever itemNameList3 holds from an earlier level-2
        // click. It is null after notifyDataSetChange, so the method returns before scrolling.
        if (itemNameList1 == null || ListUtil.isNull(itemNameList1)) return;
        if (itemNameList1.stream().noneMatch(PopItemName::isSelected)) {
            itemNameList1.get(0).setSelected(true);
        }
        for (PopItemName itemName : itemNameList1) {
            if(itemName.isSelected()) {
                rcv2.setVisibility(View.VISIBLE);
                itemNameList2 = itemName.getNextList();
                if(itemNameList2==null) return;
                if(popItemAdapter2!=null){
                    popItemAdapter2.setNewData(itemNameList2);
                }
                for (PopItemName name : itemNameList2) {
                    if (name.isSelected()) {
                        // Level two jumps straight to the first marked row, while level three
                        // scrolls to its marked row with an animation.
                        rcv2.scrollToPosition(itemNameList2.indexOf(name));
                        rcv3.setVisibility(View.VISIBLE);
                        if(itemNameList3==null) return;
                        for (PopItemName name2 : itemNameList3) {
                            if (name2.isSelected()) {
                                rcv3.smoothScrollToPosition(itemNameList3.indexOf(name2));
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }

    }

    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.reset_btn){
            reset();
        }else if(v.getId()== R.id.con_btn){
            // Example: with no level-two pick the text is "". With three level-three picks it is
            // "多选". With one pick or none it is selectedItem2's name.
            String districtStr = selectedItem2 == null ? "" : (selectedItem3 != null && selectedItem3.size() >= 2) ? "多选" : selectedItem2.getName();
            onSelectDistrictStr(districtStr);
            if(mListener!=null){
                mListener.onSelect(selectedItem1,selectedItem2,selectedItem3);
            }
            if (window != null) {
                window.dismiss();
            }
        }
    }

    /**
     * Levels two and three are dropped because they were children of the old list.
     */
    public void notifyDataSetChange(List<PopItemName> itemNameList1) {
        this.itemNameList1 = itemNameList1;
        itemNameList2 = null;
        itemNameList3 = null;
        initAdapter();
    }

    /**
     * Leaves selectedItem1 unchanged while unmarking every level-one row. Unlike
     * RegionDialog.reset, it marks row 0 of the shown level two and makes it selectedItem2. Level
     * three is emptied.
     */
    private void reset() {
        selectedItem3.clear();

        if(itemNameList1!=null&&!itemNameList1.isEmpty()){
            for(int i=0;i<itemNameList1.size();i++){
                itemNameList1.get(i).setSelected(false);
            }
        }

        if(popItemAdapter1!=null){
            popItemAdapter1.setNewData(itemNameList1);
        }

        if(itemNameList2!=null&&!itemNameList2.isEmpty()){
            for(int i=0;i<itemNameList2.size();i++){
                itemNameList2.get(i).setSelected(false);
            }
            itemNameList2.get(0).setSelected(true);
            selectedItem2 = itemNameList2.get(0);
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

    public boolean isAnyDistrictOrBlocksBeSelected() {
        // True only if a marked level-two row has a value other than 0; false when itemNameList2
        // is null.
        return itemNameList2 != null && itemNameList2.stream().anyMatch(item -> item.isSelected() && item.getValue() != 0);
    }
}
