/*
 * Gives typed access to the views of the layout_factory_base_info layout under a ConstraintLayout
 * root. Inflation and binding share one path: inflate creates the view tree and hands it to bind.
 * bind resolves five children by id and only then calls the private constructor, so an instance
 * never holds a null field.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class LayoutFactoryBaseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View factoryHouseDivider;

  /**
   * A ConstraintLayout Group; its visibility is applied to every view it lists, so one call shows
   * or hides that block.
   */
  @NonNull
  public final Group factoryMapTitleGroup;

  @NonNull
  public final TextView tFTitle;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvFactoryIntroduceInfo;

  private LayoutFactoryBaseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View factoryHouseDivider, @NonNull Group factoryMapTitleGroup,
      @NonNull TextView tFTitle, @NonNull TextView tvExpress,
      @NonNull TextView tvFactoryIntroduceInfo) {
    this.rootView = rootView;
    this.factoryHouseDivider = factoryHouseDivider;
    this.factoryMapTitleGroup = factoryMapTitleGroup;
    this.tFTitle = tFTitle;
    this.tvExpress = tvExpress;
    this.tvFactoryIntroduceInfo = tvFactoryIntroduceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes in the
   * XML are not turned into layout params, and nothing is attached.
   */
  @NonNull
  public static LayoutFactoryBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFactoryBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_factory_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFactoryBaseInfoBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the break jumps past the return with id still set to that
    // lookup's id. For example, id is tv_express when that view is absent.
    missingId: {
      id = R.id.factory_house_divider;
      View factoryHouseDivider = rootView.findViewById(id);
      if (factoryHouseDivider == null) {
        break missingId;
      }

      id = R.id.factory_map_title_group;
      Group factoryMapTitleGroup = rootView.findViewById(id);
      if (factoryMapTitleGroup == null) {
        break missingId;
      }

      id = R.id.t_f_title;
      TextView tFTitle = rootView.findViewById(id);
      if (tFTitle == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = rootView.findViewById(id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_factory_introduce_info;
      TextView tvFactoryIntroduceInfo = rootView.findViewById(id);
      if (tvFactoryIntroduceInfo == null) {
        break missingId;
      }

      return new LayoutFactoryBaseInfoBinding((ConstraintLayout) rootView, factoryHouseDivider,
          factoryMapTitleGroup, tFTitle, tvExpress, tvFactoryIntroduceInfo);
    }
    // getResourceName turns the int id into its package:type/name text for the message. The
    // failure is reported as a NullPointerException, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
