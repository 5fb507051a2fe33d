/*
 * Maps the adapter_live_list layout onto a typed holder with thirteen child views: TextViews, a
 * CountdownView, a CloudMusicLoadingView, a RoundedImageView, two LinearLayouts and a plain View.
 * Both inflate overloads funnel into bind, which searches the root's subtree for each ID in the
 * order the fields are declared. If every lookup succeeds, the results go to the private
 * constructor; the first failed lookup stops the search, and the method throws a
 * NullPointerException naming that ID. The fields are final, so a binding keeps pointing at the
 * same views for its whole life.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;
import com.ralrolix.zhaopu.view.CloudMusicLoadingView;
import com.ralrolix.zhaopu.view.countdownview.CountdownView;

public final class AdapterLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final CountdownView cdTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView imageIv;

  @NonNull
  public final LinearLayout liveStatusLin;

  @NonNull
  public final TextView liveTimeTv;

  @NonNull
  public final TextView liveTypeTv;

  @NonNull
  public final CloudMusicLoadingView livingMv;

  @NonNull
  public final LinearLayout loupanLin;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Takes the found views in the same order that bind looks them up; the only caller is bind.
   */
  private AdapterLiveListBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull CountdownView cdTv, @NonNull TextView cityTv, @NonNull View divider,
      @NonNull RoundedImageView imageIv, @NonNull LinearLayout liveStatusLin,
      @NonNull TextView liveTimeTv, @NonNull TextView liveTypeTv,
      @NonNull CloudMusicLoadingView livingMv, @NonNull LinearLayout loupanLin,
      @NonNull TextView orderNumTv, @NonNull TextView titleTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.cdTv = cdTv;
    this.cityTv = cityTv;
    this.divider = divider;
    this.imageIv = imageIv;
    this.liveStatusLin = liveStatusLin;
    this.liveTimeTv = liveTimeTv;
    this.liveTypeTv = liveTypeTv;
    this.livingMv = livingMv;
    this.loupanLin = loupanLin;
    this.orderNumTv = orderNumTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent;
    // the caller must supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent, which bind needs in order to find the child IDs and cast the root.
    View root = inflater.inflate(R.layout.adapter_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the failed view; for
    // example, if address_tv, cd_tv and city_tv are found but divider is not, the exception names
    // divider.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.cd_tv;
      // The declared type sets the cast done by the generic findViewById, so the view under cd_tv
      // must be a CountdownView or a subclass.
      CountdownView cdTv = rootView.findViewById(id);
      if (cdTv == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = rootView.findViewById(id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as a plain View, so any view class under this ID is accepted; only its absence
      // fails.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_iv;
      RoundedImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.live_status_lin;
      LinearLayout liveStatusLin = rootView.findViewById(id);
      if (liveStatusLin == null) {
        break missingId;
      }

      id = R.id.live_time_tv;
      TextView liveTimeTv = rootView.findViewById(id);
      if (liveTimeTv == null) {
        break missingId;
      }

      id = R.id.live_type_tv;
      TextView liveTypeTv = rootView.findViewById(id);
      if (liveTypeTv == null) {
        break missingId;
      }

      id = R.id.living_mv;
      // Like cd_tv, this lookup requires the project's own view class, here CloudMusicLoadingView,
      // under living_mv.
      CloudMusicLoadingView livingMv = rootView.findViewById(id);
      if (livingMv == null) {
        break missingId;
      }

      id = R.id.loupan_lin;
      LinearLayout loupanLin = rootView.findViewById(id);
      if (loupanLin == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = rootView.findViewById(id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // Every value passed here was checked to be non-null just above, which keeps the @NonNull
      // fields true.
      return new AdapterLiveListBinding((LinearLayout) rootView, addressTv, cdTv, cityTv, divider,
          imageIv, liveStatusLin, liveTimeTv, liveTypeTv, livingMv, loupanLin, orderNumTv, titleTv,
          typeTv);
    }
    // getResourceName resolves the failed ID through the root's Resources, so the message shows
    // its package:type/entry name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
