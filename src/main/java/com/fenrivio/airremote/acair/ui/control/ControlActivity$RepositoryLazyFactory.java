package com.fenrivio.airremote.acair.ui.control;

import android.content.ComponentCallbacks;

import unnamed.IrRepository;
import unnamed.iu;
import unnamed.l50;
import unnamed.me;
import unnamed.rm;
import unnamed.w30;

/**
 * Lazy factory that resolves the IrRepository for ControlActivity.
 */
public final class ControlActivity$RepositoryLazyFactory extends iu implements rm {
   public final ComponentCallbacks component;
   public final w30 qualifier;
   public final rm parameters;

   // Resolves the IrRepository for the activity when the lazy value is first read.
   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.component;
      w30 requestedQualifier = this.qualifier;
      rm requestedParameters = this.parameters;
      return me.u(callbacks)
         .a(
            requestedParameters,
            l50.a(IrRepository.class),
            requestedQualifier
         );
   }

   /**
    * ControlActivity passes itself with a null qualifier and null parameters.
    */
   public ControlActivity$RepositoryLazyFactory(ComponentCallbacks component, w30 qualifier, rm parameters) {
      super(0);
      this.component = component;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
