/*
 * Shows a message screen with a banner prompting notification settings, two summary rows for
 * notices fetched through NoticeModel, and an IM conversation list from the Tencent TIM UIKit.
 * onAttach stores the host context, and onViewCreated binds the views, registers with EventBus and
 * creates the model with this fragment as its callback. onResume refreshes the banner, asks the
 * model for notices and reloads the conversations. The model answers in onData, which picks one
 * entry to display for each summary row. EventBus events trigger a notice refresh or a rebuild of
 * the conversation list, and onDestroyView undoes the registration and releases the model.
 */
package com.ralrolix.zhaopu.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.activity.ChatNoticeActivity;
import com.ralrolix.zhaopu.activity.ConcernNoticeActivity;
import com.ralrolix.zhaopu.activity.ConversationActivity;
import com.ralrolix.zhaopu.activity.SystemMessageActivity;
import com.ralrolix.zhaopu.activity.start.MainActivity;
import com.ralrolix.zhaopu.been.IMLogin;
import com.ralrolix.zhaopu.been.LiveDetailBean;
import com.ralrolix.zhaopu.been.NoticeMsgStatusChange;
import com.ralrolix.zhaopu.been.NotifyData;
import com.ralrolix.zhaopu.dialog.MessageDialog;
import com.ralrolix.zhaopu.interfaces.NoticeInterface;
import com.ralrolix.zhaopu.model.NoticeModel;
import com.ralrolix.zhaopu.util.DatetimeUtil;
import com.ralrolix.zhaopu.util.ListUtil;
import com.ralrolix.zhaopu.util.NotificationManagerUtils;
import com.ralrolix.zhaopu.util.RalrolixUtil;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.zhouyou.http.exception.ApiException;

import java.util.List;
import java.util.Optional;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the single click listener for every clickable view and as the NoticeInterface callback
 * that NoticeModel reports results to.
 */
public class NewsFragment extends Fragment implements View.OnClickListener, NoticeInterface {

    protected ConversationLayout conversationLayout;
    protected View rootView;
    ImageView backIv;

    /**
     * Set in onAttach and cleared in onDetach, so each handler checks it for null before starting
     * activities or dialogs.
     */
    Context mContext;
    NoticeModel model;

    protected ImageView closeIv;
    protected TextView setTv;
    protected LinearLayout closeLin;
    protected TextView sysTv,sysDotTv,sysDateTv,sysTimeTv,sysContentTv;
    protected LinearLayout sysLin;
    protected TextView fellowTv,fellowDotTv,fellowDateTv,fellowTimeTv,fellowContentTv;
    protected LinearLayout noticeLin;
    protected RecyclerView recyclerView;

    /**
     * Hold the ext and id of the system notice currently shown; an empty ext makes a tap on the
     * system row do nothing, and both reset to "" and -1 when no system notice is shown.
     */
    private String sys_ext = "";
    private int sys_id = -1;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View v = inflater.inflate(R.layout.fragment_news, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before registering and before the model exists, so event handlers and
        // onData find the views already bound.
        initView(view);
        EventBus.getDefault().register(this);

        model = new NoticeModel(this);
    }

    @Override
    public void onClick(View v) {
        if(mContext == null){
            return;
        }
        if(v.getId() == R.id.close_iv){
            closeLin.setVisibility(View.GONE);
        }else if(v.getId() == R.id.set_tv){
            NotificationManagerUtils.startToSetNotify(mContext);
        }else if(v.getId() == R.id.sys_lin){
            // The system row opens its detail screen only after onData has stored a non-empty ext.
            if(!TextUtils.isEmpty(sys_ext)){
                SystemMessageActivity.start(mContext);
            }
        }else if(v.getId() == R.id.notice_lin){
            ConcernNoticeActivity.startTo(mContext);
        }else if(v.getId() == R.id.back_iv){
            // The back button only finishes a ChatNoticeActivity host; initView hides it inside
            // MainActivity.
            if (mContext instanceof ChatNoticeActivity) {
                ((ChatNoticeActivity) mContext).finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // closeLin stays null when initView returned early because no context was attached, so
        // nothing below may touch the views.
        if(closeLin == null){
            return;
        }
        // The banner is shown only while the notification setting check returns false.
        if(NotificationManagerUtils.checkNotifySetting()){
            closeLin.setVisibility(View.GONE);
        }else{
            closeLin.setVisibility(View.VISIBLE);
        }

        if(model != null){
            // Starts a fetch whose result arrives later through onData or onError.
            model.getNotice();
        }

        ConversationManagerKit.getInstance().loadConversation(null);
    }

    private void initView(View rootView) {

        if(mContext == null){
            return;
        }
        backIv = rootView.findViewById(R.id.back_iv);
        backIv.setOnClickListener(this);
        // Any other host keeps the back button visibility from the layout.
        if(mContext instanceof MainActivity){
            backIv.setVisibility(View.GONE);
        }else if(mContext instanceof ChatNoticeActivity){
            backIv.setVisibility(View.VISIBLE);
        }

        closeIv = rootView.findViewById(R.id.close_iv);
        closeIv.setOnClickListener(this);

        setTv = rootView.findViewById(R.id.set_tv);
        setTv.setOnClickListener(this);

        closeLin = rootView.findViewById(R.id.close_lin);

        sysTv = rootView.findViewById(R.id.sys_tv);
        sysDotTv = rootView.findViewById(R.id.sys_dot_tv);
        sysDateTv = rootView.findViewById(R.id.sys_date_tv);
        sysTimeTv = rootView.findViewById(R.id.sys_time_tv);
        sysContentTv = rootView.findViewById(R.id.sys_content_tv);

        sysLin = rootView.findViewById(R.id.sys_lin);
        sysLin.setOnClickListener(this);

        fellowTv = rootView.findViewById(R.id.fellow_tv);
        fellowDotTv = rootView.findViewById(R.id.fellow_dot_tv);
        fellowDateTv = rootView.findViewById(R.id.fellow_date_tv);
        fellowTimeTv = rootView.findViewById(R.id.fellow_time_tv);
        fellowContentTv = rootView.findViewById(R.id.fellow_content_tv);

        noticeLin = rootView.findViewById(R.id.notice_lin);
        noticeLin.setOnClickListener(this);

        conversationLayout = (ConversationLayout) rootView.findViewById(R.id.conversation_layout);
        // initDefault must run before reInitIm, which reads the title bar and the conversation
        // list out of this layout.
        conversationLayout.initDefault();
        reInitIm();
    }

    /**
     * Restyles the conversation list and installs its click handlers; onImLogin calls it again
     * after each initDefault.
     */
    private void reInitIm(){
        TitleBarLayout titleBar = conversationLayout.findViewById(R.id.conversation_title);
        titleBar.setVisibility(View.GONE);
        ConversationListLayout listLayout = conversationLayout.getConversationList();
        listLayout.setItemTopTextSize(16);
        listLayout.setItemBottomTextSize(12);
        listLayout.setItemDateTextSize(10);
        listLayout.setItemAvatarRadius(8);
        listLayout.disableItemUnreadDot(false);
        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {

                // The conversation id is passed to getAgentTel and split by dividerString; the
                // first part is parsed as a long and the second used as exposure id, so a split of
                // ["123","45"] gives telLong 123 and exposureId "45", while a null or empty list
                // leaves 0 and "".
                List<String> tels = ListUtil.dividerString(RalrolixUtil.getAgentTel(conversationInfo.getId()));
                long telLong = 0;
                String exposureId = "";
                if(ListUtil.isNotNull(tels)){
                    telLong = Long.parseLong(tels.get(0));
                    exposureId = tels.get(1);
                }
                // The click can arrive after the fragment detached, so the conversation screen
                // opens only while a context is present.
                if(mContext != null){
                    ConversationActivity.startConversation(mContext, conversationInfo.getId(),
                            conversationInfo.getTitle(), telLong, exposureId);
                }
            }
        });
        conversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo messageInfo) {
                if(mContext == null){
                    return;
                }
                // A long press only asks for confirmation; the conversation is deleted in onSure
                // with the position and info captured here, and cancelling does nothing.
                MessageDialog messageDialog = new MessageDialog.Builder(mContext)
                        .setTitle("警告")
                        .setMessage("删除后无法恢复，确定删除?")
                        .setPostButtonText("确定")
                        .setNegativeButtonText("取消")
                        .setOnClickListener(new MessageDialog.onClickListener() {
                            @Override
                            public void onSure() {
                                conversationLayout.deleteConversation(position, messageInfo);
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .build();
                messageDialog.show();
            }
        });

        // Sets the avatar radius directly on the adapter, after the list-level setting of 8 above.
        conversationLayout.getConversationList().getAdapter().setItemAvatarRadius(25);

    }

    /**
     * Delivered on the main thread, so the refreshed data can update views; null events and events
     * without a change are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeMsgStatusChange(NoticeMsgStatusChange statusChange) {
        if (null != statusChange) {
            if (statusChange.isChange()) {
                if(model != null){
                    model.getNotice();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImLogin(IMLogin imLogin) {
        if(conversationLayout != null){
            // After an IM login event, waits 1000 ms and then rebuilds the layout with
            // initDefault, followed by reInitIm to reapply the styling and click handlers.
            conversationLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    conversationLayout.initDefault();
                    reInitIm();
                }
            }, 1000);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated so no events reach the fragment after its
        // views are gone.
        EventBus.getDefault().unregister(this);
        if(model != null){
            model.onDestroy();
        }
    }

    @Override
    public void onLiveSelectData(LiveDetailBean liveDetailBean) {

    }

    @Override
    public void onData(List<NotifyData> data) {
        if(ListUtil.isNotNull(data)){

            // Fellow row covers types "1" and "3"; max with the date comparator keeps the latest
            // date in "yyyy-MM-dd HH:mm" form, so with one type "1" entry at readFlag 2 and a
            // newer type "3" entry at readFlag 1, the older flagged one wins and the dot shows.
            Optional<NotifyData> fellowMax = data.stream()
                    .filter(p -> "1".equals(p.getType()) || "3".equals(p.getType()))
                    .filter(p -> p.getReadFlag() == 2)
                    .max((o1, o2) -> DatetimeUtil.compareTime("yyyy-MM-dd HH:mm", o1.getDate(), o2.getDate()));
            if(fellowMax.isPresent()){
                NotifyData fellowNoticeData = fellowMax.get();
                fellowDotTv.setVisibility(View.VISIBLE);
                fellowDateTv.setText(fellowNoticeData.getDate());
                fellowContentTv.setText(fellowNoticeData.getContent());
            }else{
                // Reached only when no fellow entry has readFlag 2, so the newest readFlag 1 entry
                // is shown without a dot.
                Optional<NotifyData> fellowReadMax = data.stream()
                        .filter(p -> "1".equals(p.getType()) || "3".equals(p.getType()))
                        .filter(p -> p.getReadFlag() == 1)
                        .max((o1, o2) -> DatetimeUtil.compareTime("yyyy-MM-dd HH:mm", o1.getDate(), o2.getDate()));
                if(fellowReadMax.isPresent()){
                    NotifyData fellowNoticeData = fellowReadMax.get();
                    fellowDotTv.setVisibility(View.GONE);
                    fellowDateTv.setText(fellowNoticeData.getDate());
                    fellowContentTv.setText(fellowNoticeData.getContent());
                }else{
                    // No matching entry at all: the dot is hidden, the date cleared and
                    // placeholder text shown.
                    fellowDotTv.setVisibility(View.GONE);
                    fellowDateTv.setText("");
                    fellowContentTv.setText("暂无新消息");
                }
            }

            // System row covers types "2", "70", "80", "90", "100" and "110", chosen by the same
            // two passes as the fellow row.
            Optional<NotifyData> sysMax = data.stream()
                    .filter(p -> "2".equals(p.getType()) || "70".equals(p.getType())
                            || "80".equals(p.getType()) || "90".equals(p.getType()) || "100".equals(p.getType()) || "110".equals(p.getType()))
                    .filter(p -> p.getReadFlag() == 2)
                    .max((o1, o2) -> DatetimeUtil.compareTime("yyyy-MM-dd HH:mm", o1.getDate(), o2.getDate()));
            if(sysMax.isPresent()){
                NotifyData sysNoticeData = sysMax.get();
                sysContentTv.setText(sysNoticeData.getContent());
                sysDotTv.setVisibility(View.VISIBLE);
                sysDateTv.setText(sysNoticeData.getDate());
                // Stored for the click handler, which opens the system message screen only when
                // ext is non-empty.
                sys_ext = sysNoticeData.getExt();
                sys_id = sysNoticeData.getId();
            }else{
                Optional<NotifyData> sysReadMax = data.stream()
                        .filter(p -> "2".equals(p.getType()) || "70".equals(p.getType())
                                || "80".equals(p.getType()) || "90".equals(p.getType()) || "100".equals(p.getType()) || "110".equals(p.getType()))
                        .filter(p -> p.getReadFlag() == 1)
                        .max((o1, o2) -> DatetimeUtil.compareTime("yyyy-MM-dd HH:mm", o1.getDate(), o2.getDate()));
                if(sysReadMax.isPresent()){
                    NotifyData sysNoticeData = sysReadMax.get();
                    sysContentTv.setText(sysNoticeData.getContent());
                    sysDotTv.setVisibility(View.GONE);
                    sysDateTv.setText(sysNoticeData.getDate());
                    sys_ext = sysNoticeData.getExt();
                    sys_id = sysNoticeData.getId();
                }else{
                    // Resetting ext to "" also disables taps on the system row until new data
                    // arrives.
                    sysContentTv.setText("暂无新消息");
                    sysDotTv.setVisibility(View.GONE);
                    sysDateTv.setText("");
                    sys_ext = "";
                    sys_id = -1;
                }
            }

        }else{
            // A null or empty list resets both rows to the placeholder state and clears the stored
            // system notice.
            sysContentTv.setText("暂无新消息");
            sysDotTv.setVisibility(View.GONE);
            sysDateTv.setText("");
            sys_ext = "";
            sys_id = -1;

            fellowDotTv.setVisibility(View.GONE);
            fellowDateTv.setText("");
            fellowContentTv.setText("暂无新消息");
        }
    }

    @Override
    public void onError(ApiException exception) {

    }
}
