/*
 * Copies the "type" int from the fragment's arguments into its type field when XRouter injects it;
 * it relies on the arguments having been set, as newInstance does, and an absent key gives 0.
 */
package com.soltelin.ring.fragment.other;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class CollectListFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    CollectListFragment substitute = (CollectListFragment) target;
        // Assigns the field directly, which works because type is package-private and in the same
        // package.
        substitute.type = substitute.getArguments().getInt("type");
  }
}
