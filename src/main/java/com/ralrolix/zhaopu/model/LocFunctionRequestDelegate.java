/*
 * Listens on the default EventBus for LocEvent requests and forwards them on the main thread to
 * LocationBox. REQUEST_PERMISSION asks for location permission and REQUEST_SERVICE asks for GPS,
 * both using the held Activity. Registration happens in the constructor, and unbind must be called
 * to unregister; until then the bus keeps this delegate and its Activity reachable.
 */
package com.ralrolix.zhaopu.model;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocFunctionRequestDelegate {

    private Activity mActivity;

    public LocFunctionRequestDelegate(Activity activity) {
        mActivity = activity;
        // Registration errors, such as registering twice, are printed and swallowed, so
        // construction always finishes.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRequest(LocEvent data) {
        // Events with any other type code are ignored.
        if (data.getType() != LocEvent.REQUEST_PERMISSION
                && data.getType() != LocEvent.REQUEST_SERVICE)
            return;

        if (data.getType() == LocEvent.REQUEST_PERMISSION) {
            LocationBox.getInstance().requestPermission(mActivity);
        }
        if (data.getType() == LocEvent.REQUEST_SERVICE) {
            LocationBox.getInstance().requestGPS(mActivity);
        }
    }

    public void unbind()
    {

        try
        {
            EventBus.getDefault().unregister(this);
        } catch (Exception ignored)
        {
            ignored.printStackTrace();
        }
    }

    /**
     * Event carrying one of the two request codes above; its type is fixed at construction.
     */
    public static class LocEvent {
        public static final int REQUEST_PERMISSION = 0x310;
        public static final int REQUEST_SERVICE = 0x311;

        private int type;

        public LocEvent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
