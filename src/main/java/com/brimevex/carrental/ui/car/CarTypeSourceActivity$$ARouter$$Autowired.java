/*
 * Copies the route's "serialId" int extra into a CarTypeSourceActivity's field, keeping the
 * field's current value when the intent lacks that extra; each inject call also looks up the
 * serialization service.
 */
package com.brimevex.carrental.ui.car;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CarTypeSourceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CarTypeSourceActivity substitute = (CarTypeSourceActivity)target;
    substitute.serialId = substitute.getIntent().getIntExtra("serialId", substitute.serialId);
  }
}
