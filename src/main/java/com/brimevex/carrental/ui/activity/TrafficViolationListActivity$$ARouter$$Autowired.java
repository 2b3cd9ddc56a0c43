/*
 * Fills TrafficViolationListActivity's plateNo from the launching Intent when ARouter injects the
 * activity.
 */
package com.brimevex.carrental.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrafficViolationListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrafficViolationListActivity substitute = (TrafficViolationListActivity)target;
    // If the Intent has no extras at all, or no "plateNo" key, plateNo keeps its current value.
    // That value is null unless it was set earlier.
    substitute.plateNo = substitute.getIntent().getExtras() == null ? substitute.plateNo : substitute.getIntent().getExtras().getString("plateNo", substitute.plateNo);
  }
}
