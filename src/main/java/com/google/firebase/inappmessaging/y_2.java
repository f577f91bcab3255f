/*
 * Builds FirebaseInAppMessaging objects from five ValueProviders. The constructor and create only
 * store the providers. Each get call then asks every provider for a value and passes the values to
 * the FirebaseInAppMessaging constructor, so get builds a new object on every call. newInstance
 * skips the providers and builds from values the caller already holds.
 */
package com.google.firebase.inappmessaging;

import factory.ValueFactory;
import internal.ApplicationProvider;
import internal.ContextualTriggers;
import internal.DeveloperListenerManager;
import internal.MessagingAnalytics;
import internal.MessagingClient;
import provide.ValueProvider;

public final class y_2 implements ValueFactory<FirebaseInAppMessaging> {
  private final ValueProvider<MessagingAnalytics> c;
  private final ValueProvider<MessagingClient> a;
  private final ValueProvider<ContextualTriggers> b;
  private final ValueProvider<ApplicationProvider> d;
  private final ValueProvider<DeveloperListenerManager> e;

    /**
     * Fields are declared in the order c, a, b, d, e, but assigned here by role: a is the client,
     * b the triggers, c the analytics, d the application provider and e the listener manager.
     */
    public y_2(ValueProvider<MessagingClient> clientProvider, ValueProvider<ContextualTriggers> displayProvider, ValueProvider<MessagingAnalytics> analyticsProvider, ValueProvider<ApplicationProvider> impressionProvider, ValueProvider<DeveloperListenerManager> messageProvider) {
        this.a = clientProvider;
        this.b = displayProvider;
        this.c = analyticsProvider;
        this.d = impressionProvider;
        this.e = messageProvider;
    }

  public static y_2 create(ValueProvider<MessagingClient> clientProvider, ValueProvider<ContextualTriggers> displayProvider, ValueProvider<MessagingAnalytics> analyticsProvider, ValueProvider<ApplicationProvider> impressionProvider, ValueProvider<DeveloperListenerManager> messageProvider) {
    return new y_2(clientProvider, displayProvider, analyticsProvider, impressionProvider, messageProvider);
  }

  /**
   * Does no provider lookups, so each argument is used exactly as passed.
   */
  public static FirebaseInAppMessaging newInstance(MessagingClient client, ContextualTriggers display, MessagingAnalytics analyticsProvider, ApplicationProvider impressionProvider, DeveloperListenerManager messageProvider) {
    return new FirebaseInAppMessaging(client, display, analyticsProvider, impressionProvider, messageProvider);
  }

  @Override // ValueProvider
  public FirebaseInAppMessaging get() {
    // The order a, b, c, d, e matches the constructor order in newInstance. Since every slot has a
    // different type, a mismatched provider would fail to compile rather than pass a wrong value.
    return new FirebaseInAppMessaging(this.a.get(), this.b.get(), this.c.get(), this.d.get(), this.e.get());
  }
}
