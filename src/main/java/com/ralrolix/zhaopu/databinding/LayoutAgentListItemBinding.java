/*
 * Binds the layout_agent_list_item layout, a ConstraintLayout root with ten children found by id,
 * into one object with a field per view. Both inflate overloads reach bind, which checks the
 * children in a fixed order and either returns the complete binding or throws, naming the first
 * missing id. The root is exposed twice, through getRoot and through rootAgentContainer, and both
 * refer to the same ConstraintLayout.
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

public final class LayoutAgentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agentStore;

  @NonNull
  public final SCardView imgAgentHeadContainer;

  @NonNull
  public final RoundedImageView imgAgentItemHead;

  @NonNull
  public final ImageView imgAgentTag;

  @NonNull
  public final TextView imgMessageContact;

  @NonNull
  public final TextView imgPhoneContact;

  /**
   * This is the same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootAgentContainer;

  @NonNull
  public final TextView tvAgentLevelTag;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentSimpleInfo;

  @NonNull
  public final TextView tvAgentYearTag;

  private LayoutAgentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agentStore, @NonNull SCardView imgAgentHeadContainer,
      @NonNull RoundedImageView imgAgentItemHead, @NonNull ImageView imgAgentTag,
      @NonNull TextView imgMessageContact, @NonNull TextView imgPhoneContact,
      @NonNull ConstraintLayout rootAgentContainer, @NonNull TextView tvAgentLevelTag,
      @NonNull TextView tvAgentName, @NonNull TextView tvAgentSimpleInfo,
      @NonNull TextView tvAgentYearTag) {
    this.rootView = rootView;
    this.agentStore = agentStore;
    this.imgAgentHeadContainer = imgAgentHeadContainer;
    this.imgAgentItemHead = imgAgentItemHead;
    this.imgAgentTag = imgAgentTag;
    this.imgMessageContact = imgMessageContact;
    this.imgPhoneContact = imgPhoneContact;
    this.rootAgentContainer = rootAgentContainer;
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
  public static LayoutAgentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root its layout params but returns the
    // inflated root itself, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_agent_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAgentListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.agent_store;
      // findViewById checks the root and then its descendants and returns the first match, so an
      // id that appears twice resolves to whichever view comes first in the tree.
      TextView agentStore = rootView.findViewById(id);
      if (agentStore == null) {
        break missingId;
      }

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

      id = R.id.img_agent_tag;
      ImageView imgAgentTag = rootView.findViewById(id);
      if (imgAgentTag == null) {
        break missingId;
      }

      id = R.id.img_message_contact;
      TextView imgMessageContact = rootView.findViewById(id);
      if (imgMessageContact == null) {
        break missingId;
      }

      id = R.id.img_phone_contact;
      TextView imgPhoneContact = rootView.findViewById(id);
      if (imgPhoneContact == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root itself; id keeps its previous value
      // here but is reassigned before the next check, so a later failure still reports the right
      // name.
      ConstraintLayout rootAgentContainer = (ConstraintLayout) rootView;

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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, which is
      // separate from the missing-view path.
      return new LayoutAgentListItemBinding((ConstraintLayout) rootView, agentStore,
          imgAgentHeadContainer, imgAgentItemHead, imgAgentTag, imgMessageContact,
          imgPhoneContact, rootAgentContainer, tvAgentLevelTag, tvAgentName, tvAgentSimpleInfo,
          tvAgentYearTag);
    }
    // For example, if every view up to img_phone_contact is found but tv_agent_level_tag is not,
    // id still holds R.id.tv_agent_level_tag and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
