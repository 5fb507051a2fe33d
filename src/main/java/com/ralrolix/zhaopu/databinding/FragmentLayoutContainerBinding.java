/*
 * Holds typed references to the fragment_layout_container layout: a NestedScrollView root, a
 * LinearLayout and a set of ViewStub placeholders. inflate inflates the layout and hands the root
 * to bind, which resolves the container and each stub by id and builds the instance, or throws a
 * NullPointerException naming the first id not found. The stub fields keep the ViewStub objects
 * themselves, so inflating any of those placeholders is left to the caller through these fields.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class FragmentLayoutContainerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind also stores the same object in scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Each ViewStub field refers to the stub, not to the layout it inflates; once ViewStub.inflate
   * has run the stub is removed from its parent, so a second inflate on the same field throws
   * IllegalStateException.
   */
  @NonNull
  public final ViewStub viewStubAgentInfo;

  @NonNull
  public final ViewStub viewStubAskInfo;

  @NonNull
  public final ViewStub viewStubBottomAgentAndRecommendInfo;

  @NonNull
  public final ViewStub viewStubEstateBaseInfo;

  @NonNull
  public final ViewStub viewStubFactoryBaseInfo;

  @NonNull
  public final ViewStub viewStubHotSaleInfo;

  @NonNull
  public final ViewStub viewStubHouseInfoMultiMedia;

  @NonNull
  public final ViewStub viewStubHouseInfoSaleNew;

  @NonNull
  public final ViewStub viewStubHouseInfoTop;

  @NonNull
  public final ViewStub viewStubMidHouseAddressInfo;

  @NonNull
  public final ViewStub viewStubPredictCostInfo;

  /**
   * Private, so only bind can create an instance, after all its null checks have passed.
   */
  private FragmentLayoutContainerBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout rootContainer, @NonNull NestedScrollView scrollView,
      @NonNull ViewStub viewStubAgentInfo, @NonNull ViewStub viewStubAskInfo,
      @NonNull ViewStub viewStubBottomAgentAndRecommendInfo,
      @NonNull ViewStub viewStubEstateBaseInfo, @NonNull ViewStub viewStubFactoryBaseInfo,
      @NonNull ViewStub viewStubHotSaleInfo, @NonNull ViewStub viewStubHouseInfoMultiMedia,
      @NonNull ViewStub viewStubHouseInfoSaleNew, @NonNull ViewStub viewStubHouseInfoTop,
      @NonNull ViewStub viewStubMidHouseAddressInfo, @NonNull ViewStub viewStubPredictCostInfo) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.viewStubAgentInfo = viewStubAgentInfo;
    this.viewStubAskInfo = viewStubAskInfo;
    this.viewStubBottomAgentAndRecommendInfo = viewStubBottomAgentAndRecommendInfo;
    this.viewStubEstateBaseInfo = viewStubEstateBaseInfo;
    this.viewStubFactoryBaseInfo = viewStubFactoryBaseInfo;
    this.viewStubHotSaleInfo = viewStubHotSaleInfo;
    this.viewStubHouseInfoMultiMedia = viewStubHouseInfoMultiMedia;
    this.viewStubHouseInfoSaleNew = viewStubHouseInfoSaleNew;
    this.viewStubHouseInfoTop = viewStubHouseInfoTop;
    this.viewStubMidHouseAddressInfo = viewStubMidHouseAddressInfo;
    this.viewStubPredictCostInfo = viewStubPredictCostInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no container to be resolved
   * against.
   */
  @NonNull
  public static FragmentLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching happens in the addView call below, which needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup writes its id first, so a break leaves id naming the view that was missing.
      id = R.id.root_container;
      LinearLayout rootContainer = (LinearLayout) rootView.findViewById(id);
      if (rootContainer == null) {
        break missingId;
      }

      // No lookup: the root is reused and cast, throwing ClassCastException if bind was given
      // anything but a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // bind must run before any stub is inflated, because an inflated ViewStub leaves the view
      // tree and its id would then no longer yield a ViewStub, ending in the missing-id error or a
      // ClassCastException.
      id = R.id.view_stub_agent_info;
      ViewStub viewStubAgentInfo = (ViewStub) rootView.findViewById(id);
      if (viewStubAgentInfo == null) {
        break missingId;
      }

      id = R.id.view_stub_ask_info;
      ViewStub viewStubAskInfo = (ViewStub) rootView.findViewById(id);
      if (viewStubAskInfo == null) {
        break missingId;
      }

      id = R.id.view_stub_bottom_agent_and_recommend_info;
      ViewStub viewStubBottomAgentAndRecommendInfo = (ViewStub) rootView.findViewById(id);
      if (viewStubBottomAgentAndRecommendInfo == null) {
        break missingId;
      }

      id = R.id.view_stub_estate_base_info;
      ViewStub viewStubEstateBaseInfo = (ViewStub) rootView.findViewById(id);
      if (viewStubEstateBaseInfo == null) {
        break missingId;
      }

      id = R.id.view_stub_factory_base_info;
      ViewStub viewStubFactoryBaseInfo = (ViewStub) rootView.findViewById(id);
      if (viewStubFactoryBaseInfo == null) {
        break missingId;
      }

      id = R.id.view_stub_hot_sale_info;
      ViewStub viewStubHotSaleInfo = (ViewStub) rootView.findViewById(id);
      if (viewStubHotSaleInfo == null) {
        break missingId;
      }

      id = R.id.view_stub_house_info_multi_media;
      ViewStub viewStubHouseInfoMultiMedia = (ViewStub) rootView.findViewById(id);
      if (viewStubHouseInfoMultiMedia == null) {
        break missingId;
      }

      id = R.id.view_stub_house_info_sale_new;
      ViewStub viewStubHouseInfoSaleNew = (ViewStub) rootView.findViewById(id);
      if (viewStubHouseInfoSaleNew == null) {
        break missingId;
      }

      id = R.id.view_stub_house_info_top;
      ViewStub viewStubHouseInfoTop = (ViewStub) rootView.findViewById(id);
      if (viewStubHouseInfoTop == null) {
        break missingId;
      }

      id = R.id.view_stub_mid_house_address_info;
      ViewStub viewStubMidHouseAddressInfo = (ViewStub) rootView.findViewById(id);
      if (viewStubMidHouseAddressInfo == null) {
        break missingId;
      }

      id = R.id.view_stub_predict_cost_info;
      ViewStub viewStubPredictCostInfo = (ViewStub) rootView.findViewById(id);
      if (viewStubPredictCostInfo == null) {
        break missingId;
      }

      // Reached only after every stub lookup returned a non-null view; the root cast here is the
      // same one used for scrollView.
      return new FragmentLayoutContainerBinding((NestedScrollView) rootView, rootContainer,
          scrollView, viewStubAgentInfo, viewStubAskInfo, viewStubBottomAgentAndRecommendInfo,
          viewStubEstateBaseInfo, viewStubFactoryBaseInfo, viewStubHotSaleInfo,
          viewStubHouseInfoMultiMedia, viewStubHouseInfoSaleNew, viewStubHouseInfoTop,
          viewStubMidHouseAddressInfo, viewStubPredictCostInfo);
    }
    // getResourceName maps the stored id back to its package:type/name string, so the message
    // shows a name such as id/view_stub_ask_info rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
