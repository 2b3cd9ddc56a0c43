/*
 * Shows a paged news list topped by an auto-scrolling header carousel, both loaded from NewsApi.
 * onCreateView binds the list and adds the header view, then onActivityCreated starts the first
 * load through the inner ViewModel. A page-1 fetch first gets C1 items into newsList, then a C2
 * page for the list. When that result arrives, the header items are rebuilt from newsList and
 * scrollRunnable is posted on handler every scrollInterval milliseconds. The visible flag, set in
 * onResume and cleared in onStop, decides whether each tick posts the next one.
 */
package com.brimevex.carrental.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.kelin.mvvmlight.command.ReplyCommand
import com.brimevex.carrental.BR
import com.brimevex.carrental.R
import com.brimevex.carrental.api.NewsApi
import com.brimevex.carrental.api.entity.News
import com.brimevex.carrental.api.entity.NewsType
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.base.BaseFragment
import com.brimevex.carrental.databinding.FragmentNewsListBinding
import com.brimevex.carrental.databinding.ItemNewsListHeaderBinding
import com.brimevex.carrental.evt.EvtSelectNews
import com.brimevex.carrental.ui.vm.BasePageListViewModel
import com.brimevex.common.base.RxBus
import com.brimevex.common.utils.RxUtils
import com.brimevex.common.utils.TimeUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import me.tatarka.bindingcollectionadapter2.ItemBinding
import javax.inject.Inject

class NewsFragment : BaseFragment(){
    lateinit var binding: FragmentNewsListBinding

    @Inject
    lateinit var newsApi: NewsApi

    lateinit var headBinding: ItemNewsListHeaderBinding

    /**
     * Set when the first load starts and again on each EvtSelectNews event, and never cleared;
     * taps on C3 header items are ignored until it is set.
     */
    var initialized = false
        private set
    private fun setInitialized() {
        initialized = true
    }

    var headViewModel = HeadViewModel()
        private set
    var newsList = ArrayList<News>()
        private set


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }


    var visible = true
        private set
    val scrollInterval = 4000L
    /**
     * Tied to the looper of the thread that constructs the fragment.
     */
    val handler = Handler()
    // Advances the header carousel, wrapping back to the first page
    val scrollRunnable: Runnable = object : Runnable {
        override fun run() {
            // Moves one page forward and wraps past the last one: with 3 items, page 1 goes to 2
            // and page 2 goes to 0.
            headBinding.viewpager.setCurrentItem(
                if (headBinding.viewpager.currentItem < headViewModel.scrollItems.size - 1) headBinding.viewpager.currentItem + 1 else 0,
                true
            )
            // Once onStop clears visible, the chain stops after this tick; onResume starts a new
            // one.
            if (visible)
                handler.postDelayed(this, scrollInterval)
        }
    }

    override fun onResume() {
        super.onResume()
        visible = true
        if(headViewModel.scrollItems.isNotEmpty()){
            // Clears any pending tick before posting, so only one carousel cycle runs at a time.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(scrollRunnable, scrollInterval)
        }
    }

    override fun onStop() {
        super.onStop()
        visible = false
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(scrollRunnable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_list, container,
            false)

        // The view model is an inner class, so its fetch can reach newsApi, handler and the header
        // state.
        binding.viewModel = ViewModel()

        headBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_news_list_header,
            container, false)

        headBinding.viewModel = headViewModel
        // The header is attached once per created view, so it stays above the list items.
        binding.recyclerView.addHeaderView(headBinding.root)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before the load, so C3 header taps work as soon as items appear.
        setInitialized()
        binding.viewModel?.load()
        addDisposable(RxBus.getDefault().toObservable(EvtSelectNews::class.java).observeOn(
            AndroidSchedulers.mainThread()).subscribe { setInitialized() })
    }


    inner class ViewModel : BasePageListViewModel<News, ItemViewModel>() {
        override fun fetch(pageIndex: Int, pageSize: Int) {
            // For page 1, two calls are chained: C1 with arguments (0, 0) fills the header source,
            // then page pageIndex of C2 fills the list. Later pages request only C2.
            this@NewsFragment.addDisposable((if (pageIndex == 1) newsApi.getNewsList(0, 0, NewsType.C1.name)
                    .flatMap {
                        // The list is replaced rather than appended to, so a refresh does not
                        // duplicate header items.
                        newsList.clear()
                        if(it.list.isNotEmpty()) {
                            newsList.addAll(it.list)
                        }
                        newsApi.getNewsList(pageIndex, pageSize, NewsType.C2.name)
                    }
            else newsApi.getNewsList(pageIndex, pageSize, NewsType.C2.name)).compose(
                RxUtils.applySchedulers())
                .subscribe({ page ->
                    if (pageIndex == 1) {
                        headViewModel.scrollItems.clear()
                        // Cancels pending ticks before the items change; a new cycle is posted
                        // only if there are items.
                        handler.removeCallbacksAndMessages(null)
                        val list = ArrayList<ItemNewsScrollViewModel>()
                        if (newsList.size > 0) {
                            // refreshing follows whether the header has items: true here and false
                            // in the else branch.
                            headViewModel.refreshing.set(true)
                            for (news in newsList) {
                                list.add(ItemNewsScrollViewModel(news))
                            }
                            headViewModel.scrollItems.addAll(list)
                            handler.postDelayed(scrollRunnable, scrollInterval)
                        } else {
                            headViewModel.refreshing.set(false)
                            handler.removeCallbacksAndMessages(null)
                        }
                    }
                    // The C2 page is handed on the same way for first and later pages.
                    onPageLoaded(page, pageIndex)
                }, { e ->
                    ErrorProcess.handleError(e)
                    // On failure, null is passed with the same page index after the error is
                    // handled.
                    onPageLoaded(null, pageIndex)
                }))
        }

        override fun createItem(e: News): ItemViewModel {
            return ItemViewModel(e)
        }

        val itemBinding: ItemBinding<ItemViewModel> = ItemBinding.of(BR.item,
            R.layout.item_news_list_1)
    }

    class ItemViewModel(info: News) {
        val title = ObservableField(info.title)
        val cover = ObservableField(info.cover)
        val author = ObservableField(info.author)
        /**
         * Publish time is parsed with this pattern and shown in relative form.
         */
        val publishTime = ObservableField(TimeUtil.formatRelative(info.publishTime, "yyyy-MM-dd HH:mm:ss"))
        val clickCommand = ReplyCommand<Unit> {

            // When url is empty, a newsDetail path is sent with isNeedHost true; otherwise url is
            // sent as is with isNeedHost false. For example, id 42 with no url gives
            // driver/#/newsDetail/42.
            ARouter.getInstance().build("/mall/cardetail").withString(
                "url",
                if (TextUtils.isEmpty(info.url)) {
                    "driver/#/newsDetail/" + info.id
                } else {
                    info.url
                }
            ).withBoolean("isNeedHost", TextUtils.isEmpty(info.url)).withBoolean("isNeedIndicator", false).navigation()
        }
    }

    class HeadViewModel {
        val scrollItems = ObservableArrayList<ItemNewsScrollViewModel>()
        val itemBinding: ItemBinding<ItemNewsScrollViewModel> = ItemBinding.of(BR.item,
            R.layout.item_news_scroll)
        val refreshing = ObservableBoolean(false)
    }

    /**
     * It is an inner class, so clicks can read the fragment's initialized flag.
     */
    inner class ItemNewsScrollViewModel(info: News) {
        val title = ObservableField(info.title)
        val cover = ObservableField(info.cover)
        val clickCommand = ReplyCommand<Unit> {
            // C3 items do nothing when tapped until initialized is set; other types always
            // navigate.
            if(info.type == NewsType.C3.name && !initialized) return@ReplyCommand
            ARouter.getInstance().build("/mall/cardetail").withString(
                "url",
                if (TextUtils.isEmpty(info.url)) {
                    "driver/#/newsDetail/" + info.id
                } else {
                    info.url
                }
            ).withBoolean("isNeedHost", TextUtils.isEmpty(info.url)).withBoolean("isNeedIndicator", false).navigation()
        }
    }

}
