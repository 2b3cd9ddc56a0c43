/*
 * Lets the user pick a car series for the brand whose brandId is passed in through ARouter. The
 * layout binds to a ViewModel whose observable items list drives a data-bound list. setSerials
 * fills that list with ItemViewModels once the API call returns. Tapping an item runs the listener
 * in itemBinding, which sets the chosen CarSerial as the result and finishes.
 */
package com.brimevex.carrental.ui.car;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.CarCommonApi;
import com.brimevex.carrental.api.entitycar.CarSerial;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityCarSerialSourceListBinding;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;
import com.brimevex.common.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Lists the serials of one brandId and hands the chosen CarSerial back as the "serial" extra.
 */
@Route(path = "/car/serialsourcelist")
public class CarSerialSourceActivity extends ToolbarActivity {

    ActivityCarSerialSourceListBinding binding;

    @Inject
    CarCommonApi carCommonApi;

    @Autowired
    int brandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_serial_source_list);
        // Set before the fetch so that setSerials can reach items through binding.getViewModel().
        binding.setViewModel(new ViewModel());

        // Must run before getCarSerials, which reads brandId. Without the extra, the query goes
        // out with 0.
        ARouter.getInstance().inject(this);
        getAppComponent().inject(this);

        setToolbarTitle("车系选择");
        getDialogProxy().showProgress();
        addDisposable(carCommonApi.getCarSerials(brandId)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(getDialogProxy()::hideProgress)
                .subscribe(this::setSerials, ErrorProcess::handleError));
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    /**
     * Wraps each serial in its own row model. items is then cleared and refilled, and as an
     * ObservableArrayList it notifies the bound list of both changes.
     */
    private void setSerials(List<CarSerial> serials) {
        List<ItemViewModel> items = new ArrayList<>();
        for (CarSerial serial : serials) {
            items.add(new ItemViewModel(serial));
        }
        binding.getViewModel().items.clear();
        binding.getViewModel().items.addAll(items);
    }

    /**
     * name feeds the row text, and serial is kept so that a click can return the original
     * CarSerial.
     */
    public class ItemViewModel extends BaseObservable {
        public ObservableField<String> name = new ObservableField<>();

        CarSerial serial;

        public ItemViewModel(CarSerial serial) {
            this.serial = serial;
            name.set(serial.getSerialname());
        }
    }

    public class ViewModel {
        public ObservableList<ItemViewModel> items = new ObservableArrayList<>();

        /**
         * Each row binds its ItemViewModel as item and the lambda as listener. The layout calls
         * the listener on click, which sets RESULT_OK with the "serial" extra and closes the
         * screen.
         */
        public ItemBinding<ItemViewModel> itemBinding = ItemBinding.<ItemViewModel>of(BR.item, R.layout.item_car_serial_source)
                .bindExtra(BR.listener, (BasePageListViewModel.OnItemClickListener<ItemViewModel>) item -> {
                    setResult(RESULT_OK, new Intent().putExtra("serial", item.serial));
                    finish();
                });
    }
}
