/*
 * Copies the type and mer_id strings from a StorePhoneListFragment's arguments into its fields
 * when XRouter injects it; it needs non-null arguments, which newInstance provides.
 */
package com.soltelin.ring.fragment.other;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class StorePhoneListFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    StorePhoneListFragment substitute = (StorePhoneListFragment)target;
    substitute.type = substitute.getArguments().getString("type");
    substitute.mer_id = substitute.getArguments().getString("mer_id");
  }
}
