/*
 * Binds activity_bind_agent: a NestedScrollView root with three TextViews, an EditText, a
 * RecyclerView, an ImageView and a LinearLayout, plus an included toolbar wrapped in its own
 * ToolbarWithLineBinding. Either inflate overload hands the inflated tree to bind. bind resolves
 * the ids one at a time in a fixed order and stops at the first absent one by throwing with that
 * id's resource name. Once bind returns, every field is non-null.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityBindAgentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bindTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final EditText inputTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final LinearLayout scanLin;

  @NonNull
  public final TextView titleTv;

  /**
   * Not a view but a nested binding, so the toolbar's views are reached through topBar rather than
   * as fields here.
   */
  @NonNull
  public final ToolbarWithLineBinding topBar;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private ActivityBindAgentBinding(@NonNull NestedScrollView rootView, @NonNull TextView bindTv,
      @NonNull TextView descTv, @NonNull EditText inputTv, @NonNull RecyclerView recycleView,
      @NonNull ImageView scanIv, @NonNull LinearLayout scanLin, @NonNull TextView titleTv,
      @NonNull ToolbarWithLineBinding topBar) {
    this.rootView = rootView;
    this.bindTv = bindTv;
    this.descTv = descTv;
    this.inputTv = inputTv;
    this.recycleView = recycleView;
    this.scanIv = scanIv;
    this.scanLin = scanLin;
    this.titleTv = titleTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout parameters here. Attaching is left to the next
    // step, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_bind_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAgentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.bind_tv;
      // findViewById searches the whole tree under rootView, so the view need not be a direct
      // child. A view of another type under this id fails the cast with ClassCastException.
      TextView bindTv = (TextView) rootView.findViewById(id);
      if (bindTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.input_tv;
      EditText inputTv = (EditText) rootView.findViewById(id);
      if (inputTv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scan_iv;
      ImageView scanIv = (ImageView) rootView.findViewById(id);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.scan_lin;
      LinearLayout scanLin = (LinearLayout) rootView.findViewById(id);
      if (scanLin == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View and handed to ToolbarWithLineBinding.bind only after this null
      // check. Anything that nested bind throws comes from that binding, not from the message
      // below.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarWithLineBinding binding_topBar = ToolbarWithLineBinding.bind(topBar);

      return new ActivityBindAgentBinding((NestedScrollView) rootView, bindTv, descTv, inputTv,
          recycleView, scanIv, scanLin, titleTv, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
