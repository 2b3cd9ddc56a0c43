package com.brimevex.carrental.ui.vm;

import androidx.databinding.ObservableField;

/**
 * One settings row: an icon, a title and a subtitle (item_my_layout, item_my_setting).
 */
public class MySettingItemViewModel {

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> subtitle = new ObservableField<>();

    public int iconResId;

    public MySettingItemViewModel(int iconResId, String title, String subtitle) {
        this.iconResId = iconResId;
        this.title.set(title);
        this.subtitle.set(subtitle);
    }
}
