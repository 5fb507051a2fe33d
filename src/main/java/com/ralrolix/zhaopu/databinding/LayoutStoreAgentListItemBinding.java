/*
 * Binds an agent list item laid out in a ConstraintLayout, exposing a head image container, the
 * head image, message and phone icons, and four text views for name, info and tags. Both inflate
 * overloads build the view and pass it to bind, which finds the eight children by id in a fixed
 * order. Any missing child stops the binding with an exception naming that id, so a built binding
 * always holds all eight views as non-null fields. The fields are final, so each binding keeps the
 * same views for its whole life.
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

public final class LayoutStoreAgentListItemBinding implements ViewBinding {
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

  private LayoutStoreAgentListItemBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the ConstraintLayout root that bind cast; this is the view to attach to a list or
    // parent.
    return rootView;
  }

  @NonNull
  public static LayoutStoreAgentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreAgentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater give the root layout params matching
    // that parent, while the flag below decides whether it is added. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_store_agent_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreAgentListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with the id last looked up.
    int id;
    // The eight lookups run in order and each sets id first, so the error names the first absent
    // view. For example, if img_phone_contact is missing, the head container, head image and
    // message icon were already found, the name and tag views are never looked up, and the message
    // names img_phone_contact.
    missingId: {
      id = R.id.img_agent_head_container;
      // The head container and the head image are looked up separately, since findViewById
      // searches the whole subtree under the root and not only its direct children.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // children were found.
      return new LayoutStoreAgentListItemBinding((ConstraintLayout) rootView, imgAgentHeadContainer,
          imgAgentItemHead, imgMessageContact, imgPhoneContact, tvAgentLevelTag, tvAgentName,
          tvAgentSimpleInfo, tvAgentYearTag);
    }
    // Converts the failing id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
