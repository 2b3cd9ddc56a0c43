/*
 * Lets the user pick a car brand from a list that is sorted and grouped by initial letter.
 * setBrands turns the fetched brands into a flat rows list of letter headers and brands. An
 * ArrayAdapter shows that list, disabling and shading the header rows. The side bar's letter
 * touches scroll to the matching header through jumpTo. A brand tap returns the chosen brand as
 * the result and closes the screen.
 */
package com.brimevex.carrental.ui.car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.brimevex.carrental.R;
import com.brimevex.carrental.api.CarCommonApi;
import com.brimevex.carrental.api.entitycar.CarBrand;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityCarBrandSourceListBinding;
import com.brimevex.common.utils.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The brands, sorted and grouped by initial; the side bar jumps to a letter. The chosen CarBrand
 * goes back to the caller as the "brand" extra.
 */
public class CarSearchActivity extends ToolbarActivity {

    @Inject
    CarCommonApi carCommonApi;

    private ActivityCarBrandSourceListBinding binding;
    /**
     * Shared by the adapter, the click listener and jumpTo. Positions in the list view are indexes
     * into this list.
     */
    private final List<Row> rows = new ArrayList<>();

    public static Intent newIntent(Context context) {
        return new Intent(context, CarSearchActivity.class);
    }

    /** A letter header (brand null) or a brand. */
    private static final class Row {
        final String letter;
        final CarBrand brand;

        Row(String letter, CarBrand brand) {
            this.letter = letter;
            this.brand = brand;
        }

        /**
         * ArrayAdapter shows each row's toString, so a header shows its letter and a brand row
         * shows its name.
         */
        @Override
        public String toString() {
            return brand == null ? letter : brand.getName();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_brand_source_list);
        getAppComponent().inject(this);
        setToolbarTitle("品牌选择");

        binding.brandList.setAdapter(new ArrayAdapter<Row>(this, R.layout.item_car_brand, rows) {
            @Override
            public boolean isEnabled(int position) {
                return rows.get(position).brand != null;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Enabled brand rows get a white background and headers get the dark primary
                // color. The background is set on every call because a recycled view may have been
                // either kind.
                view.setBackgroundResource(isEnabled(position) ? android.R.color.white : R.color.colorPrimaryDark);
                return view;
            }
        });
        binding.brandList.setOnItemClickListener((parent, view, position, id) -> {
            // The position always belongs to a brand row, since headers are disabled, so the
            // "brand" extra is never a header's null.
            setResult(RESULT_OK, new Intent().putExtra("brand", rows.get(position).brand));
            finish();
        });
        binding.sideBar.setOverlay(binding.letterOverlay);
        // jumpTo is called with each letter the finger passes over on the side bar.
        binding.sideBar.setOnTouchingLetterChangedListener(this::jumpTo);

        getDialogProxy().showProgress();
        // Closed by doOnTerminate whether the load succeeds or fails.
        addDisposable(carCommonApi.getCarBrands()
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(getDialogProxy()::hideProgress)
                .subscribe(this::setBrands, ErrorProcess::handleError));
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    /**
     * Trims and upper-cases the brand's initial. " b " gives "B", while null, "" and "AB" give
     * "#". Only a single letter A–Z counts as a letter.
     */
    private static String initialOf(CarBrand brand) {
        String initial = brand.initial == null ? "" : brand.initial.trim().toUpperCase();
        return initial.length() == 1 && initial.charAt(0) >= 'A' && initial.charAt(0) <= 'Z' ? initial : "#";
    }

    private static String sortKey(CarBrand brand) {
        return initialOf(brand).equals("#") ? "[" : initialOf(brand);
    }

    /** Letters first in A-Z order, then "#"; the side bar's order. */
    private void setBrands(List<CarBrand> brands) {
        List<CarBrand> sorted = new ArrayList<>(brands);
        // "[" sorts after "Z", so "#" comes last.
        Collections.sort(sorted, (a, b) -> sortKey(a).compareTo(sortKey(b)));
        rows.clear();
        // Starts as null so that the first brand always opens a header.
        String letter = null;
        for (CarBrand brand : sorted) {
            // A header is added each time the initial changes. Initials B, a, # give the rows A,
            // brand, B, brand, #, brand.
            if (!initialOf(brand).equals(letter)) {
                letter = initialOf(brand);
                rows.add(new Row(letter, null));
            }
            rows.add(new Row(letter, brand));
        }
        ((ArrayAdapter<?>) binding.brandList.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Scrolls to the first header whose letter matches. A letter with no brands matches no header
     * and leaves the list where it is.
     */
    private void jumpTo(String letter) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).brand == null && rows.get(i).letter.equals(letter)) {
                binding.brandList.setSelection(i);
                return;
            }
        }
    }
}
