/*
 * Wraps the activity_suggest layout with final, non-null references to ten views: image views,
 * text views, an EditText and several layout containers. inflate builds the tree from the layout
 * resource and passes it to bind. bind finds each view by ID in a fixed order and constructs the
 * binding only when all of them are present. A missing view ends bind with a NullPointerException
 * naming its resource, so code using the fields never has to null-check them.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout emptyLin;

  @NonNull
  public final RelativeLayout haveImageLin;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final RelativeLayout imgAdd;

  @NonNull
  public final TextView tipTv;

  /**
   * Private, with bind as its only caller, so every view argument has already passed a null check.
   */
  private ActivitySuggestBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIv,
      @NonNull TextView countTv, @NonNull ImageView deleteIv, @NonNull TextView descTv,
      @NonNull EditText editText, @NonNull LinearLayout emptyLin,
      @NonNull RelativeLayout haveImageLin, @NonNull ImageView imageIv,
      @NonNull RelativeLayout imgAdd, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.countTv = countTv;
    this.deleteIv = deleteIv;
    this.descTv = descTv;
    this.editText = editText;
    this.emptyLin = emptyLin;
    this.haveImageLin = haveImageLin;
    this.imageIv = imageIv;
    this.imgAdd = imgAdd;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation and, when attachToParent is true, as
   * the target of addView, which then requires it to be non-null.
   */
  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the labeled block can report which one
    // failed.
    int id;
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = rootView.findViewById(id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      // This ID is camel-case, unlike the others, but the lookup and null check work the same way.
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.empty_lin;
      LinearLayout emptyLin = rootView.findViewById(id);
      if (emptyLin == null) {
        break missingId;
      }

      id = R.id.have_image_lin;
      RelativeLayout haveImageLin = rootView.findViewById(id);
      if (haveImageLin == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.img_add;
      RelativeLayout imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point. The cast requires the root of activity_suggest to
      // be a LinearLayout.
      return new ActivitySuggestBinding((LinearLayout) rootView, addIv, countTv, deleteIv, descTv,
          editText, emptyLin, haveImageLin, imageIv, imgAdd, tipTv);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // tip_tv alone is absent, id is R.id.tip_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
