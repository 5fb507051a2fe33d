/*
 * Gives typed access to the seventeen child views of the adapter_take_look_item layout, whose root
 * is a LinearLayout. The children are six image views and eleven text views. Callers get an
 * instance from inflate, which builds the view tree and passes it to bind, or call bind directly
 * on a view tree they already have. bind resolves the ids one by one in alphabetical order and
 * quits at the first absent one. So a binding exists only when all seventeen views are present,
 * and otherwise a NullPointerException names the first id that is missing.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

/**
 * Holds references only; it sets no text or images itself, so filling the views is left to whoever
 * holds the binding.
 */
public final class AdapterTakeLookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agentIv;

  /**
   * agentLabel1Tv, agentLabel2Tv and agentLabel3Tv are three distinct views. bind needs each one,
   * so a layout with fewer of these labels cannot be bound.
   */
  @NonNull
  public final TextView agentLabel1Tv;

  @NonNull
  public final TextView agentLabel2Tv;

  @NonNull
  public final TextView agentLabel3Tv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final TextView nameBrandTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView newIv;

  @NonNull
  public final TextView priceTv;

  /**
   * tag1Tv to tag3Tv follow the same rule as the agent labels: all three ids must exist in the
   * layout.
   */
  @NonNull
  public final TextView tag1Tv;

  @NonNull
  public final TextView tag2Tv;

  @NonNull
  public final TextView tag3Tv;

  @NonNull
  public final TextView zoneTv;

  /**
   * The arguments are positional and many share a type; eleven of them are TextView. Swapping two
   * of them, such as tag1Tv and tag2Tv, still compiles and silently binds the wrong view, so the
   * argument order must match the field order.
   */
  private AdapterTakeLookItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView agentIv,
      @NonNull TextView agentLabel1Tv, @NonNull TextView agentLabel2Tv,
      @NonNull TextView agentLabel3Tv, @NonNull TextView areaTv, @NonNull ImageView callIv,
      @NonNull TextView dateTv, @NonNull ImageView imageIv, @NonNull ImageView msgIv,
      @NonNull TextView nameBrandTv, @NonNull TextView nameTv, @NonNull ImageView newIv,
      @NonNull TextView priceTv, @NonNull TextView tag1Tv, @NonNull TextView tag2Tv,
      @NonNull TextView tag3Tv, @NonNull TextView zoneTv) {
    this.rootView = rootView;
    this.agentIv = agentIv;
    this.agentLabel1Tv = agentLabel1Tv;
    this.agentLabel2Tv = agentLabel2Tv;
    this.agentLabel3Tv = agentLabel3Tv;
    this.areaTv = areaTv;
    this.callIv = callIv;
    this.dateTv = dateTv;
    this.imageIv = imageIv;
    this.msgIv = msgIv;
    this.nameBrandTv = nameBrandTv;
    this.nameTv = nameTv;
    this.newIv = newIv;
    this.priceTv = priceTv;
    this.tag1Tv = tag1Tv;
    this.tag2Tv = tag2Tv;
    this.tag3Tv = tag3Tv;
    this.zoneTv = zoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTakeLookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTakeLookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view as the layout root, which bind needs. When
    // attaching is requested, it is done by the addView call below.
    View root = inflater.inflate(R.layout.adapter_take_look_item, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTakeLookItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id, from agent_iv to zone_tv. If several ids are
      // missing, only the first in that order appears in the message.
      id = R.id.agent_iv;
      ImageView agentIv = rootView.findViewById(id);
      if (agentIv == null) {
        break missingId;
      }

      id = R.id.agent_label1_tv;
      TextView agentLabel1Tv = rootView.findViewById(id);
      if (agentLabel1Tv == null) {
        break missingId;
      }

      id = R.id.agent_label2_tv;
      TextView agentLabel2Tv = rootView.findViewById(id);
      if (agentLabel2Tv == null) {
        break missingId;
      }

      id = R.id.agent_label3_tv;
      TextView agentLabel3Tv = rootView.findViewById(id);
      if (agentLabel3Tv == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.call_iv;
      ImageView callIv = rootView.findViewById(id);
      if (callIv == null) {
        break missingId;
      }

      // date_tv is searched only inside this root, so the same id used in other layouts does not
      // clash with it.
      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.msg_iv;
      ImageView msgIv = rootView.findViewById(id);
      if (msgIv == null) {
        break missingId;
      }

      id = R.id.name_brand_tv;
      TextView nameBrandTv = rootView.findViewById(id);
      if (nameBrandTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // findViewById returns a generic type, so a view under new_iv that is not an ImageView fails
      // here with ClassCastException rather than producing a null.
      id = R.id.new_iv;
      ImageView newIv = rootView.findViewById(id);
      if (newIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tag1_tv;
      TextView tag1Tv = rootView.findViewById(id);
      if (tag1Tv == null) {
        break missingId;
      }

      id = R.id.tag2_tv;
      TextView tag2Tv = rootView.findViewById(id);
      if (tag2Tv == null) {
        break missingId;
      }

      id = R.id.tag3_tv;
      TextView tag3Tv = rootView.findViewById(id);
      if (tag3Tv == null) {
        break missingId;
      }

      id = R.id.zone_tv;
      TextView zoneTv = rootView.findViewById(id);
      if (zoneTv == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new AdapterTakeLookItemBinding((LinearLayout) rootView, agentIv, agentLabel1Tv,
          agentLabel2Tv, agentLabel3Tv, areaTv, callIv, dateTv, imageIv, msgIv, nameBrandTv, nameTv,
          newIv, priceTv, tag1Tv, tag2Tv, tag3Tv, zoneTv);
    }
    // id still holds the value from the lookup that failed, so the message reports that entry's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
