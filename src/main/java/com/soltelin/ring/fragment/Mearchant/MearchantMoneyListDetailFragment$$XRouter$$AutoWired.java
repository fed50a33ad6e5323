/*
 * Fills the @AutoWired field of MearchantMoneyListDetailFragment. inject casts the target and
 * copies the "type" int from its arguments; the looked-up serialization service is not needed for
 * a plain int.
 */
package com.soltelin.ring.fragment.Mearchant;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MearchantMoneyListDetailFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    MearchantMoneyListDetailFragment substitute = (MearchantMoneyListDetailFragment)target;
    substitute.type = substitute.getArguments().getInt("type");
  }
}
