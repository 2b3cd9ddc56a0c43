/*
 * Fills a PwdResetActivity's mobile and smsCode fields from its launching intent, through
 * ARouter's ISyringe.
 */
package com.brimevex.carrental.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PwdResetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * Reads the "phone" and "smsCode" String extras; an absent extra leaves null.
   */
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PwdResetActivity; any other object fails the cast with a
    // ClassCastException.
    PwdResetActivity substitute = (PwdResetActivity)target;
    // The extra key "phone" fills the field mobile, so callers must use the key "phone".
    substitute.mobile = substitute.getIntent().getStringExtra("phone");
    substitute.smsCode = substitute.getIntent().getStringExtra("smsCode");
  }
}
