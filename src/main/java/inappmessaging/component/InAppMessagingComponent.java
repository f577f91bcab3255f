/*
 * Declares a component exposing an ApplicationProvider and a FirebaseInAppMessaging instance, and
 * the builder that takes modules, a universal component and a transport factory.
 */
package inappmessaging.component;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import internal.ApplicationProvider;

import modules.ApiClientModule;
import modules.GrpcClientModule;

import q1.g_2;

public interface InAppMessagingComponent {

  ApplicationProvider displayCallbacksFactory();

  FirebaseInAppMessaging providesFirebaseInAppMessaging();

  /**
   * Setters return the builder so calls can chain before build().
   */
  interface ComponentBuilder {
    ComponentBuilder apiClientModule(ApiClientModule module);

    InAppMessagingComponent build();

    ComponentBuilder universalComponent(InAppMessagingUniversalComponent universalComponent);

    ComponentBuilder grpcClientModule(GrpcClientModule clientModule);

    ComponentBuilder transportFactory(g_2 transportFactory);
  }
}
