/*
 * Lists the car types for one serial id and hands back the one the user taps. onCreate binds the
 * layout to a ViewModel, injects serialId through ARouter and the API through the app component,
 * then calls loadCarTypes. That call fetches the models and wraps each in an ItemViewModel. It
 * then replaces the observable list that the data-bound list displays. Tapping a row puts its
 * CarModel into the result intent under "model" with RESULT_OK and closes the screen.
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
import com.brimevex.carrental.api.entitycar.CarModel;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityCarTypeSourceListBinding;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;
import com.brimevex.common.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

@Route(path = "/car/typesourcelist")
public class CarTypeSourceActivity extends ToolbarActivity {

    ActivityCarTypeSourceListBinding binding;

    @Inject
    CarCommonApi carCommonApi;

    @Autowired
    int serialId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_car_type_source_list);
        binding.setViewModel(new ViewModel());

        // Both injections must finish before loadCarTypes, which reads serialId and carCommonApi.
        ARouter.getInstance().inject(this);
        getAppComponent().inject(this);

        setToolbarTitle("型号选择");
        loadCarTypes();
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    private void loadCarTypes() {
        // The dialog is closed by doOnTerminate, which runs on both success and error, so a failed
        // request does not leave it spinning.
        getDialogProxy().showProgress();

        addDisposable(carCommonApi.getCarTypes(serialId)
                .map(this::toItemViewModels)
                .compose(RxUtils.applySchedulers())
                .doOnTerminate(this::hideProgress)
                .subscribe(this::setItems, ErrorProcess::handleError));
    }

    /**
     * A null or empty list gives an empty result, and setItems then clears whatever was shown
     * before.
     */
    private List<ItemViewModel> toItemViewModels(List<CarModel> models) throws Exception {
        List<ItemViewModel> items = new ArrayList<>();

        if (models != null && models.size() > 0) {
            for (CarModel model : models) {
                items.add(new ItemViewModel(model));
            }
        }

        return items;
    }

    private void hideProgress() throws Exception {
        getDialogProxy().hideProgress();
    }

    /**
     * Clearing before adding replaces the whole list, so a repeated load never duplicates rows.
     */
    private void setItems(List<ItemViewModel> items) throws Exception {
        binding.getViewModel().items.clear();
        binding.getViewModel().items.addAll(items);
    }

    public class ItemViewModel extends BaseObservable {
        public ObservableField<String> title = new ObservableField<>();

        CarModel carModel;

        public ItemViewModel(CarModel carModel) {
            this.carModel = carModel;
            // The row text joins the price, a literal "W--" and the name; for example, a price of
            // 12.5 and the name "1.6L" give "12.5W--1.6L".
            title.set(carModel.getPrice() + "W--" + carModel.getName());
        }
    }

    public class ViewModel {
        public ObservableList<ItemViewModel> items = new ObservableArrayList<>();

        public ItemBinding<ItemViewModel> itemBinding;

        public ViewModel() {
            // Each row is inflated from item_car_type_source, with the item bound to BR.item and
            // the click listener to BR.listener, which calls returnSelectedModel.
            itemBinding = ItemBinding.<ItemViewModel>of(BR.item, R.layout.item_car_type_source)
                    .bindExtra(BR.listener, (BasePageListViewModel.OnItemClickListener<ItemViewModel>) item -> {
                        returnSelectedModel(item);
                    });
        }

        private void returnSelectedModel(ItemViewModel item) {
            Intent intent = new Intent();
            // The chosen model travels under the "model" key, and finish delivers it with
            // RESULT_OK to whichever screen started this one for a result.
            intent.putExtra("model", item.carModel);
            setResult(RESULT_OK, intent);

            finish();
        }
    }
}
