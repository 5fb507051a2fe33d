/*
 * Collects the located, hot and history cities and the listener with chained setters, then show()
 * puts a PickerDialog on the activity under the TAG fragment tag. The dialog reads its data back
 * through its picker reference. It draws a location panel and one list where a header row goes
 * before the history cities and before the hot cities. Taps on a city row, the current-city line,
 * relocate or cancel are reported to the OnPickListener. A later locateComplete() call finds the
 * dialog by the same tag and updates its location panel.
 */
package com.ralrolix.zhaopu.view.citypicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.ralrolix.zhaopu.adapter.SelectCityAdapter;
import com.ralrolix.zhaopu.been.SelectCityInfo;
import com.ralrolix.zhaopu.databinding.SelectCityPickerBinding;
import com.ralrolix.zhaopu.view.citypicker.adapter.OnPickListener;
import com.ralrolix.zhaopu.view.citypicker.model.City;
import com.ralrolix.zhaopu.view.citypicker.model.HistoryCity;
import com.ralrolix.zhaopu.view.citypicker.model.HotCity;
import com.ralrolix.zhaopu.view.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

/**
 * The city picker: a full-screen dialog over the activity with the located city, the history
 * cities and the city list; a pick, a new location request and a cancel go to the OnPickListener.
 * Built with from(activity)...show(); locateComplete() updates the dialog that is showing.
 */
public class CityPicker {

    private static final String TAG = "CityPicker";
    /** Location states of locateComplete(). */
    public static final int LOCATING = 123, SUCCESS = 132, FAILURE = 321;

    private final FragmentActivity activity;
    private boolean enableAnimation;
    /**
     * The dialog also writes this field when a location succeeds, so tapping the current-city line
     * picks the newest located city.
     */
    private LocatedCity locatedCity;
    private List<HotCity> hotCities;
    private List<HistoryCity> historyCities;
    private OnPickListener onPickListener;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        enableAnimation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        hotCities = cities;
        return this;
    }

    public CityPicker setHistoryCities(List<HistoryCity> cities) {
        historyCities = cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
        return this;
    }

    public void show() {
        // An earlier picker under the same tag is removed at once with commitNow before the new
        // one is added, so findFragmentByTag in locateComplete finds only the new dialog.
        Fragment old = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (old != null) activity.getSupportFragmentManager().beginTransaction().remove(old).commitNow();
        PickerDialog dialog = new PickerDialog();
        // The picker is handed over as a plain field and not through arguments, so a dialog that
        // the system re-creates has a null picker and closes itself in onCreateView.
        dialog.picker = this;
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }

    /** Shows the outcome of a location request (state SUCCESS with the city, or FAILURE) in the showing picker. */
    public void locateComplete(LocatedCity city, int state) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        // If no picker is showing, or the showing fragment is not a PickerDialog, the result is
        // dropped.
        if (fragment instanceof PickerDialog) ((PickerDialog) fragment).showLocation(city, state);
    }

    public static class PickerDialog extends DialogFragment {

        private CityPicker picker;
        private SelectCityPickerBinding binding;

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            return dialog;
        }

        @Override
        public void onStart() {
            super.onStart();
            // The window is sized in onStart because the dialog's window only exists once the
            // dialog has been created; MATCH_PARENT in both directions makes the picker fill the
            // screen.
            Window window = getDialog() == null ? null : getDialog().getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                if (picker != null && picker.enableAnimation) window.setWindowAnimations(android.R.style.Animation_Dialog);
            }
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = SelectCityPickerBinding.inflate(inflater, container, false);
            // A re-created dialog has no picker and no data to show, so it dismisses itself and
            // returns the bare inflated view.
            if (picker == null) {
                dismissAllowingStateLoss();
                return binding.getRoot();
            }
            binding.cpBack.setOnClickListener(v -> cancel());
            binding.cpCancel.setOnClickListener(v -> cancel());
            // Relocate switches the panel to the spinner first and then asks the listener to
            // locate; the panel changes again only when locateComplete is called.
            binding.relocateCity.setOnClickListener(v -> {
                showLocation(picker.locatedCity, LOCATING);
                if (picker.onPickListener != null) picker.onPickListener.onLocate();
            });
            binding.goSetting.setOnClickListener(v -> AppUtils.launchAppDetailsSettings());
            binding.currentLocateCity.setOnClickListener(v -> {
                // Tapping the current-city line does nothing while no city has been located; a
                // pick from here always reports position 0.
                if (picker.locatedCity != null) pick(0, picker.locatedCity);
            });
            // The first state comes from whether a located city was passed to the builder: no city
            // shows the no-location panel.
            showLocation(picker.locatedCity, picker.locatedCity == null ? FAILURE : SUCCESS);

            List<SelectCityInfo> rows = new ArrayList<>();
            if (picker.historyCities != null && !picker.historyCities.isEmpty()) {
                // A header row goes before each non-empty group, so the history group takes rows 0
                // to n and the hot group follows with its own header.
                rows.add(new SelectCityInfo(true, "历史访问城市"));
                for (City city : picker.historyCities) rows.add(new SelectCityInfo(city));
            }
            if (picker.hotCities != null && !picker.hotCities.isEmpty()) {
                rows.add(new SelectCityInfo(true, "热门城市"));
                for (City city : picker.hotCities) rows.add(new SelectCityInfo(city));
            }
            SelectCityAdapter adapter = new SelectCityAdapter(rows);
            adapter.setOnItemClickListener((a, view, position) -> {
                SelectCityInfo row = rows.get(position);
                // Header rows are ignored; the reported position is the adapter position and
                // counts the header rows, so with two history cities the first hot city is
                // reported as 4.
                if (!row.isHeader) pick(position, row.t);
            });
            binding.cpCityRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.cpCityRecyclerview.setAdapter(adapter);
            return binding.getRoot();
        }

        private void showLocation(LocatedCity city, int state) {
            // The binding is null until onCreateView runs, so a locateComplete that arrives
            // earlier is ignored.
            if (binding == null) return;
            // Clearing any running spin first means a repeated LOCATING state does not stack
            // animations, and a SUCCESS or FAILURE result stops the spinner.
            binding.rotateIv.clearAnimation();
            if (state == LOCATING) {
                binding.locateLin.setVisibility(View.VISIBLE);
                binding.noneLocateRel.setVisibility(View.GONE);
                binding.currentLocateCity.setText("正在定位...");
                // Turns the icon once a second about its own centre and keeps turning until the
                // next state change clears it.
                RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(1000);
                rotate.setRepeatCount(Animation.INFINITE);
                binding.rotateIv.startAnimation(rotate);
            } else if (state == SUCCESS && city != null) {
                picker.locatedCity = city;
                binding.locateLin.setVisibility(View.VISIBLE);
                binding.noneLocateRel.setVisibility(View.GONE);
                binding.currentLocateCity.setText(city.getName());
            } else {
                binding.locateLin.setVisibility(View.GONE);
                binding.noneLocateRel.setVisibility(View.VISIBLE);
            }
        }

        private void pick(int position, City city) {
            // The dialog is dismissed before the listener runs; dismissing does not trigger
            // onCancel, so a pick is never also reported as a cancel.
            dismissAllowingStateLoss();
            if (picker.onPickListener != null) picker.onPickListener.onPick(position, city);
        }

        private void cancel() {
            dismissAllowingStateLoss();
            if (picker.onPickListener != null) picker.onPickListener.onCancel();
        }

        @Override
        public void onCancel(@NonNull DialogInterface dialog) {
            super.onCancel(dialog);
            if (picker != null && picker.onPickListener != null) picker.onPickListener.onCancel();
        }
    }
}
