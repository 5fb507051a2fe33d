/*
 * Wraps the view tree inflated from layout_details_hot and holds typed references to four of its
 * descendant views. Both inflate overloads end in bind, which can also be given a root inflated
 * elsewhere. bind finds all four views by ID before building the object and throws a
 * NullPointerException naming the first missing one, so every public field of an instance is
 * non-null.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutDetailsHotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hotBasic;

  @NonNull
  public final TextView hotCheckMore;

  /**
   * Found by its own ID under the root; bind does not check which of the other views it contains.
   */
  @NonNull
  public final LinearLayout hotLin;

  @NonNull
  public final RecyclerView hotRecycler;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private LayoutDetailsHotBinding(@NonNull FrameLayout rootView, @NonNull TextView hotBasic,
      @NonNull TextView hotCheckMore, @NonNull LinearLayout hotLin,
      @NonNull RecyclerView hotRecycler) {
    this.rootView = rootView;
    this.hotBasic = hotBasic;
    this.hotCheckMore = hotCheckMore;
    this.hotLin = hotLin;
    this.hotRecycler = hotRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailsHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false keeps the returned view as this layout's
    // root; the attach is done by hand. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_details_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailsHotBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out with id still set to the failing ID. For example, if hot_lin is
    // absent, hot_basic and hot_check_more are found, the message names hot_lin, and hot_recycler
    // is never looked up.
    missingId: {
      id = R.id.hot_basic;
      TextView hotBasic = rootView.findViewById(id);
      if (hotBasic == null) {
        break missingId;
      }

      id = R.id.hot_check_more;
      TextView hotCheckMore = rootView.findViewById(id);
      if (hotCheckMore == null) {
        break missingId;
      }

      id = R.id.hot_lin;
      LinearLayout hotLin = rootView.findViewById(id);
      if (hotLin == null) {
        break missingId;
      }

      id = R.id.hot_recycler;
      RecyclerView hotRecycler = rootView.findViewById(id);
      if (hotRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutDetailsHotBinding((FrameLayout) rootView, hotBasic, hotCheckMore, hotLin,
          hotRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
