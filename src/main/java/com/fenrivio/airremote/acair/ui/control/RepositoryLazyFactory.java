/*
 * Builds the Koin lookup behind ControlActivity's lazy repository: invoke fetches the IrRepository
 * bound in the Koin container reachable from the stored component, forwarding the qualifier and
 * parameters, which ControlActivity passes as null.
 */
package com.fenrivio.airremote.acair.ui.control;

import android.content.ComponentCallbacks;

import unnamed.IrRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class RepositoryLazyFactory extends Lambda implements Function0 {
   public final ComponentCallbacks component;
   public final Qualifier qualifier;
   public final Function0 parameters;

   // Resolves the IrRepository for the activity when the lazy value is first read.
   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.component;
      Qualifier requestedQualifier = this.qualifier;
      Function0 requestedParameters = this.parameters;
      return ComponentCallbackExtKt.getKoin(callbacks)
         .get(
            Reflection.getOrCreateKotlinClass(IrRepository.class),
            requestedQualifier,
            requestedParameters
         );
   }

   /**
    * super(0) gives the Kotlin lambda an arity of zero, matching Function0; the three fields are
    * read only in invoke.
    */
   public RepositoryLazyFactory(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.component = component;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
