/*
 * Feeds a detail page's media pager from MultiMediaBeen items: type 1 rows host a
 * CustomGSYVideoPlayer that is configured and started as soon as it is bound, and type 2 rows show
 * one photo through Glide. The adapter observes the given activity's lifecycle, so that activity's
 * pause, resume and destroy pause, resume or release the player. mVideoPlayer and orientationUtils
 * are shared by convert, the lifecycle callbacks and the player's listeners, and they refer to the
 * most recently bound video row. Subclasses get each player UI state change through stateChange.
 */
package com.ralrolix.zhaopu.adapter;

import android.content.Context;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.been.MultiMediaBeen;
import com.ralrolix.zhaopu.been.PhotoSubBeen;
import com.ralrolix.zhaopu.view.CustomGSYVideoPlayer;

import java.util.List;

public abstract class DetailMultiMediaAdapter extends BaseMultiItemQuickAdapter<MultiMediaBeen, BaseViewHolder> implements      LifecycleObserver {

    /**
     * Created in convert for a video row, so it stays null until a type 1 item is bound; each use
     * checks for null.
     */
    private OrientationUtils orientationUtils = null;
    DetailMultiMediaAdapter.OnItemClickListener mClickListener;
    AppCompatActivity mActivity;
    CustomGSYVideoPlayer mVideoPlayer;
    View markerView;

    /**
     * Called from the player's GSYStateUiListener with the new state value each time it changes.
     */
    public abstract void stateChange(int newState);

    public DetailMultiMediaAdapter(AppCompatActivity mActivity, List<MultiMediaBeen> data) {
        super(data);
        this.mActivity = mActivity;
        // This registration is what routes ON_PAUSE, ON_RESUME and ON_DESTROY to the annotated
        // methods below.
        mActivity.getLifecycle().addObserver(this);

        // Inflated without a parent, so this call attaches it to no view hierarchy.
        markerView = LayoutInflater.from(mActivity).inflate(R.layout.logo_water_mark, null, false);

        // getItemType() on each MultiMediaBeen selects the layout: 1 is the video page and 2 the
        // image page.
        addItemType(1, R.layout.shop_detail_content_page1);
        addItemType(2, R.layout.item_image_pager);

        AudioManager audioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
        // Sets the device music stream volume to 0 as soon as the adapter is built, which affects
        // all audio on that stream and not only this player.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (orientationUtils != null) orientationUtils.releaseListener();
        // Goes through the shared GSYVideoManager rather than mVideoPlayer, so it runs even if no
        // video row was ever bound.
        GSYVideoManager.releaseAllVideos();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // getCurrentPlayer() targets whichever player instance is active, which can differ from
        // the row view once full screen is entered.
        if (mVideoPlayer != null) mVideoPlayer.getCurrentPlayer().onVideoPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (mVideoPlayer != null) mVideoPlayer.getCurrentPlayer().onVideoResume();
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiMediaBeen item) {

        if (item.getItemType() == 1) {
            // Overwritten on every bind of a video row, so with several video items only the last
            // bound one is paused, resumed or made full screen.
            mVideoPlayer = helper.getView(R.id.gsy_video_player);
            mVideoPlayer.setVisibility(View.VISIBLE);

            // 视频封面
            ImageView thumb = new ImageView(mContext);
            // A new cover view is made on each bind and handed to the option builder as the
            // thumbnail.
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // 加载网络视频载入的占位图
            Glide.with(mContext)
                    .load(item.getVideoThumb())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .placeholder(R.drawable.video_empty_drawable)
                    .into(thumb);

            // The back button stays hidden in the embedded view and is shown again only after the
            // full-screen button is pressed.
            mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            mVideoPlayer.getBackButton().setVisibility(View.GONE);

            mVideoPlayer.setReleaseWhenLossAudio(true);

            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            // build() applies these options to mVideoPlayer; the play position and tag identify
            // this row to the video manager.
            gsyVideoOption.setThumbImageView(thumb)
                    .setThumbPlay(true)
                    .setIsTouchWiget(true)//是否可以滑动界面改变进度，声音等
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setPlayPosition(helper.getAdapterPosition())
                    .setPlayTag("video in viewpager")
                    .setEnlargeImageRes(R.drawable.ic_full_screen)
                    .setShrinkImageRes(R.drawable.adapter_house_item_selector)
                    .setUrl(item.getVideoUrl())
                    .setReleaseWhenLossAudio(false)
                    .setIsTouchWiget(false)
                    .setCacheWithPlay(false)
                    .setVideoTitle(item.getVideoTitle())
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            super.onPrepared(url, objects);
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            // Restores the screen orientation on leaving full screen, but only
                            // once orientationUtils has been created.
                            if (orientationUtils != null) {
                                orientationUtils.backToProtVideo();
                            }
                        }
                    }).setLockClickListener(new LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    if (orientationUtils != null) {
                        // Locking the player stops orientation following, and unlocking turns it
                        // back on.
                        orientationUtils.setEnable(!lock);
                    }
                }
            })
                    .build(mVideoPlayer);


            mVideoPlayer.setGSYStateUiListener(new GSYStateUiListener() {
                @Override
                public void onStateChanged(int state) {
                    stateChange(state);
                }
            });

            //设置全屏按键功能
            mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //直接横屏
                    if (orientationUtils != null) {
                        // resolveByClick rotates the activity to landscape before the player is
                        // moved into the full-screen window.
                        orientationUtils.resolveByClick();
                    }
                    if(mVideoPlayer != null){
                        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                        mVideoPlayer.startWindowFullscreen(mActivity, true, true);
                        mVideoPlayer.getBackButton().setVisibility(View.VISIBLE);
                    }
                }
            });

            // The listeners above read this field only when a click or callback happens, so they
            // see this instance even though it is created after them.
            orientationUtils = new OrientationUtils(mActivity, mVideoPlayer);
            //初始化不打开外部的旋转
            orientationUtils.setEnable(false);
            // Playback starts as soon as the row is bound, without a user tap.
            mVideoPlayer.startPlayLogic();
            mVideoPlayer.setPlayPosition(helper.getAdapterPosition());

        } else {
            // Image rows crop to fill, show a half-transparent colour while loading and fall back
            // to empty_details on error; RESOURCE caches only the decoded, transformed image on
            // disk.
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.empty_details)
                    .centerCrop()
                    .placeholder(R.color.transparent_half)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            // thumbnail(0.5f) shows a half-resolution version of the same request while the full
            // image loads.
            Glide.with(mContext)
                    .load(item.getPhotoSubBeen().getUrls())
                    .apply(options)
                    .thumbnail(0.5f)
                    .into((ImageView) helper.getView(R.id.img_view2_in_pager));
        }
    }

    public void setOnItemImage2ClickListener(DetailMultiMediaAdapter.OnItemClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Counts only type 2 (image) items; e.g. one video and three images return 3, and empty data
     * returns 0 without streaming.
     */
    public int getItemImageCounts() {
        if (getData().size() > 0)
            return (int) getData().stream().filter(item -> (item.getItemType() == 2)).count();
        return 0;
    }

    /**
     * A photo click callback that carries the photo list, the clicked view and its position;
     * setOnItemImage2ClickListener stores it.
     */
    public interface OnItemClickListener {
        void onCall(List<PhotoSubBeen> photos, View view, int position);
    }
}
