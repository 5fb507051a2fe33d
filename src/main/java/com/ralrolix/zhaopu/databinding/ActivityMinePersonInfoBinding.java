/*
 * Binds the activity_mine_person_info layout, a LinearLayout root with twelve required children:
 * image views, text views, a nested LinearLayout and a RoundedImageView from the app's own
 * package. The inflate methods produce the view tree and pass its root to bind, which resolves
 * every child by id before any holder is made. If one lookup fails, no holder is returned and a
 * NullPointerException names the first missing id; otherwise every final field refers to a found
 * view. getRoot returns the root for use as the screen content.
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
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

/**
 * 个人信息
 */
public final class ActivityMinePersonInfoBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView birthdayRightIv;

  @NonNull
  public final TextView birthdayRightTv;

  @NonNull
  public final TextView cancelAccountRightTv;

  @NonNull
  public final TextView cancelBindRightTv;

  /**
   * A LinearLayout inside the LinearLayout root; it is a separate field from rootView, and getRoot
   * never returns it.
   */
  @NonNull
  public final LinearLayout headLin;

  /**
   * Typed as the app's RoundedImageView, so the view with id image_iv must be that class or a
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final RoundedImageView imageIv;

  @NonNull
  public final TextView imageRightTv;

  @NonNull
  public final TextView nameRightTv;

  @NonNull
  public final TextView passwordRightTv;

  @NonNull
  public final ImageView sexRightIv;

  @NonNull
  public final TextView sexRightTv;

  @NonNull
  public final TextView wxNickName;

  /**
   * Called only from bind after all twelve lookups return non-null; the argument order must match
   * the field list.
   */
  private ActivityMinePersonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView birthdayRightIv, @NonNull TextView birthdayRightTv,
      @NonNull TextView cancelAccountRightTv, @NonNull TextView cancelBindRightTv,
      @NonNull LinearLayout headLin, @NonNull RoundedImageView imageIv,
      @NonNull TextView imageRightTv, @NonNull TextView nameRightTv,
      @NonNull TextView passwordRightTv, @NonNull ImageView sexRightIv,
      @NonNull TextView sexRightTv, @NonNull TextView wxNickName) {
    this.rootView = rootView;
    this.birthdayRightIv = birthdayRightIv;
    this.birthdayRightTv = birthdayRightTv;
    this.cancelAccountRightTv = cancelAccountRightTv;
    this.cancelBindRightTv = cancelBindRightTv;
    this.headLin = headLin;
    this.imageIv = imageIv;
    this.imageRightTv = imageRightTv;
    this.nameRightTv = nameRightTv;
    this.passwordRightTv = passwordRightTv;
    this.sexRightIv = sexRightIv;
    this.sexRightTv = sexRightTv;
    this.wxNickName = wxNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make layout params for the root; attaching is false
    // here so the call returns the layout root, and attaching is done by addView if asked.
    View root = inflater.inflate(R.layout.activity_mine_person_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePersonInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The twelve lookups run from birthday_right_iv to wx_nick_name; if both head_lin and
    // sex_right_tv are missing, head_lin is reported because the block is left there first.
    missingId: {
      id = R.id.birthday_right_iv;
      ImageView birthdayRightIv = rootView.findViewById(id);
      if (birthdayRightIv == null) {
        break missingId;
      }

      id = R.id.birthday_right_tv;
      TextView birthdayRightTv = rootView.findViewById(id);
      if (birthdayRightTv == null) {
        break missingId;
      }

      id = R.id.cancel_account_right_tv;
      TextView cancelAccountRightTv = rootView.findViewById(id);
      if (cancelAccountRightTv == null) {
        break missingId;
      }

      id = R.id.cancel_bind_right_tv;
      TextView cancelBindRightTv = rootView.findViewById(id);
      if (cancelBindRightTv == null) {
        break missingId;
      }

      id = R.id.head_lin;
      LinearLayout headLin = rootView.findViewById(id);
      if (headLin == null) {
        break missingId;
      }

      id = R.id.image_iv;
      // findViewById is generic, so a view of an unrelated class under this id would fail with
      // ClassCastException rather than return null.
      RoundedImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.image_right_tv;
      TextView imageRightTv = rootView.findViewById(id);
      if (imageRightTv == null) {
        break missingId;
      }

      id = R.id.name_right_tv;
      TextView nameRightTv = rootView.findViewById(id);
      if (nameRightTv == null) {
        break missingId;
      }

      id = R.id.password_right_tv;
      TextView passwordRightTv = rootView.findViewById(id);
      if (passwordRightTv == null) {
        break missingId;
      }

      id = R.id.sex_right_iv;
      ImageView sexRightIv = rootView.findViewById(id);
      if (sexRightIv == null) {
        break missingId;
      }

      id = R.id.sex_right_tv;
      TextView sexRightTv = rootView.findViewById(id);
      if (sexRightTv == null) {
        break missingId;
      }

      id = R.id.wx_nick_name;
      TextView wxNickName = rootView.findViewById(id);
      if (wxNickName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here even when
      // all children are present.
      return new ActivityMinePersonInfoBinding((LinearLayout) rootView, birthdayRightIv,
          birthdayRightTv, cancelAccountRightTv, cancelBindRightTv, headLin, imageIv, imageRightTv,
          nameRightTv, passwordRightTv, sexRightIv, sexRightTv, wxNickName);
    }
    // Resolves the int id to its package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
