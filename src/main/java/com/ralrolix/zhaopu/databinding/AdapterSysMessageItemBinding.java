/*
 * Gives typed access to the three text views of the adapter_sys_message_item layout, whose root is
 * a ConstraintLayout. inflate builds the view tree and hands it to bind. bind resolves content_tv,
 * date_tv and dot_tv in that order and stops at the first one that is absent. So a returned
 * binding always has all three fields set, and a failed bind throws NullPointerException naming
 * one id.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class AdapterSysMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dotTv;

  /**
   * Private; only bind calls it, once all three lookups have returned non-null views.
   */
  private AdapterSysMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView dateTv, @NonNull TextView dotTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.dotTv = dotTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSysMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSysMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so inflate hands back the layout root rather than
    // the parent. Attaching happens in the next step, and only when asked.
    View root = inflater.inflate(R.layout.adapter_sys_message_item, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSysMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      // The lookup order decides what is reported. For example, if both date_tv and dot_tv were
      // missing, the message would name date_tv, because that check runs first.
      id = R.id.dot_tv;
      TextView dotTv = rootView.findViewById(id);
      if (dotTv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
      // here, even when all three children were found.
      return new AdapterSysMessageItemBinding((ConstraintLayout) rootView, contentTv, dateTv,
          dotTv);
    }
    // Builds the message from the resource name of the id that failed, not from its raw integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
