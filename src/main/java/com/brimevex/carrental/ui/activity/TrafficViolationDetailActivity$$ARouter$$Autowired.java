/*
 * Fills TrafficViolationDetailActivity's illegal field from its launching Intent when ARouter
 * injects the activity. The activity must call ARouter's inject before it reads the field, because
 * the field stays null until then.
 */
package com.brimevex.carrental.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.api.entity.Illegal;

public class TrafficViolationDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrafficViolationDetailActivity substitute = (TrafficViolationDetailActivity)target;
    // Reads the Serializable "illegal" extra, the key the list screen puts the chosen violation
    // under, and casts it back to Illegal.
    substitute.illegal = (Illegal) substitute.getIntent().getSerializableExtra("illegal");
  }
}
