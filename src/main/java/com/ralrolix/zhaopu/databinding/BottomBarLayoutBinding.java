/*
 * Binds bottom_bar_layout, whose FrameLayout root holds page1Next and, for pages two and three, a
 * LinearLayout together with up and next text views. Callers either inflate through one of the two
 * inflate overloads or hand an existing tree to bind. Every path ends in bind, which checks that
 * all seven views exist before constructing the binding.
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
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class BottomBarLayoutBinding implements ViewBinding {
  /**
   * Declared as FrameLayout because bind casts the incoming root to exactly that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView page1Next;

  @NonNull
  public final LinearLayout page2Lin;

  @NonNull
  public final TextView page2Next;

  @NonNull
  public final TextView page2Up;

  @NonNull
  public final LinearLayout page3Lin;

  @NonNull
  public final TextView page3Next;

  @NonNull
  public final TextView page3Up;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private BottomBarLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView page1Next,
      @NonNull LinearLayout page2Lin, @NonNull TextView page2Next, @NonNull TextView page2Up,
      @NonNull LinearLayout page3Lin, @NonNull TextView page3Next, @NonNull TextView page3Up) {
    this.rootView = rootView;
    this.page1Next = page1Next;
    this.page2Lin = page2Lin;
    this.page2Next = page2Next;
    this.page2Up = page2Up;
    this.page3Lin = page3Lin;
    this.page3Next = page3Next;
    this.page3Up = page3Up;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation without a container: the root keeps no parent-generated layout params and stays
   * detached.
   */
  @NonNull
  public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the manual addView below does the attaching. This
    // lets bind run on the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.bottom_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as long as its root is a FrameLayout and it contains all
   * seven ids.
   */
  @NonNull
  public static BottomBarLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.page1_next;
      TextView page1Next = rootView.findViewById(id);
      if (page1Next == null) {
        break missingId;
      }

      id = R.id.page2_lin;
      LinearLayout page2Lin = rootView.findViewById(id);
      if (page2Lin == null) {
        break missingId;
      }

      id = R.id.page2_next;
      TextView page2Next = rootView.findViewById(id);
      if (page2Next == null) {
        break missingId;
      }

      id = R.id.page2_up;
      TextView page2Up = rootView.findViewById(id);
      if (page2Up == null) {
        break missingId;
      }

      id = R.id.page3_lin;
      LinearLayout page3Lin = rootView.findViewById(id);
      if (page3Lin == null) {
        break missingId;
      }

      id = R.id.page3_next;
      TextView page3Next = rootView.findViewById(id);
      if (page3Next == null) {
        break missingId;
      }

      id = R.id.page3_up;
      TextView page3Up = rootView.findViewById(id);
      if (page3Up == null) {
        break missingId;
      }

      // Only reached once page1_next through page3_up have all been found.
      return new BottomBarLayoutBinding((FrameLayout) rootView, page1Next, page2Lin, page2Next,
          page2Up, page3Lin, page3Next, page3Up);
    }
    // Example: a layout without page2_up stops at that lookup, reports page2_up, and never checks
    // page3_lin, page3_next or page3_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
