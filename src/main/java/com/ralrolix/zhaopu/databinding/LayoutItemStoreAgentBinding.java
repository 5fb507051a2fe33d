/*
 * Gives typed access to the views of the layout_item_store_agent layout under a ConstraintLayout
 * root: a RoundedImageView, two ImageButtons, a RecyclerView and two TextViews. Both inflate
 * overloads funnel into bind, which resolves the six children by id in declaration order. The
 * holder is built only if none is missing; otherwise bind throws NullPointerException with the
 * first missing resource name.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class LayoutItemStoreAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RoundedImageView from the com.ralrolix.zhaopu.roundedimageview package. bind finds it
   * through the generic findViewById, so a view with this id but of another class fails at the
   * assignment with ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgAgentHeadContainer;

  /**
   * The holder attaches no click listeners to either button; callers set them on these fields.
   */
  @NonNull
  public final ImageButton imgMessageContact;

  @NonNull
  public final ImageButton imgPhoneContact;

  @NonNull
  public final RecyclerView recyclerAgentTag;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentSimpleInfo;

  private LayoutItemStoreAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgAgentHeadContainer, @NonNull ImageButton imgMessageContact,
      @NonNull ImageButton imgPhoneContact, @NonNull RecyclerView recyclerAgentTag,
      @NonNull TextView tvAgentName, @NonNull TextView tvAgentSimpleInfo) {
    this.rootView = rootView;
    this.imgAgentHeadContainer = imgAgentHeadContainer;
    this.imgMessageContact = imgMessageContact;
    this.imgPhoneContact = imgPhoneContact;
    this.recyclerAgentTag = recyclerAgentTag;
    this.tvAgentName = tvAgentName;
    this.tvAgentSimpleInfo = tvAgentSimpleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoreAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach. When attachToParent is true, the root is added with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static LayoutItemStoreAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_store_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoreAgentBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one id variable. For example, if img_phone_contact is absent, id equals
    // that id at the break and the two views already found are discarded.
    missingId: {
      id = R.id.img_agent_head_container;
      RoundedImageView imgAgentHeadContainer = rootView.findViewById(id);
      if (imgAgentHeadContainer == null) {
        break missingId;
      }

      id = R.id.img_message_contact;
      ImageButton imgMessageContact = rootView.findViewById(id);
      if (imgMessageContact == null) {
        break missingId;
      }

      id = R.id.img_phone_contact;
      ImageButton imgPhoneContact = rootView.findViewById(id);
      if (imgPhoneContact == null) {
        break missingId;
      }

      id = R.id.recycler_agent_tag;
      RecyclerView recyclerAgentTag = rootView.findViewById(id);
      if (recyclerAgentTag == null) {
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

      // The cast to ConstraintLayout succeeds only if the layout's root element is that class or a
      // subclass.
      return new LayoutItemStoreAgentBinding((ConstraintLayout) rootView, imgAgentHeadContainer,
          imgMessageContact, imgPhoneContact, recyclerAgentTag, tvAgentName, tvAgentSimpleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
