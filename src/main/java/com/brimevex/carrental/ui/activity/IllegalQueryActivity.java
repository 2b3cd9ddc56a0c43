/*
 * Lists the user's traffic violations page by page. onCreate injects illegalApi, binds the
 * ViewModel and calls load on it. BasePageListViewModel asks for each page through fetch and turns
 * each record into a row through createItem. Each row formats its record into display strings and
 * opens the detail screen when clicked.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.IllegalApi;
import com.brimevex.carrental.api.e.ViolationState;
import com.brimevex.carrental.api.entity.Illegal;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityIllegalQueryBinding;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;
import com.brimevex.common.utils.RxUtils;
import com.kelin.mvvmlight.command.ReplyCommand;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The signed-in user's traffic violations, newest first, page by page.
 */
public class IllegalQueryActivity extends ToolbarActivity {

    private ActivityIllegalQueryBinding binding;

    @Inject
    IllegalApi illegalApi;

    public static Intent newIntent(Context context) {
        return new Intent(context, IllegalQueryActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_illegal_query);
        setToolbarTitle("违章记录");
        getAppComponent().inject(this);
        binding.setViewModel(new ViewModel());
        // Injection above must run first, because fetch calls illegalApi.
        binding.getViewModel().load();
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }

    public class ViewModel extends BasePageListViewModel<Illegal, ItemIllegalListViewModel> {
        /**
         * Each row inflates item_illegal_query_list with its item view model set as the vm
         * variable.
         */
        public final ItemBinding<ItemIllegalListViewModel> itemBinding = ItemBinding.of(BR.vm,
                R.layout.item_illegal_query_list);

        @Override
        protected void fetch(int pageIndex, int pageSize) {
            // The page index is passed back with the result, so the base class knows which page
            // the records belong to.
            addDisposable(illegalApi.getIllegalList(null, pageIndex, pageSize)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(page -> onPageLoaded(page, pageIndex), throwable -> {
                        ErrorProcess.handleError(throwable);
                        // On failure the page is still reported, as null with its index, so the
                        // base class hears that this request ended.
                        onPageLoaded(null, pageIndex);
                    }));
        }

        @Override
        protected ItemIllegalListViewModel createItem(Illegal illegal) {
            return new ItemIllegalListViewModel(illegal);
        }
    }

    public class ItemIllegalListViewModel {
        public final ObservableField<String> title = new ObservableField<>();
        public final ObservableField<String> subtitle = new ObservableField<>();
        public final ObservableField<CharSequence> remark = new ObservableField<>();
        public final ObservableField<String> price = new ObservableField<>();
        public final ObservableBoolean visible = new ObservableBoolean();
        public final ObservableField<String> status = new ObservableField<>();
        public final ReplyCommand clickCommand;

        ItemIllegalListViewModel(Illegal illegal) {
            title.set(illegal.getContent());
            // A new formatter is made per row; the pattern gives year-month-day and a 24-hour
            // time.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            // Plate and time are separated by two spaces.
            subtitle.set(illegal.getPlateNumber() + "  " + dateFormat.format(illegal.getTime()));
            // The state string is mapped to a ViolationState, which renders the prefixed label as
            // HTML, which is why remark holds a CharSequence.
            remark.set(ViolationState.fromString(illegal.getState()).showTextHtml("处理状态："));
            // A fine of 200 reads "罚款 200 元".
            price.set("罚款 " + illegal.getFine() + " 元");
            // Only a violation that costs points says how many.
            visible.set(illegal.getScore() > 0);
            // The text is set even for zero points; visible is what hides it then. A score of 3
            // shows "记 3 分", a score of 0 shows nothing.
            status.set("记 " + illegal.getScore() + " 分");
            // The command captures this row's record and passes it to the detail screen.
            clickCommand = new ReplyCommand<>(() ->
                    startActivity(IllegalDetailActivity.newIntent(IllegalQueryActivity.this, illegal)));
        }
    }
}
