/*
 * Finds the views of the fragment_my layout once and keeps them as typed fields, so callers reach
 * each widget without repeating lookups. Both inflate overloads inflate the layout and pass the
 * new root to bind. bind looks up each required id in a fixed order and stops at the first id
 * absent from the tree. When every lookup succeeds, bind hands all the views to the private
 * constructor, which only stores them; otherwise it throws a NullPointerException naming the
 * missing id. The layout's root must be a NestedScrollView, because bind casts it to that type.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meetsl.scardview.SCardView;
import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

/**
 * Every field is final and is assigned exactly once in the private constructor. Instances
 * therefore come only from bind, either directly or through one of the inflate overloads.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. It is the same object as
   * customScrollView, because bind passes the one cast root view for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView agentAeraTv;

  @NonNull
  public final TextView agentCodeTv;

  @NonNull
  public final TextView agentCopyCodeTv;

  @NonNull
  public final RelativeLayout agentLin;

  @NonNull
  public final TextView agentTipTv;

  @NonNull
  public final TextView agentTv;

  @NonNull
  public final TextView appShareTv;

  @NonNull
  public final TextView chuzuTv;

  /**
   * Not found by id: bind fills it with the root view itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final NestedScrollView customScrollView;

  @NonNull
  public final TextView customShopTv;

  /**
   * Typed only as View, so any widget class carrying the divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout emptyAgentLin;

  @NonNull
  public final TextView guajiaTv;

  @NonNull
  public final LinearLayout haveAgentLin;

  /**
   * The view under head_iv must be this RoundedImageView class or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView headIv;

  @NonNull
  public final ImageView headRightArrow;

  @NonNull
  public final ImageView imgMyTopBg;

  @NonNull
  public final RoundedImageView ivAgentPerson;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final TextView lookRecordTv;

  @NonNull
  public final SCardView myBrowseCard;

  @NonNull
  public final TextView myBrowseTv;

  @NonNull
  public final TextView myCallTv;

  @NonNull
  public final TextView myDealTv;

  @NonNull
  public final RelativeLayout myRel;

  @NonNull
  public final TextView mySuggestTv;

  @NonNull
  public final SCardView myToolLin;

  @NonNull
  public final SCardView personLin;

  @NonNull
  public final RelativeLayout rlUserContent;

  @NonNull
  public final TextView scanTv;

  @NonNull
  public final TextView sellTv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout unbindLin;

  @NonNull
  public final TextView unbindTv;

  @NonNull
  public final TextView weituoTv;

  /**
   * Only stores references, with no checks; bind has already rejected every null before calling
   * it. Many neighbouring parameters share a type, so swapping two arguments here or in the call
   * in bind would still compile but wire fields to the wrong widgets.
   */
  private FragmentMyBinding(@NonNull NestedScrollView rootView, @NonNull TextView agentAeraTv,
      @NonNull TextView agentCodeTv, @NonNull TextView agentCopyCodeTv,
      @NonNull RelativeLayout agentLin, @NonNull TextView agentTipTv, @NonNull TextView agentTv,
      @NonNull TextView appShareTv, @NonNull TextView chuzuTv, @NonNull NestedScrollView customScrollView,
      @NonNull TextView customShopTv, @NonNull View divider, @NonNull RelativeLayout emptyAgentLin,
      @NonNull TextView guajiaTv, @NonNull LinearLayout haveAgentLin,
      @NonNull RoundedImageView headIv, @NonNull ImageView headRightArrow,
      @NonNull ImageView imgMyTopBg, @NonNull RoundedImageView ivAgentPerson,
      @NonNull ImageView ivCall, @NonNull ImageView ivMsg, @NonNull ImageView ivSet,
      @NonNull TextView lookRecordTv, @NonNull SCardView myBrowseCard, @NonNull TextView myBrowseTv,
      @NonNull TextView myCallTv, @NonNull TextView myDealTv, @NonNull RelativeLayout myRel,
      @NonNull TextView mySuggestTv, @NonNull SCardView myToolLin, @NonNull SCardView personLin,
      @NonNull RelativeLayout rlUserContent, @NonNull TextView scanTv, @NonNull TextView sellTv,
      @NonNull TextView tvName, @NonNull LinearLayout unbindLin, @NonNull TextView unbindTv,
      @NonNull TextView weituoTv) {
    this.rootView = rootView;
    this.agentAeraTv = agentAeraTv;
    this.agentCodeTv = agentCodeTv;
    this.agentCopyCodeTv = agentCopyCodeTv;
    this.agentLin = agentLin;
    this.agentTipTv = agentTipTv;
    this.agentTv = agentTv;
    this.appShareTv = appShareTv;
    this.chuzuTv = chuzuTv;
    this.customScrollView = customScrollView;
    this.customShopTv = customShopTv;
    this.divider = divider;
    this.emptyAgentLin = emptyAgentLin;
    this.guajiaTv = guajiaTv;
    this.haveAgentLin = haveAgentLin;
    this.headIv = headIv;
    this.headRightArrow = headRightArrow;
    this.imgMyTopBg = imgMyTopBg;
    this.ivAgentPerson = ivAgentPerson;
    this.ivCall = ivCall;
    this.ivMsg = ivMsg;
    this.ivSet = ivSet;
    this.lookRecordTv = lookRecordTv;
    this.myBrowseCard = myBrowseCard;
    this.myBrowseTv = myBrowseTv;
    this.myCallTv = myCallTv;
    this.myDealTv = myDealTv;
    this.myRel = myRel;
    this.mySuggestTv = mySuggestTv;
    this.myToolLin = myToolLin;
    this.personLin = personLin;
    this.rlUserContent = rlUserContent;
    this.scanTv = scanTv;
    this.sellTv = sellTv;
    this.tvName = tvName;
    this.unbindLin = unbindLin;
    this.unbindTv = unbindTv;
    this.weituoTv = weituoTv;
  }

  /**
   * Narrows the View type declared by ViewBinding to NestedScrollView, so callers can use
   * scroll-view methods on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a container, the inflater cannot build
   * layout params for the root from the root's layout_ attributes.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree for fragment_my and binds it; attachToParent decides whether the new root
   * is also added to parent.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the new root itself. With true it would
    // return parent instead, and bind would search from the wrong view. parent is still supplied
    // so the root gets layout params that match that container.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a NestedScrollView containing the listed ids. findViewById
   * searches the root and all its descendants, so each view may sit at any depth.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Every null check inside breaks out of this labeled block, and only the return at its end
    // leaves the method normally. The code after the block therefore runs only when a view is
    // missing.
    missingId: {
      // id is written before each lookup so that, at a break, it holds the id that was not found.
      // For example, if agent_aera_tv is present but agent_code_tv is absent, id is
      // R.id.agent_code_tv when the break runs, and the message names that id.
      id = R.id.agent_aera_tv;
      // findViewById is generic, so its result is cast to the declared type at this assignment. A
      // view with this id but an unrelated class throws ClassCastException here instead of
      // reaching the missing-id path.
      TextView agentAeraTv = rootView.findViewById(id);
      if (agentAeraTv == null) {
        break missingId;
      }

      id = R.id.agent_code_tv;
      TextView agentCodeTv = rootView.findViewById(id);
      if (agentCodeTv == null) {
        break missingId;
      }

      id = R.id.agent_copy_code_tv;
      TextView agentCopyCodeTv = rootView.findViewById(id);
      if (agentCopyCodeTv == null) {
        break missingId;
      }

      id = R.id.agent_lin;
      RelativeLayout agentLin = rootView.findViewById(id);
      if (agentLin == null) {
        break missingId;
      }

      id = R.id.agent_tip_tv;
      TextView agentTipTv = rootView.findViewById(id);
      if (agentTipTv == null) {
        break missingId;
      }

      id = R.id.agent_tv;
      TextView agentTv = rootView.findViewById(id);
      if (agentTv == null) {
        break missingId;
      }

      id = R.id.app_share_tv;
      TextView appShareTv = rootView.findViewById(id);
      if (appShareTv == null) {
        break missingId;
      }

      id = R.id.chuzu_tv;
      TextView chuzuTv = rootView.findViewById(id);
      if (chuzuTv == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast, so this step cannot break out of the
      // block. A root of another class throws ClassCastException rather than the missing-id error.
      NestedScrollView customScrollView = (NestedScrollView) rootView;

      id = R.id.custom_shop_tv;
      TextView customShopTv = rootView.findViewById(id);
      if (customShopTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_agent_lin;
      RelativeLayout emptyAgentLin = rootView.findViewById(id);
      if (emptyAgentLin == null) {
        break missingId;
      }

      id = R.id.guajia_tv;
      TextView guajiaTv = rootView.findViewById(id);
      if (guajiaTv == null) {
        break missingId;
      }

      id = R.id.have_agent_lin;
      LinearLayout haveAgentLin = rootView.findViewById(id);
      if (haveAgentLin == null) {
        break missingId;
      }

      id = R.id.head_iv;
      RoundedImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.head_right_arrow;
      ImageView headRightArrow = rootView.findViewById(id);
      if (headRightArrow == null) {
        break missingId;
      }

      id = R.id.img_my_top_bg;
      ImageView imgMyTopBg = rootView.findViewById(id);
      if (imgMyTopBg == null) {
        break missingId;
      }

      id = R.id.iv_agent_person;
      RoundedImageView ivAgentPerson = rootView.findViewById(id);
      if (ivAgentPerson == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.look_record_tv;
      TextView lookRecordTv = rootView.findViewById(id);
      if (lookRecordTv == null) {
        break missingId;
      }

      // SCardView fields follow the same rule as the others: the view under this id must be that
      // class or a subclass, or the assignment throws.
      id = R.id.my_browse_card;
      SCardView myBrowseCard = rootView.findViewById(id);
      if (myBrowseCard == null) {
        break missingId;
      }

      id = R.id.my_browse_tv;
      TextView myBrowseTv = rootView.findViewById(id);
      if (myBrowseTv == null) {
        break missingId;
      }

      id = R.id.my_call_tv;
      TextView myCallTv = rootView.findViewById(id);
      if (myCallTv == null) {
        break missingId;
      }

      id = R.id.my_deal_tv;
      TextView myDealTv = rootView.findViewById(id);
      if (myDealTv == null) {
        break missingId;
      }

      id = R.id.my_rel;
      RelativeLayout myRel = rootView.findViewById(id);
      if (myRel == null) {
        break missingId;
      }

      id = R.id.my_suggest_tv;
      TextView mySuggestTv = rootView.findViewById(id);
      if (mySuggestTv == null) {
        break missingId;
      }

      id = R.id.my_tool_lin;
      SCardView myToolLin = rootView.findViewById(id);
      if (myToolLin == null) {
        break missingId;
      }

      id = R.id.person_lin;
      SCardView personLin = rootView.findViewById(id);
      if (personLin == null) {
        break missingId;
      }

      id = R.id.rl_user_content;
      RelativeLayout rlUserContent = rootView.findViewById(id);
      if (rlUserContent == null) {
        break missingId;
      }

      id = R.id.scan_tv;
      TextView scanTv = rootView.findViewById(id);
      if (scanTv == null) {
        break missingId;
      }

      id = R.id.sell_tv;
      TextView sellTv = rootView.findViewById(id);
      if (sellTv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.unbind_lin;
      LinearLayout unbindLin = rootView.findViewById(id);
      if (unbindLin == null) {
        break missingId;
      }

      id = R.id.unbind_tv;
      TextView unbindTv = rootView.findViewById(id);
      if (unbindTv == null) {
        break missingId;
      }

      id = R.id.weituo_tv;
      TextView weituoTv = rootView.findViewById(id);
      if (weituoTv == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The root is cast again for the
      // rootView argument, so rootView and customScrollView hold the same object.
      return new FragmentMyBinding((NestedScrollView) rootView, agentAeraTv, agentCodeTv,
          agentCopyCodeTv, agentLin, agentTipTv, agentTv, appShareTv, chuzuTv, customScrollView,
          customShopTv, divider, emptyAgentLin, guajiaTv, haveAgentLin, headIv, headRightArrow,
          imgMyTopBg, ivAgentPerson, ivCall, ivMsg, ivSet, lookRecordTv, myBrowseCard, myBrowseTv,
          myCallTv, myDealTv, myRel, mySuggestTv, myToolLin, personLin, rlUserContent, scanTv,
          sellTv, tvName, unbindLin, unbindTv, weituoTv);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the order above, so when several ids are absent, only the first one is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
