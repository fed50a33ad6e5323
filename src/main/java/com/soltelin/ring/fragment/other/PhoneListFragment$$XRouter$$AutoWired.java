/*
 * Injects the router argument into a PhoneListFragment. It fetches the router's
 * SerializationService, then copies the "type" string from the fragment's arguments Bundle into
 * its type field.
 */
package com.soltelin.ring.fragment.other;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class PhoneListFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    PhoneListFragment substitute = (PhoneListFragment)target;
    substitute.type = substitute.getArguments().getString("type");
  }
}
