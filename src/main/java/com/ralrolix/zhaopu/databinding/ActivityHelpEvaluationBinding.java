/*
 * Binds the activity_help_evaluation layout, a NestedScrollView root holding 28 id-bearing views:
 * four EditTexts, three CheckBoxes, three ImageViews, three LinearLayouts and fifteen TextViews.
 * Callers obtain an instance from inflate, or from bind on an existing root, and then read views
 * straight from the public final fields. bind looks up every id in alphabetical order and stops at
 * the first absent one, throwing with its resource name, so a constructed instance never holds a
 * null view. The class keeps no state beyond these references and does not show, hide or fill any
 * view itself.
 */
package com.ralrolix.zhaopu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralrolix.zhaopu.R;

public final class ActivityHelpEvaluationBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView apartmentTypeTv;

    @NonNull
    public final EditText areaEt;

    @NonNull
    public final ImageView bannerIv;

    @NonNull
    public final TextView bestDesignType;

    /**
     * carCb and carNoneCb are two independent CheckBoxes; this class adds no link between their
     * checked states.
     */
    @NonNull
    public final CheckBox carCb;

    @NonNull
    public final CheckBox carNoneCb;

    @NonNull
    public final ImageView citySelectIv;

    @NonNull
    public final TextView cityTv;

    @NonNull
    public final EditText codeEt;

    /**
     * Typed as LinearLayout, so a different ViewGroup carrying the evaluate_type_lin id would fail
     * the assignment in bind with ClassCastException rather than the missing-id exception.
     */
    @NonNull
    public final LinearLayout evaluateTypeLin;

    @NonNull
    public final TextView evaluateTypeNameTv;

    @NonNull
    public final ImageView evaluateTypeSelectIv;

    @NonNull
    public final TextView evaluateTypeTv;

    @NonNull
    public final TextView goodDesignType;

    /**
     * bind requires both hasLoginLin and unloginLin, so the layout must contain both containers
     * regardless of which one is shown at a given moment.
     */
    @NonNull
    public final LinearLayout hasLoginLin;

    @NonNull
    public final TextView hasPhoneNumberTv;

    @NonNull
    public final TextView houseApartmentTypeTv;

    @NonNull
    public final EditText nameEt;

    @NonNull
    public final TextView noDesignType;

    @NonNull
    public final TextView officeTypeTv;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final CheckBox protocolCb;

    @NonNull
    public final TextView regionNameTv;

    @NonNull
    public final TextView shoppingTypeTv;

    /**
     * Shares the tv_get_sms_code id name with the forget-password binding; each bind searches only
     * its own root, so the shared id value does not make one layout's view turn up in the other.
     */
    @NonNull
    public final TextView tvGetSmsCode;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final LinearLayout unloginLin;

    @NonNull
    public final TextView yourNameTv;

    /**
     * Private, so instances come only from bind after every argument has been checked for null;
     * the parameter order follows the alphabetical lookup order in bind.
     */
    private ActivityHelpEvaluationBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView apartmentTypeTv, @NonNull EditText areaEt, @NonNull ImageView bannerIv,
            @NonNull TextView bestDesignType, @NonNull CheckBox carCb, @NonNull CheckBox carNoneCb,
            @NonNull ImageView citySelectIv, @NonNull TextView cityTv, @NonNull EditText codeEt,
            @NonNull LinearLayout evaluateTypeLin, @NonNull TextView evaluateTypeNameTv,
            @NonNull ImageView evaluateTypeSelectIv, @NonNull TextView evaluateTypeTv,
            @NonNull TextView goodDesignType, @NonNull LinearLayout hasLoginLin,
            @NonNull TextView hasPhoneNumberTv, @NonNull TextView houseApartmentTypeTv,
            @NonNull EditText nameEt, @NonNull TextView noDesignType,
            @NonNull TextView officeTypeTv, @NonNull EditText phoneEt,
            @NonNull CheckBox protocolCb, @NonNull TextView regionNameTv,
            @NonNull TextView shoppingTypeTv, @NonNull TextView tvGetSmsCode,
            @NonNull TextView tvTip, @NonNull LinearLayout unloginLin,
            @NonNull TextView yourNameTv) {
        this.rootView = rootView;
        this.apartmentTypeTv = apartmentTypeTv;
        this.areaEt = areaEt;
        this.bannerIv = bannerIv;
        this.bestDesignType = bestDesignType;
        this.carCb = carCb;
        this.carNoneCb = carNoneCb;
        this.citySelectIv = citySelectIv;
        this.cityTv = cityTv;
        this.codeEt = codeEt;
        this.evaluateTypeLin = evaluateTypeLin;
        this.evaluateTypeNameTv = evaluateTypeNameTv;
        this.evaluateTypeSelectIv = evaluateTypeSelectIv;
        this.evaluateTypeTv = evaluateTypeTv;
        this.goodDesignType = goodDesignType;
        this.hasLoginLin = hasLoginLin;
        this.hasPhoneNumberTv = hasPhoneNumberTv;
        this.houseApartmentTypeTv = houseApartmentTypeTv;
        this.nameEt = nameEt;
        this.noDesignType = noDesignType;
        this.officeTypeTv = officeTypeTv;
        this.phoneEt = phoneEt;
        this.protocolCb = protocolCb;
        this.regionNameTv = regionNameTv;
        this.shoppingTypeTv = shoppingTypeTv;
        this.tvGetSmsCode = tvGetSmsCode;
        this.tvTip = tvTip;
        this.unloginLin = unloginLin;
        this.yourNameTv = yourNameTv;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, which leaves the root detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated NestedScrollView itself; with
        // true it would return the parent, and the cast in bind would be applied to the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_help_evaluation, parent, false);
        // attachToParent only takes effect here, after inflation, so the root is added to the
        // parent exactly once.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpEvaluationBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break out of this block leaves id naming
        // the view that was not found; everything after the block runs only on that path.
        missingId: {
            id = R.id.apartment_type_tv;
            TextView apartmentTypeTv = rootView.findViewById(id);
            if (apartmentTypeTv == null) {
                break missingId;
            }

            id = R.id.area_et;
            EditText areaEt = rootView.findViewById(id);
            if (areaEt == null) {
                break missingId;
            }

            id = R.id.banner_iv;
            ImageView bannerIv = rootView.findViewById(id);
            if (bannerIv == null) {
                break missingId;
            }

            id = R.id.best_design_type;
            TextView bestDesignType = rootView.findViewById(id);
            if (bestDesignType == null) {
                break missingId;
            }

            // car_cb is checked before car_none_cb, so when both are absent the exception names
            // car_cb.
            id = R.id.car_cb;
            CheckBox carCb = rootView.findViewById(id);
            if (carCb == null) {
                break missingId;
            }

            id = R.id.car_none_cb;
            CheckBox carNoneCb = rootView.findViewById(id);
            if (carNoneCb == null) {
                break missingId;
            }

            id = R.id.city_select_iv;
            ImageView citySelectIv = rootView.findViewById(id);
            if (citySelectIv == null) {
                break missingId;
            }

            // The city_tv id name also appears in the guide layout; the lookup here is limited to
            // this root's subtree.
            id = R.id.city_tv;
            TextView cityTv = rootView.findViewById(id);
            if (cityTv == null) {
                break missingId;
            }

            id = R.id.code_et;
            EditText codeEt = rootView.findViewById(id);
            if (codeEt == null) {
                break missingId;
            }

            id = R.id.evaluate_type_lin;
            LinearLayout evaluateTypeLin = rootView.findViewById(id);
            if (evaluateTypeLin == null) {
                break missingId;
            }

            id = R.id.evaluate_type_name_tv;
            TextView evaluateTypeNameTv = rootView.findViewById(id);
            if (evaluateTypeNameTv == null) {
                break missingId;
            }

            // evaluate_type_select_iv must be an ImageView; the three evaluate_type ids are
            // checked in the order lin, name_tv, select_iv, tv, the alphabetical order of their
            // names.
            id = R.id.evaluate_type_select_iv;
            ImageView evaluateTypeSelectIv = rootView.findViewById(id);
            if (evaluateTypeSelectIv == null) {
                break missingId;
            }

            id = R.id.evaluate_type_tv;
            TextView evaluateTypeTv = rootView.findViewById(id);
            if (evaluateTypeTv == null) {
                break missingId;
            }

            id = R.id.good_design_type;
            TextView goodDesignType = rootView.findViewById(id);
            if (goodDesignType == null) {
                break missingId;
            }

            // has_login_lin sorts before unlogin_lin, so with both absent the error reports
            // has_login_lin and unlogin_lin is never checked.
            id = R.id.has_login_lin;
            LinearLayout hasLoginLin = rootView.findViewById(id);
            if (hasLoginLin == null) {
                break missingId;
            }

            id = R.id.has_phone_number_tv;
            TextView hasPhoneNumberTv = rootView.findViewById(id);
            if (hasPhoneNumberTv == null) {
                break missingId;
            }

            id = R.id.house_apartment_type_tv;
            TextView houseApartmentTypeTv = rootView.findViewById(id);
            if (houseApartmentTypeTv == null) {
                break missingId;
            }

            id = R.id.name_et;
            EditText nameEt = rootView.findViewById(id);
            if (nameEt == null) {
                break missingId;
            }

            id = R.id.no_design_type;
            TextView noDesignType = rootView.findViewById(id);
            if (noDesignType == null) {
                break missingId;
            }

            id = R.id.office_type_tv;
            TextView officeTypeTv = rootView.findViewById(id);
            if (officeTypeTv == null) {
                break missingId;
            }

            id = R.id.phone_et;
            EditText phoneEt = rootView.findViewById(id);
            if (phoneEt == null) {
                break missingId;
            }

            // protocol_cb must be a CheckBox or a subclass of it, since the result is assigned to
            // a CheckBox.
            id = R.id.protocol_cb;
            CheckBox protocolCb = rootView.findViewById(id);
            if (protocolCb == null) {
                break missingId;
            }

            id = R.id.region_name_tv;
            TextView regionNameTv = rootView.findViewById(id);
            if (regionNameTv == null) {
                break missingId;
            }

            id = R.id.shopping_type_tv;
            TextView shoppingTypeTv = rootView.findViewById(id);
            if (shoppingTypeTv == null) {
                break missingId;
            }

            id = R.id.tv_get_sms_code;
            TextView tvGetSmsCode = rootView.findViewById(id);
            if (tvGetSmsCode == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.unlogin_lin;
            LinearLayout unloginLin = rootView.findViewById(id);
            if (unloginLin == null) {
                break missingId;
            }

            // your_name_tv is the last id in alphabetical order, so reaching the constructor call
            // below means all 28 lookups succeeded.
            id = R.id.your_name_tv;
            TextView yourNameTv = rootView.findViewById(id);
            if (yourNameTv == null) {
                break missingId;
            }

            // The cast requires the bound root to be a NestedScrollView; passing any other root
            // type throws ClassCastException here, after every lookup has passed.
            return new ActivityHelpEvaluationBinding((NestedScrollView) rootView, apartmentTypeTv,
                    areaEt, bannerIv, bestDesignType, carCb, carNoneCb, citySelectIv, cityTv,
                    codeEt, evaluateTypeLin, evaluateTypeNameTv, evaluateTypeSelectIv,
                    evaluateTypeTv, goodDesignType, hasLoginLin, hasPhoneNumberTv,
                    houseApartmentTypeTv, nameEt, noDesignType, officeTypeTv, phoneEt, protocolCb,
                    regionNameTv, shoppingTypeTv, tvGetSmsCode, tvTip, unloginLin, yourNameTv);
        }
        // Only the first failed lookup is reported; after fixing it, a later missing id can still
        // make the next bind fail with its own name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
