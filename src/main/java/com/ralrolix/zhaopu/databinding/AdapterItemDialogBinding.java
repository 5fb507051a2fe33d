/*
 * Binds the adapter_item_dialog layout, exposing its LinearLayout root, a nested LinearLayout
 * contentLin and a name text view. Callers inflate the layout, optionally adding it to a parent,
 * or pass an existing view to bind. bind looks up content_lin and then name_tv, returning a
 * binding only when both exist and otherwise throwing a NullPointerException with the missing
 * resource name.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class AdapterItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, separate from the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout contentLin;

  @NonNull
  public final TextView nameTv;

  /**
   * Private so instances are created only by bind, after both children are confirmed non-null.
   */
  private AdapterItemDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLin, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.contentLin = contentLin;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so attachment happens only in addView below; a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.adapter_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search, so a missing content_lin leaves id as R.id.content_lin when
      // control leaves the block, and the message names it.
      id = R.id.content_lin;
      LinearLayout contentLin = rootView.findViewById(id);
      if (contentLin == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast requires the layout's root to be a
      // LinearLayout.
      return new AdapterItemDialogBinding((LinearLayout) rootView, contentLin, nameTv);
    }
    // Turns the numeric id from the break into its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
