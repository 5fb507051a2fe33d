/*
 * Holds typed references to the views of the layout_store_page_agent_list_item layout: a
 * ConstraintLayout root with an SCardView, a RoundedImageView, two ImageViews and four TextViews.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * required child by id and hands them, with the root, to the private constructor. The object only
 * keeps final references, so callers change the views through its public fields and use getRoot
 * for the top view.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meetsl.scardview.SCardView;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class LayoutStorePageAgentListItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SCardView imgAgentHeadContainer;

  @NonNull
  public final RoundedImageView imgAgentItemHead;

  @NonNull
  public final ImageView imgMessageContact;

  @NonNull
  public final ImageView imgPhoneContact;

  @NonNull
  public final TextView tvAgentLevelTag;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentSimpleInfo;

  @NonNull
  public final TextView tvAgentYearTag;

  private LayoutStorePageAgentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SCardView imgAgentHeadContainer, @NonNull RoundedImageView imgAgentItemHead,
      @NonNull ImageView imgMessageContact, @NonNull ImageView imgPhoneContact,
      @NonNull TextView tvAgentLevelTag, @NonNull TextView tvAgentName,
      @NonNull TextView tvAgentSimpleInfo, @NonNull TextView tvAgentYearTag) {
    this.rootView = rootView;
    this.imgAgentHeadContainer = imgAgentHeadContainer;
    this.imgAgentItemHead = imgAgentItemHead;
    this.imgMessageContact = imgMessageContact;
    this.imgPhoneContact = imgPhoneContact;
    this.tvAgentLevelTag = tvAgentLevelTag;
    this.tvAgentName = tvAgentName;
    this.tvAgentSimpleInfo = tvAgentSimpleInfo;
    this.tvAgentYearTag = tvAgentYearTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStorePageAgentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStorePageAgentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root and never the
    // parent. A given parent still supplies layout parameters, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_store_page_agent_list_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStorePageAgentListItemBinding bind(@NonNull View rootView) {
    // Each step stores its id here before searching, so after a break it holds the first view that
    // was not found.
    int id;
    // Lookups run in the order shown and stop at the first miss. A break skips the constructor and
    // falls through to the exception after the block.
    missingId: {
      id = R.id.img_agent_head_container;
      SCardView imgAgentHeadContainer = rootView.findViewById(id);
      if (imgAgentHeadContainer == null) {
        break missingId;
      }

      id = R.id.img_agent_item_head;
      RoundedImageView imgAgentItemHead = rootView.findViewById(id);
      if (imgAgentItemHead == null) {
        break missingId;
      }

      id = R.id.img_message_contact;
      ImageView imgMessageContact = rootView.findViewById(id);
      if (imgMessageContact == null) {
        break missingId;
      }

      id = R.id.img_phone_contact;
      ImageView imgPhoneContact = rootView.findViewById(id);
      if (imgPhoneContact == null) {
        break missingId;
      }

      id = R.id.tv_agent_level_tag;
      TextView tvAgentLevelTag = rootView.findViewById(id);
      if (tvAgentLevelTag == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = rootView.findViewById(id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_agent_simple_info;
      TextView tvAgentSimpleInfo = rootView.findViewById(id);
      if (tvAgentSimpleInfo == null) {
        break missingId;
      }

      id = R.id.tv_agent_year_tag;
      TextView tvAgentYearTag = rootView.findViewById(id);
      if (tvAgentYearTag == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutStorePageAgentListItemBinding((ConstraintLayout) rootView,
          imgAgentHeadContainer, imgAgentItemHead, imgMessageContact, imgPhoneContact,
          tvAgentLevelTag, tvAgentName, tvAgentSimpleInfo, tvAgentYearTag);
    }
    // getResourceName turns the int id into its full resource name, so a missing tv_agent_name
    // gives a message ending in id/tv_agent_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
