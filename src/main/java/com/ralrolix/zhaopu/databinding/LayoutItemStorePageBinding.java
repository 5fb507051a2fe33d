/*
 * Gives typed access to the views of the layout_item_store_page layout, whose root is a
 * LinearLayout. inflate builds the tree and bind resolves nine children by id: two RecyclerViews,
 * one nested LinearLayout and six TextViews. The constructor is private, so every instance comes
 * from bind with all nine present. On a missing view, bind throws a NullPointerException naming
 * the first absent id in its lookup order.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutItemStorePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, like the root, but a separate view. getRoot and llItemAddress are
   * different objects unless the root itself carries the ll_item_address id.
   */
  @NonNull
  public final LinearLayout llItemAddress;

  @NonNull
  public final TextView lll;

  /**
   * Both RecyclerViews are only located here; this holder sets no adapters or layout managers on
   * them.
   */
  @NonNull
  public final RecyclerView recyclerFreeServer;

  @NonNull
  public final RecyclerView recyclerStoreImageGroup;

  @NonNull
  public final TextView storePageAgentTitle;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreConnectTel;

  @NonNull
  public final TextView tvStoreEmployeeCounts;

  @NonNull
  public final TextView tvTimeServer;

  private LayoutItemStorePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemAddress, @NonNull TextView lll,
      @NonNull RecyclerView recyclerFreeServer, @NonNull RecyclerView recyclerStoreImageGroup,
      @NonNull TextView storePageAgentTitle, @NonNull TextView tvStoreAddress,
      @NonNull TextView tvStoreConnectTel, @NonNull TextView tvStoreEmployeeCounts,
      @NonNull TextView tvTimeServer) {
    this.rootView = rootView;
    this.llItemAddress = llItemAddress;
    this.lll = lll;
    this.recyclerFreeServer = recyclerFreeServer;
    this.recyclerStoreImageGroup = recyclerStoreImageGroup;
    this.storePageAgentTitle = storePageAgentTitle;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreConnectTel = tvStoreConnectTel;
    this.tvStoreEmployeeCounts = tvStoreEmployeeCounts;
    this.tvTimeServer = tvTimeServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStorePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params to the root, unless attachToParent is true. In
   * that case addView attaches the root once, after inflation.
   */
  @NonNull
  public static LayoutItemStorePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_store_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStorePageBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in the order below, and id is reassigned before each one. If
    // ll_item_address and tv_time_server are both absent, the message names ll_item_address, the
    // first one checked.
    missingId: {
      id = R.id.ll_item_address;
      LinearLayout llItemAddress = rootView.findViewById(id);
      if (llItemAddress == null) {
        break missingId;
      }

      id = R.id.lll;
      TextView lll = rootView.findViewById(id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.recycler_free_server;
      RecyclerView recyclerFreeServer = rootView.findViewById(id);
      if (recyclerFreeServer == null) {
        break missingId;
      }

      id = R.id.recycler_store_image_group;
      RecyclerView recyclerStoreImageGroup = rootView.findViewById(id);
      if (recyclerStoreImageGroup == null) {
        break missingId;
      }

      id = R.id.store_page_agent_title;
      TextView storePageAgentTitle = rootView.findViewById(id);
      if (storePageAgentTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_connect_tel;
      TextView tvStoreConnectTel = rootView.findViewById(id);
      if (tvStoreConnectTel == null) {
        break missingId;
      }

      id = R.id.tv_store_employee_counts;
      TextView tvStoreEmployeeCounts = rootView.findViewById(id);
      if (tvStoreEmployeeCounts == null) {
        break missingId;
      }

      id = R.id.tv_time_server;
      TextView tvTimeServer = rootView.findViewById(id);
      if (tvTimeServer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed, so a wrong root
      // class surfaces as ClassCastException and never as a missing-id error.
      return new LayoutItemStorePageBinding((LinearLayout) rootView, llItemAddress, lll,
          recyclerFreeServer, recyclerStoreImageGroup, storePageAgentTitle, tvStoreAddress,
          tvStoreConnectTel, tvStoreEmployeeCounts, tvTimeServer);
    }
    // getResourceName maps the stored int id back to the package:type/name text used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
