/*
 * Binds the activity_images_browse layout to typed fields, so callers reach its pager, list, title
 * and loading indicator without repeated lookups. Both inflate overloads funnel into bind. bind
 * resolves every child by ID before the private constructor runs, so a returned binding is always
 * complete.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ralrolix.zhaopu.R;

public final class ActivityImagesBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView browseClose;

  @NonNull
  public final SpinKitView progressLoading;

  @NonNull
  public final RecyclerView recyclerBrowseList;

  @NonNull
  public final TextView tvImageBrowseTitle;

  @NonNull
  public final ViewPager2 viewPagerImageContent;

  private ActivityImagesBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView browseClose, @NonNull SpinKitView progressLoading,
      @NonNull RecyclerView recyclerBrowseList, @NonNull TextView tvImageBrowseTitle,
      @NonNull ViewPager2 viewPagerImageContent) {
    this.rootView = rootView;
    this.browseClose = browseClose;
    this.progressLoading = progressLoading;
    this.recyclerBrowseList = recyclerBrowseList;
    this.tvImageBrowseTitle = tvImageBrowseTitle;
    this.viewPagerImageContent = viewPagerImageContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityImagesBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the return value as the inflated root rather than
    // parent, which bind then casts to LinearLayout. A true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_images_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagesBrowseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id is updated before each one. The exception below
    // therefore reports only the first absent view, even if several are absent.
    missingId: {
      id = R.id.browse_close;
      ImageView browseClose = rootView.findViewById(id);
      if (browseClose == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      SpinKitView progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.recycler_browse_list;
      RecyclerView recyclerBrowseList = rootView.findViewById(id);
      if (recyclerBrowseList == null) {
        break missingId;
      }

      id = R.id.tv_image_browse_title;
      TextView tvImageBrowseTitle = rootView.findViewById(id);
      if (tvImageBrowseTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_image_content;
      ViewPager2 viewPagerImageContent = rootView.findViewById(id);
      if (viewPagerImageContent == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityImagesBrowseBinding((LinearLayout) rootView, browseClose, progressLoading,
          recyclerBrowseList, tvImageBrowseTitle, viewPagerImageContent);
    }
    // getResourceName maps the int ID back to its resource name. For example, a layout lacking
    // progress_loading yields a message ending in id/progress_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
