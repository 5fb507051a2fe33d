/*
 * Binds the adapter_im_report_item layout, giving typed access to its LinearLayout root, a
 * CheckBox chkBtn and a name text view. inflate builds the view tree, optionally adds it to a
 * parent, and passes it to bind, which finds chk_btn and then name_tv and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class AdapterImReportItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox chkBtn;

  public final TextView nameTv;

  private AdapterImReportItemBinding(LinearLayout rootView, CheckBox chkBtn, TextView nameTv) {
    this.rootView = rootView;
    this.chkBtn = chkBtn;
    this.nameTv = nameTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterImReportItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterImReportItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the addView below; attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.adapter_im_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterImReportItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // chk_btn is checked before name_tv, so if both are missing the message names chk_btn.
      id = R.id.chk_btn;
      // A view under this id that is not a CheckBox fails with ClassCastException here rather than
      // through the missing-view path.
      CheckBox chkBtn = rootView.findViewById(id);
      if (chkBtn == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Only runs when both children were found; the root must be a LinearLayout for this cast.
      return new AdapterImReportItemBinding((LinearLayout) rootView, chkBtn, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
