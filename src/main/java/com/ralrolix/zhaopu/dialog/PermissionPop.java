/*
 * Shows a full-width popup at the bottom of the screen that explains four fixed permission
 * entries, each with an icon, a title and a reason. The constructor fills the list, inflates the
 * layout and binds the rows through a BaseQuickAdapter. It also wires the accept and deny buttons
 * and styles the welcome and statement texts with StyleBuilder. Two segments of the statement open
 * WebBrowseActivity when tapped. Tapping a row stores its title in selectedItem, and accept passes
 * that value to the registered PermissionCheckListener. Callers register the listener with
 * setPermissionListener and open the popup with show.
 */
package com.ralrolix.zhaopu.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.WebBrowseActivity;
import com.ralrolix.zhaopu.adapter.divider.EntrustWantSpaceItemDecoration;
import com.ralrolix.zhaopu.been.PerBeen;
import com.ralrolix.zhaopu.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.liushui.textstyleplus.ClickListener;
import org.liushui.textstyleplus.StyleBuilder;

public class PermissionPop {

    Context mContext;
    List<PerBeen> permissionList;

    private PopupWindow window;

    protected View rootView;
    View localView;
    protected RecyclerView recyclerView;
    protected Button conBtn;
    PermissionCheckListener permissionCheckListener;

    /**
     * Null until a row is tapped, so accepting without tapping a row passes null.
     */
    String selectedItem;


    public PermissionPop(Context context) {
        this.mContext = context;
        permissionList = new ArrayList<>();
        permissionList.add(new PerBeen(R.mipmap.ic_per_loc, "位置信息",
                "当您需要使用地铺找铺，" + "查看楼盘或者房源位置时，我们将使用该权限"));
        permissionList.add(new PerBeen(R.mipmap.ic_per_camera, "摄像头（相机）权限",
                "当需要修改头像、发送图片时、保存房源图片时，我们将使用该权限"));
        permissionList.add(new PerBeen(R.mipmap.ic_per_ablum, "存储权限",
                "当需要修改头像、发送图片时、保存房源图片时，我们将使用该权限"));
        permissionList.add(new PerBeen(R.mipmap.ic_per_notice, "通知",
                "我们会及时发送最新商业投资信息给你"));


        window = new PopupWindow(context);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());

        // Inflated with no parent, so the popup window is its only container.
        localView = LayoutInflater.from(context).inflate(R.layout.layout_permission, null);
        initView(localView);
        initAdapter();
        localView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(localView);
    }


    public void show(View mRootView) {
        // The width is reset to the screen width on every show. No height is set here.
        window.setWidth(DensityUtils.getScreenWidth(mContext));
        // Anchored to the bottom edge of the window that holds mRootView, with zero offsets.
        window.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
        window.update();

    }

    private void initAdapter() {
        BaseQuickAdapter<PerBeen, BaseViewHolder> adapter = new BaseQuickAdapter<PerBeen, BaseViewHolder>(
                R.layout.layout_permission_item, permissionList) {

            // Binds icon, title and explanation for each row. Nothing in the row reflects which
            // row was tapped.
            @Override
            protected void convert(BaseViewHolder helper, PerBeen item) {
                helper.setImageResource(R.id.image_permission, item.getIcon());
                helper.setText(R.id.tv_permission_title, item.getTitle());
                helper.setText(R.id.tv_content_details, item.getContent());

            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the item up from the adapter's data, which is the same list built in the
                // constructor.
                PerBeen item = (PerBeen) adapter.getData().get(position);
                adapter.notifyDataSetChanged();
                selectedItem = item.getTitle();

            }
        });

        // The decoration receives the number of entries (four) and a dimension resource id for the
        // vertical spacing.
        recyclerView.addItemDecoration(new EntrustWantSpaceItemDecoration(permissionList.size(),
                R.dimen.wh_24px, EntrustWantSpaceItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }


    /**
     * Finds every view from the inflated layout and attaches the button and text behaviour. The
     * constructor calls this before initAdapter, because initAdapter needs recyclerView.
     */
    private void initView(View mRootView) {
        recyclerView = mRootView.findViewById(R.id.recycler_permission_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        TextView welcome = mRootView.findViewById(R.id.t_permission_welcome);
        TextView statement = mRootView.findViewById(R.id.tv_permission_notice);
        Button btn_accept = mRootView.findViewById(R.id.btn_accept_permission);
        Button btn_deny = mRootView.findViewById(R.id.btn_deny_permission);
        CheckBox protocol = mRootView.findViewById(R.id.protocol_cb);
        protocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        btn_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be registered after construction.
                if (permissionCheckListener != null) {
                    permissionCheckListener.onAccept(selectedItem);
                }
            }
        });
        btn_deny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (permissionCheckListener != null) {
                    permissionCheckListener.onDeny();
                }
            }
        });

        // Builds three coloured segments with a line break after the first, then applies them to
        // the welcome TextView.
        new StyleBuilder().addTextStyle("您好,")
                .textColor(mContext.getResources().getColor(R.color.text_color_333))
                .commit().newLine()
                .addTextStyle("欢迎来到").textColor(mContext.getResources().getColor(R.color.text_color_333)).commit()
                .addTextStyle("商合找铺").textColor(mContext.getResources().getColor(R.color.con_btn_pressed_color)).commit()
                .show(welcome);

        // Builds the grey explanatory sentence, then two highlighted agreement titles joined by a
        // grey connector. Each title opens WebBrowseActivity with its own heading and page.
        new StyleBuilder().addTextStyle("您也可以在系统中关闭授权，或者进入APP内设置、删除、修改个人信息。使用前请先阅读")
                .textColor(Color.parseColor("#AFB4B9")).commit()
                .addTextStyle("《用户隐私协议》")
                .click(new ClickListener() {
                    @Override
                    public void click(String s) {
                        WebBrowseActivity.startTo(mContext, "用户隐私协议", "http://www.app-docs" +
                                ".example/privacy.html");
                    }
                }).textColor(mContext.getResources().getColor(R.color.con_btn_pressed_color)).commit()
                .addTextStyle("和").textColor(mContext.getResources().getColor(R.color.text_color_999)).commit()
                .addTextStyle("《用户服务协议》").textColor(mContext.getResources().getColor(R.color.con_btn_pressed_color))
                .click(new ClickListener() {
                    @Override
                    public void click(String s) {
                        WebBrowseActivity.startTo(mContext, "用户服务协议", "http://www.app-docs" +
                                ".example/protocol.html");
                    }
                })
                .commit()
                .show(statement);

    }

    /**
     * The window is always created in the constructor. The null check only guards the call.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        if (window != null) {
            window.setOnDismissListener(onDismissListener);
        }
    }

    public void dismiss() {
        window.dismiss();
    }

    public boolean isShowing() {
        return window.isShowing();
    }


    /**
     * onAccept receives the tapped row's title, or null if none was tapped; onDeny receives
     * nothing.
     */
    public interface PermissionCheckListener {
        void onAccept(String result);

        void onDeny();

    }

    public void setPermissionListener(PermissionCheckListener listener) {
        this.permissionCheckListener = listener;
    }
}
