/*
 * Callback that gets a DeliveryDetail, plus two signals without payload named for a code fetch and
 * a change.
 */
package com.ralrolix.zhaopu.interfaces;

import com.ralrolix.zhaopu.been.DeliveryDetail;

public interface IDeliveryModel {
    void onDeliveryDetail(DeliveryDetail deliveryDetail);

    void onGetCode();

    void onDeliveryChange();
}
