/*
 * Adapts a FirebaseInAppMessagingRegistrar to the ComponentCreator interface. lambdaFactory$
 * captures the registrar, and each create call forwards the container to the registrar's
 * providesFirebaseInAppMessaging method and returns its result.
 */
package com.google.firebase.inappmessaging;

import component.ComponentCreator;
import component.ComponentLookup;

final /* synthetic */ class x_2 implements ComponentCreator {
  private final FirebaseInAppMessagingRegistrar a;

  private x_2(FirebaseInAppMessagingRegistrar registrar) {
    this.a = registrar;
  }

  public static ComponentCreator lambdaFactory$(FirebaseInAppMessagingRegistrar registrar) {
    return new x_2(registrar);
  }

  @Override // ComponentCreator
  public Object create(ComponentLookup container) {
    return this.a.providesFirebaseInAppMessaging(container);
  }
}
