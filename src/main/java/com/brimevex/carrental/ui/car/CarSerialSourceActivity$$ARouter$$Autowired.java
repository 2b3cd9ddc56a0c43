/*
 * Fills CarSerialSourceActivity's brandId from the launching Intent when ARouter injects the
 * activity.
 */
package com.brimevex.carrental.ui.car;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarSerialSourceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarSerialSourceActivity substitute = (CarSerialSourceActivity)target;
    // If there is no "brandId" extra, the field keeps its current value, which is 0 unless it was
    // set earlier.
    substitute.brandId = substitute.getIntent().getIntExtra("brandId", substitute.brandId);
  }
}
