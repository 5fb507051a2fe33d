/*
 * Binds viewing records to rows showing the date, a house summary from getHouseItemTite, and the
 * agent's labels and avatar. House fields are filled from the nested house object, or all cleared
 * when it is null. Both label groups map up to three split labels onto three fixed text views. The
 * message and call icons are registered as child-click targets for the host's listener.
 */
package com.ralrolix.zhaopu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.TakeLookInfo;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.StringUtils;

import java.util.List;

public class TakeLookAdapter extends BaseQuickAdapter<TakeLookInfo,BaseViewHolder> {
    public TakeLookAdapter(List<TakeLookInfo> data) {
        super(R.layout.adapter_take_look_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeLookInfo item) {
        helper.setText(R.id.date_tv, item.getDaikanDate());
        // With no house info, every house view is cleared.
        if(item.getHouseItemTite()!=null){
            // Text fields pass through StringUtils.getString before display, except the title,
            // which is set directly.
            helper.setText(R.id.name_brand_tv, StringUtils.getString(item.getHouseItemTite().getPropertyType()));
            Glide.with(mContext).load(item.getHouseItemTite().getImgUrl()).into((ImageView) helper.getView(R.id.image_iv));
            ((TextView)helper.getView(R.id.name_tv)).setText(item.getHouseItemTite().getTitle());
            helper.setText(R.id.zone_tv, StringUtils.getString(item.getHouseItemTite().getLocation()));
            // Area and layout name are joined with one space into a single line.
            helper.setText(R.id.area_tv,StringUtils.getString(item.getHouseItemTite().getArea()+" "+item.getHouseItemTite().getLayoutName()));
            helper.setText(R.id.price_tv, StringUtils.getString(item.getHouseItemTite().getRentUnitPrice()));
            List<String> labels= ListUtil.dividerString(item.getHouseItemTite().getLabels());
            // Label 0 goes to tag1, and tag2 and tag3 appear only if a second and third entry
            // exist. So two labels show tag1 and tag2 and hide tag3, and entries after the third
            // are ignored.
            if(ListUtil.isNotNull(labels)){
                helper.setVisible(R.id.tag1_tv,true);
                helper.setText(R.id.tag1_tv, labels.get(0));
                if(labels.size()>1){
                    helper.setText(R.id.tag2_tv, labels.get(1));
                    helper.setVisible(R.id.tag2_tv,true);
                }else{
                    helper.setVisible(R.id.tag2_tv,false);
                }
                if(labels.size()>2){
                    helper.setText(R.id.tag3_tv, labels.get(2));
                    helper.setVisible(R.id.tag3_tv,true);
                }else{
                    helper.setVisible(R.id.tag3_tv,false);
                }
            }else{
                helper.setVisible(R.id.tag1_tv,false);
                helper.setVisible(R.id.tag2_tv,false);
                helper.setVisible(R.id.tag3_tv,false);
            }
            if(item.getHouseItemTite().getNewHouseFlag()==1){
                helper.setVisible(R.id.new_iv,true);
            }else{
                helper.setVisible(R.id.new_iv,false);
            }

        }else{
            helper.setText(R.id.name_brand_tv, "");
            // Loading a null model makes Glide drop the image a recycled row was showing.
            Glide.with(mContext).load((String) null).into((ImageView) helper.getView(R.id.image_iv));
            helper.setText(R.id.name_tv, "");
            helper.setText(R.id.zone_tv, "");
            helper.setText(R.id.area_tv, "");
            helper.setText(R.id.price_tv, "");
            helper.setVisible(R.id.tag1_tv,false);
            helper.setVisible(R.id.tag2_tv,false);
            helper.setVisible(R.id.tag3_tv,false);
            helper.setVisible(R.id.new_iv,false);
        }
        if(item.getAgentInfo()!=null){
            // Agent labels follow the same three-slot rule as the house tags; when agent info is
            // null, these views and the avatar are not touched.
            List<String> labels=ListUtil.dividerString(item.getAgentInfo().getLabels());
            if(ListUtil.isNotNull(labels)){
                helper.setVisible(R.id.agent_label1_tv,true);
                helper.setText(R.id.agent_label1_tv, labels.get(0));
                if(labels.size()>1){
                    helper.setText(R.id.agent_label2_tv, labels.get(1));
                    helper.setVisible(R.id.agent_label2_tv,true);
                }else{
                    helper.setVisible(R.id.agent_label2_tv,false);
                }
                if(labels.size()>2){
                    helper.setText(R.id.agent_label3_tv, labels.get(2));
                    helper.setVisible(R.id.agent_label3_tv,true);
                }else{
                    helper.setVisible(R.id.agent_label3_tv,false);
                }
            }else{
                helper.setVisible(R.id.agent_label1_tv,false);
                helper.setVisible(R.id.agent_label2_tv,false);
                helper.setVisible(R.id.agent_label3_tv,false);
            }
            Glide.with(mContext).load(item.getAgentInfo().getAvatar()).into((ImageView) helper.getView(R.id.agent_iv));
        }
        // Registered on every bind regardless of agent info; taps reach the adapter's item-child
        // click listener.
        helper.addOnClickListener(R.id.msg_iv);
        helper.addOnClickListener(R.id.call_iv);
    }
}
