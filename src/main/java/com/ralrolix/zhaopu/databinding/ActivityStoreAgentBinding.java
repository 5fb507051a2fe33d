/*
 * Holds typed references to every required view of the activity_store_agent layout: app bar, card,
 * refresh container, recycler, image and text views under a LinearLayout root. Both inflate
 * overloads end in bind, which resolves each id in a fixed order and stops at the first view that
 * is absent. If none is absent, bind hands all of them to the private constructor. The binding
 * keeps no other state and its fields are set once, so a newly inflated tree needs a new binding
 * from bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.meetsl.scardview.SCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class ActivityStoreAgentBinding implements ViewBinding {
  /**
   * Top element of the tree. getRoot exposes it, and bind casts the given root to LinearLayout
   * only after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutInAgents;

  @NonNull
  public final LinearLayout btnAskOnline;

  @NonNull
  public final LinearLayout btnAskPhone;

  @NonNull
  public final ConstraintLayout clBottomAgent;

  /**
   * Project image view type; the element under img_avatar_in_agent must be assignable to it, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgAvatarInAgent;

  @NonNull
  public final ImageView imgBottomAgent;

  @NonNull
  public final ImageView imgLocIcon;

  @NonNull
  public final ImageView imgMyTopBg;

  /**
   * Looked up under ll_333 and, like every other field, treated as required by bind.
   */
  @NonNull
  public final LinearLayout ll333;

  @NonNull
  public final LinearLayout llStoreAgentTagContainer;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerTagsInStoreAgents;

  /**
   * Typed as the androidx.appcompat Toolbar. A platform android.widget.Toolbar under
   * rl_top_action_bar would fail the cast in bind, because the two classes are unrelated.
   */
  @NonNull
  public final Toolbar rlTopActionBar;

  /**
   * Card view from an external library, looked up under sc_agents_info; bind needs the element
   * there to be of this type.
   */
  @NonNull
  public final SCardView scAgentsInfo;

  /**
   * Refresh container from an external library that wraps scrolling content; its refresh behavior
   * is set up outside this class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAgentLevelTag;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentScore;

  @NonNull
  public final TextView tvAgentSelfIntroduce;

  @NonNull
  public final TextView tvAgentSeverYears;

  @NonNull
  public final TextView tvAgentYearTag;

  @NonNull
  public final TextView tvBottomAgentName;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreAgentTitleName;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Called only from bind once every lookup has returned non-null, so each field below holds a
   * real view from the same tree as rootView.
   */
  private ActivityStoreAgentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutInAgents, @NonNull LinearLayout btnAskOnline,
      @NonNull LinearLayout btnAskPhone, @NonNull ConstraintLayout clBottomAgent,
      @NonNull RoundedImageView imgAvatarInAgent, @NonNull ImageView imgBottomAgent,
      @NonNull ImageView imgLocIcon, @NonNull ImageView imgMyTopBg, @NonNull LinearLayout ll333,
      @NonNull LinearLayout llStoreAgentTagContainer, @NonNull RecyclerView recyclerContent,
      @NonNull RecyclerView recyclerTagsInStoreAgents, @NonNull Toolbar rlTopActionBar,
      @NonNull SCardView scAgentsInfo, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAgentLevelTag, @NonNull TextView tvAgentName,
      @NonNull TextView tvAgentScore, @NonNull TextView tvAgentSelfIntroduce,
      @NonNull TextView tvAgentSeverYears, @NonNull TextView tvAgentYearTag,
      @NonNull TextView tvBottomAgentName, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreAgentTitleName, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.appBarLayoutInAgents = appBarLayoutInAgents;
    this.btnAskOnline = btnAskOnline;
    this.btnAskPhone = btnAskPhone;
    this.clBottomAgent = clBottomAgent;
    this.imgAvatarInAgent = imgAvatarInAgent;
    this.imgBottomAgent = imgBottomAgent;
    this.imgLocIcon = imgLocIcon;
    this.imgMyTopBg = imgMyTopBg;
    this.ll333 = ll333;
    this.llStoreAgentTagContainer = llStoreAgentTagContainer;
    this.recyclerContent = recyclerContent;
    this.recyclerTagsInStoreAgents = recyclerTagsInStoreAgents;
    this.rlTopActionBar = rlTopActionBar;
    this.scAgentsInfo = scAgentsInfo;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAgentLevelTag = tvAgentLevelTag;
    this.tvAgentName = tvAgentName;
    this.tvAgentScore = tvAgentScore;
    this.tvAgentSelfIntroduce = tvAgentSelfIntroduce;
    this.tvAgentSeverYears = tvAgentSeverYears;
    this.tvAgentYearTag = tvAgentYearTag;
    this.tvBottomAgentName = tvBottomAgentName;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreAgentTitleName = tvStoreAgentTitleName;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root exactly as bind received it, after the LinearLayout cast.
    return rootView;
  }

  @NonNull
  public static ActivityStoreAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false keeps the LayoutParams that parent would produce, yet
    // returns the inflated root itself, which is the view bind must search.
    View root = inflater.inflate(R.layout.activity_store_agent, parent, false);
    if (attachToParent) {
      // Attaching by hand means a true attachToParent needs a non-null parent; otherwise this
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreAgentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups follow field order, so only the first absent view is reported. For example, if
    // tv_agent_name and tv_store_name are both missing, the message names tv_agent_name. Once that
    // one is restored, the next bind reports tv_store_name.
    missingId: {
      id = R.id.app_bar_layout_in_agents;
      // findViewById searches the whole subtree under rootView. The assignment casts to the
      // declared type, so an element with the right id but the wrong class throws
      // ClassCastException rather than taking the break below.
      AppBarLayout appBarLayoutInAgents = rootView.findViewById(id);
      if (appBarLayoutInAgents == null) {
        break missingId;
      }

      id = R.id.btn_ask_online;
      LinearLayout btnAskOnline = rootView.findViewById(id);
      if (btnAskOnline == null) {
        break missingId;
      }

      id = R.id.btn_ask_phone;
      LinearLayout btnAskPhone = rootView.findViewById(id);
      if (btnAskPhone == null) {
        break missingId;
      }

      id = R.id.cl_bottom_agent;
      ConstraintLayout clBottomAgent = rootView.findViewById(id);
      if (clBottomAgent == null) {
        break missingId;
      }

      id = R.id.img_avatar_in_agent;
      RoundedImageView imgAvatarInAgent = rootView.findViewById(id);
      if (imgAvatarInAgent == null) {
        break missingId;
      }

      id = R.id.img_bottom_agent;
      ImageView imgBottomAgent = rootView.findViewById(id);
      if (imgBottomAgent == null) {
        break missingId;
      }

      id = R.id.img_loc_icon;
      ImageView imgLocIcon = rootView.findViewById(id);
      if (imgLocIcon == null) {
        break missingId;
      }

      id = R.id.img_my_top_bg;
      ImageView imgMyTopBg = rootView.findViewById(id);
      if (imgMyTopBg == null) {
        break missingId;
      }

      id = R.id.ll_333;
      LinearLayout ll333 = rootView.findViewById(id);
      if (ll333 == null) {
        break missingId;
      }

      id = R.id.ll_store_agent_tag_container;
      LinearLayout llStoreAgentTagContainer = rootView.findViewById(id);
      if (llStoreAgentTagContainer == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = rootView.findViewById(id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recycler_tags_in_store_agents;
      RecyclerView recyclerTagsInStoreAgents = rootView.findViewById(id);
      if (recyclerTagsInStoreAgents == null) {
        break missingId;
      }

      id = R.id.rl_top_action_bar;
      Toolbar rlTopActionBar = rootView.findViewById(id);
      if (rlTopActionBar == null) {
        break missingId;
      }

      id = R.id.sc_agents_info;
      SCardView scAgentsInfo = rootView.findViewById(id);
      if (scAgentsInfo == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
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

      id = R.id.tv_agent_score;
      TextView tvAgentScore = rootView.findViewById(id);
      if (tvAgentScore == null) {
        break missingId;
      }

      id = R.id.tv_agent_self_introduce;
      TextView tvAgentSelfIntroduce = rootView.findViewById(id);
      if (tvAgentSelfIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_agent_sever_years;
      TextView tvAgentSeverYears = rootView.findViewById(id);
      if (tvAgentSeverYears == null) {
        break missingId;
      }

      id = R.id.tv_agent_year_tag;
      TextView tvAgentYearTag = rootView.findViewById(id);
      if (tvAgentYearTag == null) {
        break missingId;
      }

      id = R.id.tv_bottom_agent_name;
      TextView tvBottomAgentName = rootView.findViewById(id);
      if (tvBottomAgentName == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_agent_title_name;
      TextView tvStoreAgentTitleName = rootView.findViewById(id);
      if (tvStoreAgentTitleName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all of the lookups above found a view; the cast of rootView happens
      // here, last.
      return new ActivityStoreAgentBinding((LinearLayout) rootView, appBarLayoutInAgents,
          btnAskOnline, btnAskPhone, clBottomAgent, imgAvatarInAgent, imgBottomAgent, imgLocIcon,
          imgMyTopBg, ll333, llStoreAgentTagContainer, recyclerContent, recyclerTagsInStoreAgents,
          rlTopActionBar, scAgentsInfo, smartRefreshLayout, tvAgentLevelTag, tvAgentName,
          tvAgentScore, tvAgentSelfIntroduce, tvAgentSeverYears, tvAgentYearTag, tvBottomAgentName,
          tvStoreAddress, tvStoreAgentTitleName, tvStoreName);
    }
    // getResourceName maps the id held by the first failed lookup to its package:type/entry name.
    // The NullPointerException then carries a readable id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
