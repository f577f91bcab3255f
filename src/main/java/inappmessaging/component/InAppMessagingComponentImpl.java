/*
 * Wires the in-app messaging object graph by hand. A builder collects eleven modules, filling in
 * defaults for eight and requiring three; the constructor then keeps two modules and calls
 * initialize to assign the provider fields. Providers are created in dependency order, and later
 * factories receive earlier providers, so the graph forms chains rooted at the modules. Each
 * public accessor calls get() on its provider, except clock() and appForegroundRateLimit(), which
 * ask their stored modules directly on every call. Instances are reachable only through builder(),
 * since the constructor is private.
 */
package inappmessaging.component;

import android.app.Application;

import dagger.internal.Preconditions;

import internal.AnalyticsEventsManager;
import internal.CampaignCacheClient;
import internal.CampaignCacheClientFactory;
import internal.ContextualTriggers;
import internal.DeveloperListenerManager;
import internal.ForegroundState;
import internal.ImpressionStorageClient;
import internal.ImpressionStorageClientFactory;
import internal.ProbiderInstaller;
import internal.ProbiderInstallerFactory;
import internal.ProtoStorageClient;
import internal.RateLimiterClient;
import internal.RateLimiterClientFactory;
import internal.Schedulers;
import internal.SchedulersFactory;

import javax.inject.Provider;

import model.AppForegroundRateLimit;
import model.ProtoMarshallerClient;
import model.ProtoMarshallerClientFactory;

import modules.AnalyticsConnectorFactory;
import modules.AnalyticsEventsFlowableFactory;
import modules.AnalyticsEventsManagerFactory;
import modules.AnalyticsEventsModule;
import modules.AppForegroundEventFlowableFactory;
import modules.AppForegroundRateLimitFactory;
import modules.AppMeasurementModule;
import modules.ApplicationFactory;
import modules.ApplicationModule;
import modules.ClockFactory;
import modules.ComputeSchedulerFactory;
import modules.DeveloperListenerManagerFactory;
import modules.FirebaseEventsSubscriberFactory;
import modules.ForegroundFlowableModule;
import modules.ForegroundNotifierModule;
import modules.ForegroundStateFactory;
import modules.GrpcChannelFactory;
import modules.GrpcChannelModule;
import modules.GrpcHostFactory;
import modules.ImpressionStorageFactory;
import modules.IoSchedulerFactory;
import modules.MainThreadSchedulerFactory;
import modules.ProgrammaticContextualTriggerFlowableFactory;
import modules.ProgrammaticContextualTriggerFlowableModule;
import modules.ProgrammaticContextualTriggersFactory;
import modules.ProtoStorageClientFactory;
import modules.ProtoStorageClientModule;
import modules.RateLimitModule;
import modules.RateLimiterStorageFactory;
import modules.SchedulerModule;
import modules.SystemClockModule;

import time.Clock;

public final class InAppMessagingComponentImpl implements InAppMessagingUniversalComponent {
  /**
   * Read by the foreground event flowable, the provider installer, the campaign cache and all
   * three proto storage factories, so initialize assigns it first.
   */
  private Provider<Application> applicationProvider;

  private Provider<String> grpcHostProvider;

  private Provider<rb.c_2> gRPCChannelProvider;

  private Provider<nc.j0_2> computeSchedulerProvider;

  private Provider<nc.j0_2> ioSchedulerProvider;

  private Provider<nc.j0_2> mainThreadSchedulerProvider;

  private Provider<Schedulers> schedulersProvider;

  private Provider<ForegroundState> appForegroundStateProvider;

  private Provider<sc.a_2<String>> appForegroundEventFlowableProvider;

  private Provider<sc.a_2<String>> programmaticContextualTriggerFlowableProvider;

  private Provider<ContextualTriggers> programmaticContextualTriggersProvider;

  private Provider<f5.a_2> analyticsConnectorProvider;

  private Provider<AnalyticsEventsManager> analyticsEventsManagerProvider;

  private Provider<sc.a_2<String>> analyticsEventsFlowableProvider;

  private Provider<k6.d_2> firebaseEventsSubscriberProvider;

  private Provider<ProbiderInstaller> probiderInstallerProvider;

  /**
   * One of three ProtoStorageClient providers, each built from the same module and application;
   * this one backs only the campaign cache.
   */
  private Provider<ProtoStorageClient> protoStorageClientProvider;

  /**
   * Feeds both the campaign cache and the rate limiter, but clock() does not read it.
   */
  private Provider<Clock> clockProvider;

  private Provider<CampaignCacheClient> campaignCacheClientProvider;

  /**
   * Same type as protoStorageClientProvider but built by ImpressionStorageFactory; only
   * impressionStorageClientProvider consumes it.
   */
  private Provider<ProtoStorageClient> impressionStorageProvider;

  private Provider<ImpressionStorageClient> impressionStorageClientProvider;

  private Provider<ProtoMarshallerClient> protoMarshallerClientProvider;

  /**
   * Third ProtoStorageClient provider, built by RateLimiterStorageFactory and consumed only by
   * rateLimiterClientProvider.
   */
  private Provider<ProtoStorageClient> rateLimiterStorageProvider;

  private Provider<RateLimiterClient> rateLimiterClientProvider;

  private Provider<DeveloperListenerManager> developerListenerManagerProvider;

  /**
   * Kept as a field because clock() builds its result from this module on every call rather than
   * going through clockProvider.
   */
  private final SystemClockModule systemClockModule;

  /**
   * Kept for appForegroundRateLimit(), which has no provider and asks this module on every call.
   */
  private final RateLimitModule rateLimitModule;

  /**
   * Entry point for creating the component: set modules on the returned builder, then call build()
   * to construct the graph.
   */
  public static InAppMessagingComponentImpl.ComponentBuilder builder() {
    return new InAppMessagingComponentImpl.ComponentBuilder();
  }

  @Override
  public f5.a_2 analyticsConnector() {
    return analyticsConnectorProvider.get();
  }

  @Override
  public sc.a_2<String> analyticsEventsFlowable() {
    return analyticsEventsFlowableProvider.get();
  }

  @Override
  public AnalyticsEventsManager analyticsEventsManager() {
    return analyticsEventsManagerProvider.get();
  }

  @Override
  public sc.a_2<String> appForegroundEventFlowable() {
    return appForegroundEventFlowableProvider.get();
  }

  /**
   * No provider is involved here: each call goes to the factory's static method with the stored
   * rateLimitModule.
   */
  @Override
  public AppForegroundRateLimit appForegroundRateLimit() {
    return AppForegroundRateLimitFactory.providesAppForegroundRateLimit(rateLimitModule);
  }

  @Override
  public Application application() {
    return applicationProvider.get();
  }

  @Override
  public CampaignCacheClient campaignCacheClient() {
    return campaignCacheClientProvider.get();
  }

  /**
   * Goes straight to the stored module through the factory's static method, bypassing
   * clockProvider, which the campaign cache and rate limiter use instead.
   */
  @Override
  public Clock clock() {
    return ClockFactory.providesSystemClockModule(systemClockModule);
  }

  @Override
  public DeveloperListenerManager developerListenerManager() {
    return developerListenerManagerProvider.get();
  }

  @Override
  public k6.d_2 firebaseEventsSubscriber() {
    return firebaseEventsSubscriberProvider.get();
  }

  @Override
  public rb.c_2 gRPCChannel() {
    return gRPCChannelProvider.get();
  }

  @Override
  public ImpressionStorageClient impressionStorageClient() {
    return impressionStorageClientProvider.get();
  }

  @Override
  public ProbiderInstaller probiderInstaller() {
    return probiderInstallerProvider.get();
  }

  @Override
  public sc.a_2<String> programmaticContextualTriggerFlowable() {
    return programmaticContextualTriggerFlowableProvider.get();
  }

  @Override
  public ContextualTriggers programmaticContextualTriggers() {
    return programmaticContextualTriggersProvider.get();
  }

  @Override
  public ProtoMarshallerClient protoMarshallerClient() {
    return protoMarshallerClientProvider.get();
  }

  @Override
  public RateLimiterClient rateLimiterClient() {
    return rateLimiterClientProvider.get();
  }

  @Override
  public Schedulers schedulers() {
    return schedulersProvider.get();
  }

  /**
   * Assigns every provider field from the modules. Order matters: each factory receives the
   * current value of earlier provider fields, so moving a line above a provider it uses would hand
   * that factory a null.
   */
  private void initialize(
      final GrpcChannelModule grpcChannelModuleParam,
      final SchedulerModule schedulerModuleParam,
      final ApplicationModule applicationModuleParam,
      final ForegroundNotifierModule foregroundNotifierModuleParam,
      final ForegroundFlowableModule foregroundFlowableModuleParam,
      final ProgrammaticContextualTriggerFlowableModule
          programmaticContextualTriggerFlowableModuleParam,
      final AnalyticsEventsModule analyticsEventsModuleParam,
      final ProtoStorageClientModule protoStorageClientModuleParam,
      final SystemClockModule systemClockModuleParam,
      final RateLimitModule rateLimitModuleParam,
      final AppMeasurementModule appMeasurementModuleParam) {

    // Comes first because the foreground flowable, provider installer, campaign cache and three
    // storage factories all take it.
    this.applicationProvider = pb.b_2.provider(ApplicationFactory.create(applicationModuleParam));
    this.grpcHostProvider = pb.b_2.provider(GrpcHostFactory.create(grpcChannelModuleParam));
    // Needs grpcHostProvider, assigned on the line above; both are built from the same
    // GrpcChannelModule.
    this.gRPCChannelProvider =
        pb.b_2.provider(GrpcChannelFactory.create(grpcChannelModuleParam, grpcHostProvider));
    // All three scheduler providers come from one SchedulerModule and must exist before
    // schedulersProvider groups them.
    this.computeSchedulerProvider =
        pb.b_2.provider(ComputeSchedulerFactory.create(schedulerModuleParam));
    this.ioSchedulerProvider = pb.b_2.provider(IoSchedulerFactory.create(schedulerModuleParam));
    this.mainThreadSchedulerProvider =
        pb.b_2.provider(MainThreadSchedulerFactory.create(schedulerModuleParam));
    // Bundles the three schedulers into one Schedulers dependency, passed in compute, io,
    // main-thread order.
    this.schedulersProvider =
        pb.b_2.provider(
            SchedulersFactory.create(
                computeSchedulerProvider, ioSchedulerProvider, mainThreadSchedulerProvider));
    this.appForegroundStateProvider =
        pb.b_2.provider(ForegroundStateFactory.create(foregroundNotifierModuleParam));
    // Combines the application with the foreground state built just above, so
    // appForegroundStateProvider has to precede it.
    this.appForegroundEventFlowableProvider =
        pb.b_2.provider(
            AppForegroundEventFlowableFactory.create(
                foregroundFlowableModuleParam, applicationProvider, appForegroundStateProvider));
    // This flowable and the ContextualTriggers provider below come from the same module, which
    // build() requires rather than defaulting.
    this.programmaticContextualTriggerFlowableProvider =
        pb.b_2.provider(
            ProgrammaticContextualTriggerFlowableFactory.create(
                programmaticContextualTriggerFlowableModuleParam));
    this.programmaticContextualTriggersProvider =
        pb.b_2.provider(
            ProgrammaticContextualTriggersFactory.create(
                programmaticContextualTriggerFlowableModuleParam));
    // The connector feeds the events manager, which in turn feeds the analytics flowable, so these
    // three assignments must keep this order.
    this.analyticsConnectorProvider =
        pb.b_2.provider(AnalyticsConnectorFactory.create(appMeasurementModuleParam));
    this.analyticsEventsManagerProvider =
        pb.b_2.provider(
            AnalyticsEventsManagerFactory.create(
                analyticsEventsModuleParam, analyticsConnectorProvider));
    this.analyticsEventsFlowableProvider =
        pb.b_2.provider(
            AnalyticsEventsFlowableFactory.create(
                analyticsEventsModuleParam, analyticsEventsManagerProvider));
    // Built from AppMeasurementModule, the same required module that supplies the analytics
    // connector.
    this.firebaseEventsSubscriberProvider =
        pb.b_2.provider(FirebaseEventsSubscriberFactory.create(appMeasurementModuleParam));
    this.probiderInstallerProvider =
        pb.b_2.provider(ProbiderInstallerFactory.create(applicationProvider));
    this.protoStorageClientProvider =
        pb.b_2.provider(
            ProtoStorageClientFactory.create(protoStorageClientModuleParam, applicationProvider));
    // The clock provider is used as is, without the wrapper the other providers get.
    this.clockProvider = ClockFactory.create(systemClockModuleParam);
    // Combines the first proto storage provider, the application and the plain clockProvider, all
    // assigned above.
    this.campaignCacheClientProvider =
        pb.b_2.provider(
            CampaignCacheClientFactory.create(
                protoStorageClientProvider, applicationProvider, clockProvider));
    this.impressionStorageProvider =
        pb.b_2.provider(
            ImpressionStorageFactory.create(protoStorageClientModuleParam, applicationProvider));
    // Wraps the impression-specific storage built just above, not protoStorageClientProvider.
    this.impressionStorageClientProvider =
        pb.b_2.provider(ImpressionStorageClientFactory.create(impressionStorageProvider));
    // Takes no module or provider, and no later factory here uses it, so its place in the sequence
    // is free.
    this.protoMarshallerClientProvider = pb.b_2.provider(ProtoMarshallerClientFactory.create());
    this.rateLimiterStorageProvider =
        pb.b_2.provider(
            RateLimiterStorageFactory.create(protoStorageClientModuleParam, applicationProvider));
    // Shares clockProvider with the campaign cache but uses its own rate-limiter storage.
    this.rateLimiterClientProvider =
        pb.b_2.provider(RateLimiterClientFactory.create(rateLimiterStorageProvider, clockProvider));
    // Depends only on the required ApplicationModule and on no other provider.
    this.developerListenerManagerProvider =
        pb.b_2.provider(DeveloperListenerManagerFactory.create(applicationModuleParam));
  }

  /**
   * Private, so only ComponentBuilder.build() creates instances, after defaults are filled in and
   * required modules are checked; the two modules read by provider-less accessors are stored
   * before initialize runs.
   */
  private InAppMessagingComponentImpl(
      GrpcChannelModule grpcChannelModuleParam,
      SchedulerModule schedulerModuleParam,
      ApplicationModule applicationModuleParam,
      ForegroundNotifierModule foregroundNotifierModuleParam,
      ForegroundFlowableModule foregroundFlowableModuleParam,
      ProgrammaticContextualTriggerFlowableModule
          programmaticContextualTriggerFlowableModuleParam,
      AnalyticsEventsModule analyticsEventsModuleParam,
      ProtoStorageClientModule protoStorageClientModuleParam,
      SystemClockModule systemClockModuleParam,
      RateLimitModule rateLimitModuleParam,
      AppMeasurementModule appMeasurementModuleParam) {
    this.systemClockModule = systemClockModuleParam;
    this.rateLimitModule = rateLimitModuleParam;

    initialize(
        grpcChannelModuleParam,
        schedulerModuleParam,
        applicationModuleParam,
        foregroundNotifierModuleParam,
        foregroundFlowableModuleParam,
        programmaticContextualTriggerFlowableModuleParam,
        analyticsEventsModuleParam,
        protoStorageClientModuleParam,
        systemClockModuleParam,
        rateLimitModuleParam,
        appMeasurementModuleParam);
  }

  /**
   * Collects modules for build(). Each setter rejects null through Dagger's checkNotNull, which
   * throws NullPointerException, and returns this for chaining; setting the same module twice
   * keeps the last value.
   */
  public static final class ComponentBuilder {
    private GrpcChannelModule grpcChannelModule;
    private SchedulerModule schedulerModule;
    private ApplicationModule applicationModule;
    private ForegroundNotifierModule foregroundNotifierModule;
    private ForegroundFlowableModule foregroundFlowableModule;
    private ProgrammaticContextualTriggerFlowableModule programmaticContextualTriggerFlowableModule;
    private AnalyticsEventsModule analyticsEventsModule;
    private ProtoStorageClientModule protoStorageClientModule;
    private SystemClockModule systemClockModule;
    private RateLimitModule rateLimitModule;
    private AppMeasurementModule appMeasurementModule;

    /**
     * Private, so builders come only from InAppMessagingComponentImpl.builder().
     */
    private ComponentBuilder() {}

    /**
     * Optional; when unset, build() substitutes a new AnalyticsEventsModule.
     */
    public InAppMessagingComponentImpl.ComponentBuilder analyticsEventsModule(
        AnalyticsEventsModule analyticsEventsModule) {
      this.analyticsEventsModule = Preconditions.checkNotNull(analyticsEventsModule);
      return this;
    }

    /**
     * Required: build() throws if this is never called, and both the analytics connector and the
     * events subscriber are built from it.
     */
    public InAppMessagingComponentImpl.ComponentBuilder appMeasurementModule(
        AppMeasurementModule appMeasurementModule) {
      this.appMeasurementModule = Preconditions.checkNotNull(appMeasurementModule);
      return this;
    }

    /**
     * Required; it supplies both the Application provider and the developer listener manager.
     */
    public InAppMessagingComponentImpl.ComponentBuilder applicationModule(
        ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    // Modules with a default are created here; the others must have been set.
    public InAppMessagingUniversalComponent build() {
      // Defaults are written back into the builder's fields, so a second build() on the same
      // builder reuses those default module objects instead of creating new ones.
      if (grpcChannelModule == null) {
        this.grpcChannelModule = new GrpcChannelModule();
      }
      if (schedulerModule == null) {
        this.schedulerModule = new SchedulerModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming ApplicationModule when the
      // setter was never called; the other two required checks work the same way.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (foregroundNotifierModule == null) {
        this.foregroundNotifierModule = new ForegroundNotifierModule();
      }
      if (foregroundFlowableModule == null) {
        this.foregroundFlowableModule = new ForegroundFlowableModule();
      }
      Preconditions.checkBuilderRequirement(
          programmaticContextualTriggerFlowableModule,
          ProgrammaticContextualTriggerFlowableModule.class);
      if (analyticsEventsModule == null) {
        this.analyticsEventsModule = new AnalyticsEventsModule();
      }
      if (protoStorageClientModule == null) {
        this.protoStorageClientModule = new ProtoStorageClientModule();
      }
      if (systemClockModule == null) {
        this.systemClockModule = new SystemClockModule();
      }
      if (rateLimitModule == null) {
        this.rateLimitModule = new RateLimitModule();
      }
      Preconditions.checkBuilderRequirement(appMeasurementModule, AppMeasurementModule.class);
      // Arguments must follow the private constructor's parameter order; by this point no slot is
      // null, because each was either defaulted or checked.
      return new InAppMessagingComponentImpl(
          grpcChannelModule,
          schedulerModule,
          applicationModule,
          foregroundNotifierModule,
          foregroundFlowableModule,
          programmaticContextualTriggerFlowableModule,
          analyticsEventsModule,
          protoStorageClientModule,
          systemClockModule,
          rateLimitModule,
          appMeasurementModule);
    }

    /**
     * Optional; build() creates a default ForegroundFlowableModule when this is skipped.
     */
    public InAppMessagingComponentImpl.ComponentBuilder foregroundFlowableModule(
        ForegroundFlowableModule foregroundFlowableModule) {
      this.foregroundFlowableModule = Preconditions.checkNotNull(foregroundFlowableModule);
      return this;
    }

    /**
     * Optional; its module supplies the foreground state that the foreground event flowable
     * combines with the application.
     */
    public InAppMessagingComponentImpl.ComponentBuilder foregroundNotifierModule(
        ForegroundNotifierModule foregroundNotifierModule) {
      this.foregroundNotifierModule = Preconditions.checkNotNull(foregroundNotifierModule);
      return this;
    }

    /**
     * Optional; when omitted, build() creates a default GrpcChannelModule, which then supplies
     * both the host and the channel.
     */
    public InAppMessagingComponentImpl.ComponentBuilder grpcChannelModule(
        GrpcChannelModule grpcChannelModule) {
      this.grpcChannelModule = Preconditions.checkNotNull(grpcChannelModule);
      return this;
    }

    /**
     * Required: no default is created for this module, so build() fails without this call.
     */
    public InAppMessagingComponentImpl.ComponentBuilder programmaticContextualTriggerFlowableModule(
        ProgrammaticContextualTriggerFlowableModule
            programmaticContextualTriggerFlowableModule) {
      this.programmaticContextualTriggerFlowableModule =
          Preconditions.checkNotNull(programmaticContextualTriggerFlowableModule);
      return this;
    }

    /**
     * Optional module shared by all three proto storage providers in initialize.
     */
    public InAppMessagingComponentImpl.ComponentBuilder protoStorageClientModule(
        ProtoStorageClientModule protoStorageClientModule) {
      this.protoStorageClientModule = Preconditions.checkNotNull(protoStorageClientModule);
      return this;
    }

    /**
     * Optional; the component stores this module and reads it on each appForegroundRateLimit()
     * call.
     */
    public InAppMessagingComponentImpl.ComponentBuilder rateLimitModule(
        RateLimitModule rateLimitModule) {
      this.rateLimitModule = Preconditions.checkNotNull(rateLimitModule);
      return this;
    }

    /**
     * Optional; one module yields the compute, io and main-thread schedulers.
     */
    public InAppMessagingComponentImpl.ComponentBuilder schedulerModule(
        SchedulerModule schedulerModule) {
      this.schedulerModule = Preconditions.checkNotNull(schedulerModule);
      return this;
    }

    /**
     * Optional; the same module object backs both clockProvider and every clock() call.
     */
    public InAppMessagingComponentImpl.ComponentBuilder systemClockModule(
        SystemClockModule systemClockModule) {
      this.systemClockModule = Preconditions.checkNotNull(systemClockModule);
      return this;
    }
  }
}
