/*
 * Fills a PhoneVerifyActivity's smsType and password fields from its launching intent, through
 * ARouter's ISyringe.
 */
package com.brimevex.carrental.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneVerifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  /**
   * Reads the "type" and "pwd" String extras; an absent extra leaves null.
   */
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PhoneVerifyActivity; any other object fails the cast with a
    // ClassCastException.
    PhoneVerifyActivity substitute = (PhoneVerifyActivity)target;
    // The extra key "type" fills the field smsType, so callers must use the key, not the field
    // name.
    substitute.smsType = substitute.getIntent().getStringExtra("type");
    substitute.password = substitute.getIntent().getStringExtra("pwd");
  }
}
