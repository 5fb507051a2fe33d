/*
 * Takes each fix from BaiduLocation's listener and records its city, district and
 * latitude/longitude in the LocationBox singleton, then clears AddressBox and posts a LOCATION
 * SimpleMessage carrying the raw BDLocation on the default EventBus.
 */
package com.ralrolix.zhaopu.location;

import com.baidu.location.BDLocation;
import com.ralrolix.zhaopu.api.Api;
import com.ralrolix.zhaopu.model.AddressBox;
import com.ralrolix.zhaopu.model.LocationBox;

import org.greenrobot.eventbus.EventBus;

public class LocationDelegate implements BaiduLocation.OnLocDataListener {
    @Override
    public void locationResult(BDLocation location) {
        LocationBox.getInstance().setGlobalLocCity(location.getCity());
        LocationBox.getInstance().setLocDist(location.getDistrict());
        LocationBox.getInstance().setCoordinate(location.getLatitude(),location.getLongitude());
        AddressBox.clear();
        // Posted last, so subscribers reading LocationBox see the new values.
        EventBus.getDefault().post(new Api.SimpleMessage(Api.RalrolixEvent.LOCATION,location));
    }
}
