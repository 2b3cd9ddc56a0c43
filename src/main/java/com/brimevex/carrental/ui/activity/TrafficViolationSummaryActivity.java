/*
 * Shows a summary row per car for the signed-in user. The rows come from a single IllegalApi call.
 * The loaded list goes into a fresh BindingRecyclerViewAdapter, and each row's layout receives its
 * IllegalCollect and a click listener. Tapping a row opens the violation list route, with the
 * row's title passed as the plate number.
 */
package com.brimevex.carrental.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.IllegalApi;
import com.brimevex.carrental.api.entity.IllegalCollect;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityTrafficViolationSummaryBinding;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;
import com.brimevex.common.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Per car of the signed-in user: how many violations are not handled, their fines and points. A
 * car opens its violations.
 */
@Route(path = "/traffic/summary")
public class TrafficViolationSummaryActivity extends ToolbarActivity {

    private ActivityTrafficViolationSummaryBinding binding;

    @Inject
    IllegalApi illegalApi;

    /**
     * Each row binds its IllegalCollect to the layout's data variable and openList to its listener
     * variable. The layout itself calls the listener when the row is clicked.
     */
    private final ItemBinding<IllegalCollect> itemBinding = ItemBinding.<IllegalCollect>of(BR.data,
            R.layout.item_traffic_violation_summary)
            .bindExtra(BR.listener, (BasePageListViewModel.OnItemClickListener<IllegalCollect>) this::openList);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_traffic_violation_summary);
        setToolbarTitle("违章汇总");
        getAppComponent().inject(this);

        // Closed by doOnTerminate whether the load succeeds or fails.
        getDialogProxy().showProgress();
        addDisposable(illegalApi.getIllegalCollect()
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(() -> getDialogProxy().hideProgress())
                .subscribe(this::onCollectLoaded, throwable -> ErrorProcess.handleError(throwable)));
    }

    /**
     * Builds a new adapter for each load rather than updating an existing one. The list is taken
     * as given, with no sorting or filtering.
     */
    private void onCollectLoaded(List<IllegalCollect> collects) {
        BindingRecyclerViewAdapter<IllegalCollect> adapter = new BindingRecyclerViewAdapter<>();
        adapter.setItemBinding(itemBinding);
        adapter.setItems(collects);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The title is what the list screen uses as plateNo, both for its toolbar title and for its
     * getIllegalList query. It must therefore hold the plate number.
     */
    private void openList(IllegalCollect collect) {
        ARouter.getInstance().build("/traffic/list").withString("plateNo", collect.getTitle()).navigation(this);
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }
}
