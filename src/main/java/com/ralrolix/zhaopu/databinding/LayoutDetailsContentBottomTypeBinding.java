/*
 * Binds layout_details_content_bottom_type, a ConstraintLayout root holding twelve named children,
 * into one object with a final field for each. Both inflate overloads hand the new root to bind,
 * which resolves the twelve ids one after another in field order and either returns the full
 * binding or throws at the first id that is not found. Because the fields are final and set once,
 * a binding keeps pointing at the views it was built from.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutDetailsContentBottomTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the view with id btn_ask_online must be a LinearLayout or a subclass
   * of it.
   */
  @NonNull
  public final LinearLayout btnAskOnline;

  @NonNull
  public final LinearLayout btnAskPhone;

  @NonNull
  public final Button btnHelpMeSale;

  /**
   * A nested ConstraintLayout found by id; it is a different object from rootView even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout clBottomAgent;

  @NonNull
  public final ImageView imgBottomAgent;

  @NonNull
  public final LinearLayout llHelpMeSale;

  @NonNull
  public final LinearLayout llSimilarHouseGroup;

  @NonNull
  public final RecyclerView recyclerSimilarHouses;

  @NonNull
  public final TextView tvBottomAgentName;

  @NonNull
  public final TextView tvHelpTitle;

  @NonNull
  public final TextView tvHelpTitleSub;

  @NonNull
  public final TextView tvTitleSimilarHouse;

  private LayoutDetailsContentBottomTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAskOnline, @NonNull LinearLayout btnAskPhone,
      @NonNull Button btnHelpMeSale, @NonNull ConstraintLayout clBottomAgent,
      @NonNull ImageView imgBottomAgent, @NonNull LinearLayout llHelpMeSale,
      @NonNull LinearLayout llSimilarHouseGroup, @NonNull RecyclerView recyclerSimilarHouses,
      @NonNull TextView tvBottomAgentName, @NonNull TextView tvHelpTitle,
      @NonNull TextView tvHelpTitleSub, @NonNull TextView tvTitleSimilarHouse) {
    this.rootView = rootView;
    this.btnAskOnline = btnAskOnline;
    this.btnAskPhone = btnAskPhone;
    this.btnHelpMeSale = btnHelpMeSale;
    this.clBottomAgent = clBottomAgent;
    this.imgBottomAgent = imgBottomAgent;
    this.llHelpMeSale = llHelpMeSale;
    this.llSimilarHouseGroup = llSimilarHouseGroup;
    this.recyclerSimilarHouses = recyclerSimilarHouses;
    this.tvBottomAgentName = tvBottomAgentName;
    this.tvHelpTitle = tvHelpTitle;
    this.tvHelpTitleSub = tvHelpTitleSub;
    this.tvTitleSimilarHouse = tvTitleSimilarHouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsContentBottomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsContentBottomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind casts to
    // ConstraintLayout; with attach true the parent would come back instead.
    View root = inflater.inflate(R.layout.layout_details_content_bottom_type, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsContentBottomTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.btn_ask_online;
      // Every lookup starts at the root and searches its whole subtree, so a view nested inside
      // one of the inner containers is found without first finding that container.
      LinearLayout btnAskOnline = rootView.findViewById(id);
      if (btnAskOnline == null) {
        break missingId;
      }

      id = R.id.btn_ask_phone;
      LinearLayout btnAskPhone = rootView.findViewById(id);
      if (btnAskPhone == null) {
        break missingId;
      }

      id = R.id.btn_help_me_sale;
      // The assignment casts the generic result to Button; a view with this id of another type
      // throws ClassCastException rather than taking the missing-view path.
      Button btnHelpMeSale = rootView.findViewById(id);
      if (btnHelpMeSale == null) {
        break missingId;
      }

      id = R.id.cl_bottom_agent;
      ConstraintLayout clBottomAgent = rootView.findViewById(id);
      if (clBottomAgent == null) {
        break missingId;
      }

      id = R.id.img_bottom_agent;
      ImageView imgBottomAgent = rootView.findViewById(id);
      if (imgBottomAgent == null) {
        break missingId;
      }

      id = R.id.ll_help_me_sale;
      LinearLayout llHelpMeSale = rootView.findViewById(id);
      if (llHelpMeSale == null) {
        break missingId;
      }

      id = R.id.ll_similar_house_group;
      LinearLayout llSimilarHouseGroup = rootView.findViewById(id);
      if (llSimilarHouseGroup == null) {
        break missingId;
      }

      id = R.id.recycler_similar_houses;
      RecyclerView recyclerSimilarHouses = rootView.findViewById(id);
      if (recyclerSimilarHouses == null) {
        break missingId;
      }

      id = R.id.tv_bottom_agent_name;
      TextView tvBottomAgentName = rootView.findViewById(id);
      if (tvBottomAgentName == null) {
        break missingId;
      }

      id = R.id.tv_help_title;
      TextView tvHelpTitle = rootView.findViewById(id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      id = R.id.tv_help_title_sub;
      TextView tvHelpTitleSub = rootView.findViewById(id);
      if (tvHelpTitleSub == null) {
        break missingId;
      }

      id = R.id.tv_title_similar_house;
      TextView tvTitleSimilarHouse = rootView.findViewById(id);
      if (tvTitleSimilarHouse == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the arguments must follow the constructor's
      // parameter order, because several share a type and a swap would still compile.
      return new LayoutDetailsContentBottomTypeBinding((ConstraintLayout) rootView, btnAskOnline,
          btnAskPhone, btnHelpMeSale, clBottomAgent, imgBottomAgent, llHelpMeSale,
          llSimilarHouseGroup, recyclerSimilarHouses, tvBottomAgentName, tvHelpTitle,
          tvHelpTitleSub, tvTitleSimilarHouse);
    }
    // For example, with the first eight views present and tv_bottom_agent_name missing, the block
    // breaks while id is R.id.tv_bottom_agent_name, and getResourceName turns that id into the
    // name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
