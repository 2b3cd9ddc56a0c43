/*
 * Shows the confirmation at the end of the sell flow. The back image and the view model's
 * onBackClick both just finish this activity. Each earlier step in the flow finishes itself when
 * it opens the next, so leaving here does not bring those steps back.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brimevex.carrental.R;
import com.brimevex.carrental.base.BaseActivity;
import com.brimevex.carrental.databinding.ActivitySellCarSubmitSuccessBinding;
import com.brimevex.carrental.ui.fragment.CarLifeFragment;

public class SellCarSubmitSuccessActivity extends BaseActivity {


	ActivitySellCarSubmitSuccessBinding binding;
	private int sourceCity = CarLifeFragment.cityCode;
	private int flag = 0;

	public static Intent newIntent(Context context) {
		return new Intent(context, SellCarSubmitSuccessActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_sell_car_submit_success);
		binding.setViewModel(new ViewModel());

		binding.backImage.setOnClickListener(this::close);

	}

	private void close(View view) {
		finish();
	}

	public class ViewModel {
		public void onBackClick() {
			SellCarSubmitSuccessActivity.this.finish();
		}

	}
}
