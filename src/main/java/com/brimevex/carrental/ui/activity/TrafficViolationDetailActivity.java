/*
 * Shows a single traffic violation passed in through ARouter. The violation arrives as a
 * Serializable extra, and ARouter injects it into the illegal field before the views are filled.
 * The title shows the violation's content, the state line shows its handling state, and a
 * multi-line block lists the plate, time, address, fine, points and driver.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.e.ViolationState;
import com.brimevex.carrental.api.entity.Illegal;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityTrafficViolationDetailBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One violation, as its list handed it over.
 */
@Route(path = "/traffic/detail")
public class TrafficViolationDetailActivity extends ToolbarActivity {

    @Autowired
    Illegal illegal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTrafficViolationDetailBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_traffic_violation_detail);
        // Must run before any read of illegal, since this call is what copies the "illegal" extra
        // into the field.
        ARouter.getInstance().inject(this);
        setToolbarTitle("违章详情");
        getAppComponent().inject(this);

        binding.title.setText(illegal.getContent());
        // Maps the raw state string to a ViolationState and renders it as HTML text after the
        // "processing status:" label.
        binding.state.setText(ViolationState.fromString(illegal.getState()).showTextHtml("处理状态："));
        // Formats the time as yyyy-MM-dd HH:mm, so a violation at 9:05 on the 3rd day of month 7
        // shows as "…-07-03 09:05". Each label and value pair sits on its own line.
        binding.info.setText("车牌号码：" + illegal.getPlateNumber()
                + "\n违法时间：" + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(illegal.getTime())
                + "\n违法地址：" + illegal.getAddress()
                + "\n罚款金额：" + illegal.getFine() + " 元"
                + "\n记分分数：" + illegal.getScore()
                + "\n违章司机：" + illegal.getDriver());
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }
}
