/*
 * Gives typed access to the seven child views of the adapter_carefully_choosen_item layout, whose
 * root is a LinearLayout. Both inflate overloads turn the layout into a view tree and pass it to
 * bind, which looks up every required child by id and throws on the first one absent. bind also
 * works on a tree inflated elsewhere. All references are final, so an instance stays tied to the
 * one tree it was built from.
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

public final class AdapterCarefullyChoosenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView newIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tag1Tv;

  @NonNull
  public final TextView tag2Tv;

  @NonNull
  public final TextView zoneTv;

  private AdapterCarefullyChoosenItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaTv, @NonNull TextView nameTv, @NonNull ImageView newIv,
      @NonNull TextView priceTv, @NonNull TextView tag1Tv, @NonNull TextView tag2Tv,
      @NonNull TextView zoneTv) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.nameTv = nameTv;
    this.newIv = newIv;
    this.priceTv = priceTv;
    this.tag1Tv = tag1Tv;
    this.tag2Tv = tag2Tv;
    this.zoneTv = zoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCarefullyChoosenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without layout params until something adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCarefullyChoosenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the root rather than the parent; the
    // parent is passed only so that matching layout params are built.
    View root = inflater.inflate(R.layout.adapter_carefully_choosen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCarefullyChoosenItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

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

      id = R.id.zone_tv;
      TextView zoneTv = rootView.findViewById(id);
      if (zoneTv == null) {
        break missingId;
      }

      // The cast comes after all seven lookups succeed, so a root of another type fails here with
      // ClassCastException.
      return new AdapterCarefullyChoosenItemBinding((LinearLayout) rootView, areaTv, nameTv, newIv,
          priceTv, tag1Tv, tag2Tv, zoneTv);
    }
    // Example: if new_iv is absent, area_tv and name_tv are found and id is left at R.id.new_iv,
    // so the four later ids are never searched. The message then names the view in the form
    // package:id/new_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
