/*
 * Copies MallWebViewActivity's routing extras into its matching fields when ARouter injects the
 * activity. Each extra is read under the same name as its field.
 */
package com.brimevex.carrental.ui.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MallWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MallWebViewActivity substitute = (MallWebViewActivity)target;
    // For each boolean and for the int, a missing extra leaves the field at its current value,
    // which is false or 0 unless it was set earlier.
    substitute.isNeedIndicator = substitute.getIntent().getBooleanExtra("isNeedIndicator", substitute.isNeedIndicator);
    substitute.isNeedHost = substitute.getIntent().getBooleanExtra("isNeedHost", substitute.isNeedHost);
    substitute.withToken = substitute.getIntent().getBooleanExtra("withToken", substitute.withToken);
    substitute.isNeedLoading = substitute.getIntent().getBooleanExtra("isNeedLoading", substitute.isNeedLoading);
    // The url keeps its current value when the Intent has no extras bundle or no "url" key.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.carId = substitute.getIntent().getIntExtra("carId", substitute.carId);
  }
}
