/*
 * Binds choice_ad: a ConstraintLayout root with a Guideline and three RoundedImageViews named hot1
 * to hot3. Both inflate overloads produce the tree and pass it to bind. bind verifies all four
 * views in order before constructing the binding.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;
import com.ralrolix.zhaopu.roundedimageview.RoundedImageView;

public final class ChoiceAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a View subclass, so findViewById finds it and it is bound like the image views
   * even though it draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RoundedImageView hot1Iv;

  @NonNull
  public final RoundedImageView hot2Iv;

  @NonNull
  public final RoundedImageView hot3Iv;

  /**
   * Private, so every instance comes from bind with all four children already checked.
   */
  private ChoiceAdBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull RoundedImageView hot1Iv, @NonNull RoundedImageView hot2Iv,
      @NonNull RoundedImageView hot3Iv) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.hot1Iv = hot1Iv;
    this.hot2Iv = hot2Iv;
    this.hot3Iv = hot3Iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attachment happens only through the addView below when
    // requested.
    View root = inflater.inflate(R.layout.choice_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and must contain guideline, hot1_iv, hot2_iv and hot3_iv.
   */
  @NonNull
  public static ChoiceAdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hot1_iv;
      RoundedImageView hot1Iv = rootView.findViewById(id);
      if (hot1Iv == null) {
        break missingId;
      }

      id = R.id.hot2_iv;
      RoundedImageView hot2Iv = rootView.findViewById(id);
      if (hot2Iv == null) {
        break missingId;
      }

      id = R.id.hot3_iv;
      RoundedImageView hot3Iv = rootView.findViewById(id);
      if (hot3Iv == null) {
        break missingId;
      }

      // Reached only when the guideline and all three image views were found.
      return new ChoiceAdBinding((ConstraintLayout) rootView, guideline, hot1Iv, hot2Iv, hot3Iv);
    }
    // Example: if hot2_iv is absent, id holds R.id.hot2_iv, and hot3_iv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
