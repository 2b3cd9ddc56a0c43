/*
 * Shows the valuation passed under the "res" extra. The price range is scaled down when the type
 * is "1" and given in 万. The other fields are shown as received. The Go button opens a new input
 * form and closes this screen.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brimevex.carrental.R;
import com.brimevex.carrental.api.entity.ValuationDetailModelData;
import com.brimevex.carrental.base.BaseActivity;

import java.math.BigDecimal;

public class EvaluationResultActivity extends BaseActivity {

    ValuationDetailModelData valuation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_result);
        valuation = (ValuationDetailModelData) getIntent().getSerializableExtra("res");
        findViewById(R.id.backView).setOnClickListener(view -> onBackClick(view));
        // rate stays 1 unless the type is "1". For example, a minimum price of 10.0 with type "1"
        // displays as 8.5.
        float rate = 1;
        if (valuation.getType().equals("1")) {
            rate = 0.85f;
        }
        ((TextView) findViewById(R.id.tvPrice)).setText(roundPrice(valuation.getMinPrice() * rate) + "-" + roundPrice(valuation.getMaxPrice() * rate) + "万");
        ((TextView) findViewById(R.id.tvCar)).setText(valuation.getProductName());
        ((TextView) findViewById(R.id.tvDate)).setText(valuation.getLicenceDate());
        ((TextView) findViewById(R.id.tvCity)).setText(valuation.getCityName());
        ((TextView) findViewById(R.id.tvMile)).setText(valuation.getMileage() + "万公里");
        findViewById(R.id.goBtn).setOnClickListener(view -> onGoClick(view));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Starts a fresh input form and finishes this screen, so the stack holds only the new form.
     */
    private void onGoClick(View view) {
        startActivity(EvaluationInfoInputActivity.newIntent(this));
        finish();
    }

    /**
     * Rounds half-up to two decimals through BigDecimal, e.g. 12.3456 becomes 12.35. The
     * BigDecimal is built from the float's exact binary value.
     */
    private float roundPrice(float value) {
        BigDecimal b = new BigDecimal(value);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

}
