/*
 * Inflates the price_pop layout and returns typed references to its five id-bearing child views,
 * along with the LinearLayout root. Both inflate overloads end in bind, and bind is where every
 * view lookup happens. If a layout change drops or retypes one of these ids, the failure therefore
 * shows up there as an exception instead of later as a null field.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class PricePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button conBtn;

  @NonNull
  public final EditText endEt;

  @NonNull
  public final LinearLayout llCustomSearch;

  @NonNull
  public final RecyclerView rcv1;

  @NonNull
  public final EditText startEt;

  private PricePopBinding(@NonNull LinearLayout rootView, @NonNull Button conBtn,
      @NonNull EditText endEt, @NonNull LinearLayout llCustomSearch, @NonNull RecyclerView rcv1,
      @NonNull EditText startEt) {
    this.rootView = rootView;
    this.conBtn = conBtn;
    this.endEt = endEt;
    this.llCustomSearch = llCustomSearch;
    this.rcv1 = rcv1;
    this.startEt = startEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while passing false lets the inflater take layout params from the parent
    // without adding the root to it. The root is added by hand below only when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.price_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricePopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id still names the
    // view that was not found. Lookups run in field order: if both end_et and rcv1 are missing,
    // the message reports end_et.
    missingId: {
      id = R.id.con_btn;
      Button conBtn = rootView.findViewById(R.id.con_btn);
      if (conBtn == null) {
        break missingId;
      }

      id = R.id.end_et;
      EditText endEt = rootView.findViewById(R.id.end_et);
      if (endEt == null) {
        break missingId;
      }

      id = R.id.ll_custom_search;
      LinearLayout llCustomSearch = rootView.findViewById(R.id.ll_custom_search);
      if (llCustomSearch == null) {
        break missingId;
      }

      id = R.id.rcv1;
      RecyclerView rcv1 = rootView.findViewById(R.id.rcv1);
      if (rcv1 == null) {
        break missingId;
      }

      id = R.id.start_et;
      EditText startEt = rootView.findViewById(R.id.start_et);
      if (startEt == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new PricePopBinding((LinearLayout) rootView, conBtn, endEt, llCustomSearch, rcv1,
          startEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
