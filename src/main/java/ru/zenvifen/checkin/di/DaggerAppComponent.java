/*
 * Builds the application's object graph with Dagger providers and hands it out through Android's
 * dispatching injection. A Factory creates the component from an application Context, and the
 * constructor runs initialize once to assign every provider in dependency order. Most services,
 * such as the controllers, database, router, recognizer and SharedMainViewModel, are memoized per
 * component through DoubleCheck, so every screen shares them, while use cases and view-model
 * factories are rebuilt on each request. Injection starts at inject(AppApplication), which gives
 * the application a dispatching injector. That injector maps each activity or fragment class to a
 * subcomponent factory, whose Impl fills the target's fields from the outer component's providers.
 */
package ru.zenvifen.checkin.di;

import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.zenvifen.api.ApiService;
import ru.zenvifen.api.EndpointProvider;
import ru.zenvifen.checkin.AppActivity;
import ru.zenvifen.checkin.AppActivity_MembersInjector;
import ru.zenvifen.checkin.AppApplication;
import ru.zenvifen.core_ui.BaseDialogFragment_MembersInjector;
import ru.zenvifen.core_ui.BaseFragment_MembersInjector;
import ru.zenvifen.core_ui.ErrorHandler;
import ru.zenvifen.core_ui.ResourcesProvider;
import ru.zenvifen.core_ui.Router;
import ru.zenvifen.domain.EventsController;
import ru.zenvifen.domain.InternetChecker;
import ru.zenvifen.domain.MergedTicketsController;
import ru.zenvifen.domain.QrTicketEventsController;
import ru.zenvifen.domain.QuestionsController;
import ru.zenvifen.domain.TicketsController;
import ru.zenvifen.domain.db.MainDB;
import ru.zenvifen.domain.qr.QRBarRecognizer;
import ru.zenvifen.domain.qr.QRDecoder;
import ru.zenvifen.domain.qr.QRDecoder_Factory;
import ru.zenvifen.domain.qr.QrBarRecognizerImageDataParser;
import ru.zenvifen.domain.qr.QrDecoderKeyProvider;
import ru.zenvifen.domain.qr.QrDecoderKeyProvider_Factory;
import ru.zenvifen.domain.qr.QrPipeline;
import ru.zenvifen.domain.user.UserDataController;
import ru.zenvifen.login_feature.LoginFragment;
import ru.zenvifen.login_feature.LoginFragment_MembersInjector;
import ru.zenvifen.login_feature.WebLoginFragment;
import ru.zenvifen.login_feature.WebLoginFragment_MembersInjector;
import ru.zenvifen.main_feature.MainFragment;
import ru.zenvifen.main_feature.SharedMainViewModel;
import ru.zenvifen.main_feature.camera.CameraFragment;
import ru.zenvifen.main_feature.camera.CameraFragment_MembersInjector;
import ru.zenvifen.main_feature.questions.QuestionsFragment;
import ru.zenvifen.main_feature.questions.QuestionsFragment_MembersInjector;
import ru.zenvifen.main_feature.settings.SettingsFragment;
import ru.zenvifen.main_feature.settings.SettingsFragment_MembersInjector;
import ru.zenvifen.main_feature.tickets.TicketInfoFragment;
import ru.zenvifen.main_feature.tickets.TicketsFragment;
import ru.zenvifen.main_feature.tickets.TicketsFragment_MembersInjector;
import ru.zenvifen.startup_loading_feature.SplashFragment;
import ru.zenvifen.usecases.AuthUseCase;
import ru.zenvifen.usecases.EndpointsUseCase;
import ru.zenvifen.usecases.EventsUseCase;
import ru.zenvifen.usecases.GetMergedTicketsUseCase;
import ru.zenvifen.usecases.GetUserUseCase;
import ru.zenvifen.usecases.LogoutUseCase;
import ru.zenvifen.usecases.QuestionsUseCases;
import ru.zenvifen.usecases.RecognizeImageUseCase;
import ru.zenvifen.usecases.RecognizeControlUseCase;
import ru.zenvifen.usecases.StartupLoadingUseCase;
import ru.zenvifen.usecases.SyncUseCase;

/**
 * Silences the warnings from the raw (Provider) casts used to store each typed
 * subcomponent-factory provider under the wider Provider<AndroidInjector.Factory<?>> value type of
 * the injector map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Kept as a plain field, besides its provider, because QuestionsUseCases takes the Context
  // itself rather than a Provider of it.
  private final Context applicationContext;

  // InstanceFactory hands back the same Context on every get(), so module factories that expect a
  // Provider<Context> can share the one application context.
  private Provider<Context> applicationContextProvider;

  // This and every provider field below are assigned only in initialize and are null until it
  // runs; nothing reassigns them afterwards.
  private Provider<EndpointProvider> provideEndpointProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<UserDataController.UserDataHolder> provideUserDataHolderProvider;

  private Provider<UserDataController> provideUserDataControllerProvider;

  private Provider<MainDB> provideMainDBProvider;

  private Provider<TicketsController> provideTicketsControllerProvider;

  private Provider<EventsController> provideEventsControllerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<Router> provideRouterProvider;

  private Provider<ResourcesProvider> provideResourcesProvider;

  private Provider<InternetChecker> provideInternetCheckerProvider;

  private Provider<MergedTicketsController> provideMergedTicketsControllerProvider;

  private Provider<SharedMainViewModel> provideSharedMainViewModelProvider;

  private Provider<QrBarRecognizerImageDataParser> provideQRBarRecognizerImageDataParserProvider;

  private Provider<QRBarRecognizer> provideQRBarRecognizerProvider;

  // Unscoped, unlike most neighbours: it is not wrapped in DoubleCheck, so it is not memoized, and
  // it is built around the singleton user data controller.
  private Provider<QrDecoderKeyProvider> qrDecoderKeyProvider;

  // Also unscoped; within this class it is only passed to the QR pipeline factory, whose result is
  // memoized, so the pipeline is not rebuilt even though this provider is not cached.
  private Provider<QRDecoder> qRDecoderProvider;

  private Provider<QrPipeline> provideQrPipelineProvider;

  private Provider<QrTicketEventsController> provideQrTicketEventsControllerProvider;

  private Provider<RecognizeControlUseCase> provideRecognizeControlUseCaseProvider;

  // Each get() on these ten providers returns a new, stateless subcomponent factory; the ten are
  // exactly the values placed in the injector map.
  private Provider<AppModuleBinding_InjectAppActivity.AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;

  private Provider<AppModuleBinding_InjectLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  private Provider<AppModuleBinding_InjectWebLoginFragment.WebLoginFragmentSubcomponent.Factory> webLoginFragmentSubcomponentFactoryProvider;

  private Provider<AppModuleBinding_InjectSplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

  private Provider<AppModuleBinding_InjectSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<AppModuleBinding_InjectMainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

  private Provider<AppModuleBinding_InjectTicketsFragment.TicketsFragmentSubcomponent.Factory> ticketsFragmentSubcomponentFactoryProvider;

  private Provider<AppModuleBinding_InjectTicketInfoFragment.TicketInfoFragmentSubcomponent.Factory> ticketInfoFragmentSubcomponentFactoryProvider;

  private Provider<AppModuleBinding_InjectCameraFragment.CameraFragmentSubcomponent.Factory> cameraFragmentSubcomponentFactoryProvider;

  private Provider<AppModuleBinding_InjectQuestionsFragment.QuestionsFragmentSubcomponent.Factory> questionsFragmentSubcomponentFactoryProvider;

  // Private so that graphs are only built through factory(); the context is stored before
  // initialize runs, though initialize reads its parameters, not this field.
  private DaggerAppComponent(AppModule appModuleParam, Context applicationContextParam) {
    this.applicationContext = applicationContextParam;
    initialize(appModuleParam, applicationContextParam);

  }

  // Each create call on the returned Factory yields a separate component, with its own set of
  // memoized singletons.
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  // Rebuilds the class-to-factory map on every call; the size hint of 10 matches the ten put
  // calls. A class that is not among these keys has no factory to dispatch to, so a new screen
  // needs both a provider field and an entry here.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Lookup is by the exact Class of the object being injected, e.g. a CameraFragment instance
    // resolves to cameraFragmentSubcomponentFactoryProvider.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(AppActivity.class, (Provider) appActivitySubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(WebLoginFragment.class, (Provider) webLoginFragmentSubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(TicketsFragment.class, (Provider) ticketsFragmentSubcomponentFactoryProvider).put(TicketInfoFragment.class, (Provider) ticketInfoFragmentSubcomponentFactoryProvider).put(CameraFragment.class, (Provider) cameraFragmentSubcomponentFactoryProvider).put(QuestionsFragment.class, (Provider) questionsFragmentSubcomponentFactoryProvider).build();
  }

  // Returns a new dispatching injector on each call, so every injected activity or fragment holds
  // its own. The string-keyed map is empty, so dispatch is by Class only.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Like the other use-case getters here, it returns a new object per call, while its arguments
  // come from memoized providers; two calls give two StartupLoadingUseCase objects holding the
  // same TicketsController and EventsController.
  private StartupLoadingUseCase getStartupLoadingUseCase() {
    return new StartupLoadingUseCase(provideTicketsControllerProvider.get(), provideEventsControllerProvider.get(), provideUserDataControllerProvider.get());
  }

  // Pairs the singleton internet checker with the singleton user data controller.
  private AuthUseCase getAuthUseCase() {
    return new AuthUseCase(provideInternetCheckerProvider.get(), provideUserDataControllerProvider.get());
  }

  private GetMergedTicketsUseCase getGetMergedTicketsUseCase() {
    return new GetMergedTicketsUseCase(provideMergedTicketsControllerProvider.get());
  }

  private SyncUseCase getSyncUseCase() {
    return new SyncUseCase(provideTicketsControllerProvider.get(), provideEventsControllerProvider.get());
  }

  // Receives the singleton MainDB and four singleton controllers, the same objects every other
  // consumer in this component holds.
  private LogoutUseCase getLogoutUseCase() {
    return new LogoutUseCase(provideUserDataControllerProvider.get(), provideTicketsControllerProvider.get(), provideEventsControllerProvider.get(), provideQrTicketEventsControllerProvider.get(), provideMainDBProvider.get());
  }

  private GetUserUseCase getGetUserUseCase() {
    return new GetUserUseCase(provideUserDataControllerProvider.get());
  }

  // Each call wraps the one shared EndpointProvider, so separate EndpointsUseCase objects still
  // see the same endpoint state.
  private EndpointsUseCase getEndpointsUseCase() {
    return new EndpointsUseCase(provideEndpointProvider.get());
  }

  // Takes the QR ticket events controller, the provider that initialize builds last among those
  // feeding it.
  private EventsUseCase getEventsUseCase() {
    return new EventsUseCase(provideQrTicketEventsControllerProvider.get(), provideEventsControllerProvider.get());
  }

  // Unscoped: each call builds a new QuestionsController over the shared ApiService, so each
  // QuestionsUseCases has its own controller.
  private QuestionsController getQuestionsController() {
    return new QuestionsController(provideApiServiceProvider.get());
  }

  // A fresh controller and GetUserUseCase are built on each call, and the stored application
  // Context is passed directly.
  private QuestionsUseCases getQuestionsUseCases() {
    return new QuestionsUseCases(getQuestionsController(), getGetUserUseCase(), applicationContext);
  }

  // Assembles 14 constructor arguments on each call, mixing fresh use cases with singletons: error
  // handler, router, resources provider, SharedMainViewModel and RecognizeControlUseCase. Every
  // fragment injection that asks for a view-model factory therefore gets a new one, backed by the
  // same shared services.
  private SimpleViewModelFactory getSimpleViewModelFactory() {
    return new SimpleViewModelFactory(getStartupLoadingUseCase(), provideErrorHandlerProvider.get(), provideRouterProvider.get(), provideResourcesProvider.get(), getAuthUseCase(), getGetMergedTicketsUseCase(), provideSharedMainViewModelProvider.get(), getSyncUseCase(), getLogoutUseCase(), getGetUserUseCase(), getEndpointsUseCase(), getEventsUseCase(), provideRecognizeControlUseCaseProvider.get(), getQuestionsUseCases());
  }

  // Order matters: each factory captures the current value of the provider fields passed to it, so
  // a provider must be assigned before any line that passes it, and a field read too early would
  // be passed as null. The ten subcomponent factory providers come first because they depend on
  // nothing else.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Context applicationContextParam) {
    // The anonymous providers defer creating a subcomponent factory until dispatch asks for one.
    this.appActivitySubcomponentFactoryProvider = new Provider<AppModuleBinding_InjectAppActivity.AppActivitySubcomponent.Factory>() {
      @Override
      public AppModuleBinding_InjectAppActivity.AppActivitySubcomponent.Factory get() {
        return new AppActivitySubcomponentFactory();
      }
    };
    this.loginFragmentSubcomponentFactoryProvider = new Provider<AppModuleBinding_InjectLoginFragment.LoginFragmentSubcomponent.Factory>() {
      @Override
      public AppModuleBinding_InjectLoginFragment.LoginFragmentSubcomponent.Factory get() {
        return new LoginFragmentSubcomponentFactory();
      }
    };
    this.webLoginFragmentSubcomponentFactoryProvider = new Provider<AppModuleBinding_InjectWebLoginFragment.WebLoginFragmentSubcomponent.Factory>() {
      @Override
      public AppModuleBinding_InjectWebLoginFragment.WebLoginFragmentSubcomponent.Factory get() {
        return new WebLoginFragmentSubcomponentFactory();
      }
    };
    this.splashFragmentSubcomponentFactoryProvider = new Provider<AppModuleBinding_InjectSplashFragment.SplashFragmentSubcomponent.Factory>() {
      @Override
      public AppModuleBinding_InjectSplashFragment.SplashFragmentSubcomponent.Factory get() {
        return new SplashFragmentSubcomponentFactory();
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<AppModuleBinding_InjectSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public AppModuleBinding_InjectSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    this.mainFragmentSubcomponentFactoryProvider = new Provider<AppModuleBinding_InjectMainFragment.MainFragmentSubcomponent.Factory>() {
      @Override
      public AppModuleBinding_InjectMainFragment.MainFragmentSubcomponent.Factory get() {
        return new MainFragmentSubcomponentFactory();
      }
    };
    this.ticketsFragmentSubcomponentFactoryProvider = new Provider<AppModuleBinding_InjectTicketsFragment.TicketsFragmentSubcomponent.Factory>() {
      @Override
      public AppModuleBinding_InjectTicketsFragment.TicketsFragmentSubcomponent.Factory get() {
        return new TicketsFragmentSubcomponentFactory();
      }
    };
    this.ticketInfoFragmentSubcomponentFactoryProvider = new Provider<AppModuleBinding_InjectTicketInfoFragment.TicketInfoFragmentSubcomponent.Factory>() {
      @Override
      public AppModuleBinding_InjectTicketInfoFragment.TicketInfoFragmentSubcomponent.Factory get(
          ) {
        return new TicketInfoFragmentSubcomponentFactory();
      }
    };
    this.cameraFragmentSubcomponentFactoryProvider = new Provider<AppModuleBinding_InjectCameraFragment.CameraFragmentSubcomponent.Factory>() {
      @Override
      public AppModuleBinding_InjectCameraFragment.CameraFragmentSubcomponent.Factory get() {
        return new CameraFragmentSubcomponentFactory();
      }
    };
    this.questionsFragmentSubcomponentFactoryProvider = new Provider<AppModuleBinding_InjectQuestionsFragment.QuestionsFragmentSubcomponent.Factory>() {
      @Override
      public AppModuleBinding_InjectQuestionsFragment.QuestionsFragmentSubcomponent.Factory get(
          ) {
        return new QuestionsFragmentSubcomponentFactory();
      }
    };
    // Factory.create has already rejected a null context before this point.
    this.applicationContextProvider = InstanceFactory.create(applicationContextParam);
    // DoubleCheck memoizes the first result, so later get() calls return that same object for the
    // life of this component; endpoints come first because the API service below depends on them.
    this.provideEndpointProvider = DoubleCheck.provider(AppModule_ProvideEndpointProviderFactory.create(appModuleParam, applicationContextProvider));
    this.provideApiServiceProvider = DoubleCheck.provider(AppModule_ProvideApiServiceFactory.create(appModuleParam, provideEndpointProvider));
    this.provideUserDataHolderProvider = DoubleCheck.provider(AppModule_ProvideUserDataHolderFactory.create(appModuleParam, applicationContextProvider));
    // Needs both the API service and the user data holder, which is why both are assigned on the
    // lines above.
    this.provideUserDataControllerProvider = DoubleCheck.provider(AppModule_ProvideUserDataControllerFactory.create(appModuleParam, provideApiServiceProvider, provideUserDataHolderProvider));
    this.provideMainDBProvider = DoubleCheck.provider(AppModule_ProvideMainDBFactory.create(appModuleParam, applicationContextProvider));
    // Combines the API, user data, database and context; the events controller on the next line
    // takes the same inputs except the context.
    this.provideTicketsControllerProvider = DoubleCheck.provider(AppModule_ProvideTicketsControllerFactory.create(appModuleParam, provideApiServiceProvider, provideUserDataControllerProvider, provideMainDBProvider, applicationContextProvider));
    this.provideEventsControllerProvider = DoubleCheck.provider(AppModule_ProvideEventsControllerFactory.create(appModuleParam, provideApiServiceProvider, provideUserDataControllerProvider, provideMainDBProvider));
    // The error handler, router and internet checker take only the module, so their position among
    // these lines is free.
    this.provideErrorHandlerProvider = DoubleCheck.provider(AppModule_ProvideErrorHandlerFactory.create(appModuleParam));
    this.provideRouterProvider = DoubleCheck.provider(AppModule_ProvideRouterFactory.create(appModuleParam));
    this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesProviderFactory.create(appModuleParam, applicationContextProvider));
    this.provideInternetCheckerProvider = DoubleCheck.provider(AppModule_ProvideInternetCheckerFactory.create(appModuleParam));
    // Needs the events and tickets controllers, so it must stay after both.
    this.provideMergedTicketsControllerProvider = DoubleCheck.provider(AppModule_ProvideMergedTicketsControllerFactory.create(appModuleParam, provideEventsControllerProvider, provideTicketsControllerProvider));
    // One SharedMainViewModel per component: TicketsFragment, CameraFragment and every
    // SimpleViewModelFactory receive this same instance.
    this.provideSharedMainViewModelProvider = DoubleCheck.provider(AppModule_ProvideSharedMainViewModelFactory.create(appModuleParam));
    this.provideQRBarRecognizerImageDataParserProvider = DoubleCheck.provider(AppModule_ProvideQRBarRecognizerImageDataParserFactory.create(appModuleParam));
    // The QR pipeline, RecognizeControlUseCase and each RecognizeImageUseCase read this memoized
    // provider, so they all use one recognizer object.
    this.provideQRBarRecognizerProvider = DoubleCheck.provider(AppModule_ProvideQRBarRecognizerFactory.create(appModuleParam, provideQRBarRecognizerImageDataParserProvider));
    // The only two providers here built from constructor factories rather than AppModule methods.
    this.qrDecoderKeyProvider = QrDecoderKeyProvider_Factory.create(provideUserDataControllerProvider);
    this.qRDecoderProvider = QRDecoder_Factory.create(qrDecoderKeyProvider);
    // Combines the shared recognizer with the decoder provider; the pipeline itself is memoized,
    // one per component.
    this.provideQrPipelineProvider = DoubleCheck.provider(AppModule_ProvideQrPipelineFactory.create(appModuleParam, provideQRBarRecognizerProvider, qRDecoderProvider));
    // Takes seven arguments, the widest set here, so it must come after every provider it names;
    // LogoutUseCase and EventsUseCase in turn depend on it.
    this.provideQrTicketEventsControllerProvider = DoubleCheck.provider(AppModule_ProvideQrTicketEventsControllerFactory.create(appModuleParam, applicationContextProvider, provideMergedTicketsControllerProvider, provideTicketsControllerProvider, provideEventsControllerProvider, provideQrPipelineProvider, provideUserDataControllerProvider));
    // Shares the recognizer provider with the pipeline above, so recognition control and QR
    // decoding act on the same recognizer.
    this.provideRecognizeControlUseCaseProvider = DoubleCheck.provider(AppModule_ProvideRecognizeControlUseCaseFactory.create(appModuleParam, provideQRBarRecognizerProvider));
  }

  // Only sets the application's dispatching injector; all later activity and fragment injection
  // goes through that injector.
  @Override
  public void inject(AppApplication appApplication) {
    injectAppApplication(appApplication);
  }

  // Returns the instance for chaining, though the caller above discards it.
  private AppApplication injectAppApplication(AppApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Subcomponent factories are inner, non-static classes so their Impls can read the outer
  // component's providers; create rejects a null target through checkNotNull before building a new
  // Impl.
  private final class AppActivitySubcomponentFactory implements AppModuleBinding_InjectAppActivity.AppActivitySubcomponent.Factory {
    @Override
    public AppModuleBinding_InjectAppActivity.AppActivitySubcomponent create(AppActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AppActivitySubcomponentImpl(instance);
    }
  }

  // Same pattern for each screen below: a null fragment is rejected, and every create returns a
  // new Impl.
  private final class LoginFragmentSubcomponentFactory implements AppModuleBinding_InjectLoginFragment.LoginFragmentSubcomponent.Factory {
    @Override
    public AppModuleBinding_InjectLoginFragment.LoginFragmentSubcomponent create(
        LoginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoginFragmentSubcomponentImpl(instance);
    }
  }

  private final class WebLoginFragmentSubcomponentFactory implements AppModuleBinding_InjectWebLoginFragment.WebLoginFragmentSubcomponent.Factory {
    @Override
    public AppModuleBinding_InjectWebLoginFragment.WebLoginFragmentSubcomponent create(
        WebLoginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WebLoginFragmentSubcomponentImpl(instance);
    }
  }

  private final class SplashFragmentSubcomponentFactory implements AppModuleBinding_InjectSplashFragment.SplashFragmentSubcomponent.Factory {
    @Override
    public AppModuleBinding_InjectSplashFragment.SplashFragmentSubcomponent create(
        SplashFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SplashFragmentSubcomponentImpl(instance);
    }
  }

  // Settings has its own factory, matching the SettingsFragment entry in the injector map.
  private final class SettingsFragmentSubcomponentFactory implements AppModuleBinding_InjectSettingsFragment.SettingsFragmentSubcomponent.Factory {
    @Override
    public AppModuleBinding_InjectSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsFragmentSubcomponentImpl(instance);
    }
  }

  private final class MainFragmentSubcomponentFactory implements AppModuleBinding_InjectMainFragment.MainFragmentSubcomponent.Factory {
    @Override
    public AppModuleBinding_InjectMainFragment.MainFragmentSubcomponent create(MainFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MainFragmentSubcomponentImpl(instance);
    }
  }

  // The tickets factory pairs with an Impl that fills TicketsFragment's own fields rather than a
  // view-model factory.
  private final class TicketsFragmentSubcomponentFactory implements AppModuleBinding_InjectTicketsFragment.TicketsFragmentSubcomponent.Factory {
    @Override
    public AppModuleBinding_InjectTicketsFragment.TicketsFragmentSubcomponent create(
        TicketsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TicketsFragmentSubcomponentImpl(instance);
    }
  }

  private final class TicketInfoFragmentSubcomponentFactory implements AppModuleBinding_InjectTicketInfoFragment.TicketInfoFragmentSubcomponent.Factory {
    @Override
    public AppModuleBinding_InjectTicketInfoFragment.TicketInfoFragmentSubcomponent create(
        TicketInfoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TicketInfoFragmentSubcomponentImpl(instance);
    }
  }

  private final class CameraFragmentSubcomponentFactory implements AppModuleBinding_InjectCameraFragment.CameraFragmentSubcomponent.Factory {
    @Override
    public AppModuleBinding_InjectCameraFragment.CameraFragmentSubcomponent create(
        CameraFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CameraFragmentSubcomponentImpl(instance);
    }
  }

  // The last of the ten factories; its class must stay in step with the QuestionsFragment key in
  // the injector map.
  private final class QuestionsFragmentSubcomponentFactory implements AppModuleBinding_InjectQuestionsFragment.QuestionsFragmentSubcomponent.Factory {
    @Override
    public AppModuleBinding_InjectQuestionsFragment.QuestionsFragmentSubcomponent create(
        QuestionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new QuestionsFragmentSubcomponentImpl(instance);
    }
  }

  // Static, since it exists before any component does; each create pairs a new AppModule with the
  // given context, so two calls produce two graphs that share no singletons.
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context applicationContextParam) {
      // A null context throws here, before any provider can capture it.
      Preconditions.checkNotNull(applicationContextParam);
      return new DaggerAppComponent(new AppModule(), applicationContextParam);
    }
  }

  // The Impl constructors ignore their argument; the target arrives again through inject.
  private final class AppActivitySubcomponentImpl implements AppModuleBinding_InjectAppActivity.AppActivitySubcomponent {
    private AppActivitySubcomponentImpl(AppActivity activity) {

    }

    /**
     * Behaves like the outer getter: a new use case per call over the shared user data controller.
     */
    private GetUserUseCase getGetUserUseCase() {
      return new GetUserUseCase(provideUserDataControllerProvider.get());
    }

    private StartupLoadingUseCase getStartupLoadingUseCase() {
      return new StartupLoadingUseCase(provideTicketsControllerProvider.get(), provideEventsControllerProvider.get(), provideUserDataControllerProvider.get());
    }

    @Override
    public void inject(AppActivity activity) {
      injectAppActivity(activity);
    }

    /**
     * Fills the dispatching injector first, then the two use cases, then the shared error handler
     * and router; all five are set before inject returns.
     */
    private AppActivity injectAppActivity(AppActivity instance) {
      AppActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      AppActivity_MembersInjector.injectGetUserUseCase(instance, getGetUserUseCase());
      AppActivity_MembersInjector.injectStartupLoadingUseCase(instance, getStartupLoadingUseCase());
      AppActivity_MembersInjector.injectErrorHandler(instance, provideErrorHandlerProvider.get());
      AppActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }
  }

  private final class LoginFragmentSubcomponentImpl implements AppModuleBinding_InjectLoginFragment.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragment fragment) {

    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    /**
     * Besides the base injector and a new view-model factory, it gets its own EndpointsUseCase,
     * separate from the one inside that factory; both wrap the same EndpointProvider.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getSimpleViewModelFactory());
      LoginFragment_MembersInjector.injectEndpointsUseCase(instance, getEndpointsUseCase());
      return instance;
    }
  }

  private final class WebLoginFragmentSubcomponentImpl implements AppModuleBinding_InjectWebLoginFragment.WebLoginFragmentSubcomponent {
    private WebLoginFragmentSubcomponentImpl(WebLoginFragment fragment) {

    }

    @Override
    public void inject(WebLoginFragment webLoginFragment) {
      injectWebLoginFragment(webLoginFragment);
    }

    /**
     * Uses the BaseDialogFragment member injectors, as TicketInfoFragment does, while the other
     * fragment screens use BaseFragment's or their own.
     */
    private WebLoginFragment injectWebLoginFragment(WebLoginFragment instance) {
      BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, getSimpleViewModelFactory());
      WebLoginFragment_MembersInjector.injectEndpointsUseCase(instance, getEndpointsUseCase());
      return instance;
    }
  }

  private final class SplashFragmentSubcomponentImpl implements AppModuleBinding_InjectSplashFragment.SplashFragmentSubcomponent {
    private SplashFragmentSubcomponentImpl(SplashFragment fragment) {

    }

    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    /**
     * Receives only the base injector and a fresh view-model factory.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getSimpleViewModelFactory());
      return instance;
    }
  }

  private final class SettingsFragmentSubcomponentImpl implements AppModuleBinding_InjectSettingsFragment.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {

    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    /**
     * SettingsFragment's own member injector sets both fields here, in place of the BaseFragment
     * one.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, getSimpleViewModelFactory());
      return instance;
    }
  }

  private final class MainFragmentSubcomponentImpl implements AppModuleBinding_InjectMainFragment.MainFragmentSubcomponent {
    private MainFragmentSubcomponentImpl(MainFragment fragment) {

    }

    @Override
    public void inject(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    /**
     * Same two fields as the splash screen: the base injector and a fresh view-model factory.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getSimpleViewModelFactory());
      return instance;
    }
  }

  private final class TicketsFragmentSubcomponentImpl implements AppModuleBinding_InjectTicketsFragment.TicketsFragmentSubcomponent {
    private TicketsFragmentSubcomponentImpl(TicketsFragment fragment) {

    }

    @Override
    public void inject(TicketsFragment ticketsFragment) {
      injectTicketsFragment(ticketsFragment);
    }

    /**
     * No view-model factory here: the fragment receives its use cases and the shared
     * SharedMainViewModel directly, the same instance CameraFragment gets.
     */
    private TicketsFragment injectTicketsFragment(TicketsFragment instance) {
      TicketsFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      TicketsFragment_MembersInjector.injectGetMergedTicketsUseCase(instance, getGetMergedTicketsUseCase());
      TicketsFragment_MembersInjector.injectSharedMainViewModel(instance, provideSharedMainViewModelProvider.get());
      TicketsFragment_MembersInjector.injectGetUserUseCase(instance, getGetUserUseCase());
      // The same singleton RecognizeControlUseCase appears in every SimpleViewModelFactory, so
      // recognition control is shared across screens.
      TicketsFragment_MembersInjector.injectRecognizeControlUseCase(instance, provideRecognizeControlUseCaseProvider.get());
      return instance;
    }
  }

  private final class TicketInfoFragmentSubcomponentImpl implements AppModuleBinding_InjectTicketInfoFragment.TicketInfoFragmentSubcomponent {
    private TicketInfoFragmentSubcomponentImpl(TicketInfoFragment fragment) {

    }

    @Override
    public void inject(TicketInfoFragment ticketInfoFragment) {
      injectTicketInfoFragment(ticketInfoFragment);
    }

    /**
     * Dialog screen: only the BaseDialogFragment injector and a fresh view-model factory are set.
     */
    private TicketInfoFragment injectTicketInfoFragment(TicketInfoFragment instance) {
      BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, getSimpleViewModelFactory());
      return instance;
    }
  }

  private final class CameraFragmentSubcomponentImpl implements AppModuleBinding_InjectCameraFragment.CameraFragmentSubcomponent {
    private CameraFragmentSubcomponentImpl(CameraFragment fragment) {

    }

    /**
     * A new use case per injection, but it wraps the single shared recognizer.
     */
    private RecognizeImageUseCase getRecognizeImageUseCase() {
      return new RecognizeImageUseCase(provideQRBarRecognizerProvider.get());
    }

    @Override
    public void inject(CameraFragment cameraFragment) {
      injectCameraFragment(cameraFragment);
    }

    /**
     * The view-model factory brings its own copy of the shared services, so this fragment reaches
     * SharedMainViewModel both directly and through that factory, as one object either way.
     */
    private CameraFragment injectCameraFragment(CameraFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getSimpleViewModelFactory());
      CameraFragment_MembersInjector.injectRecognizeImageUseCase(instance, getRecognizeImageUseCase());
      CameraFragment_MembersInjector.injectSharedMainViewModel(instance, provideSharedMainViewModelProvider.get());
      return instance;
    }
  }

  private final class QuestionsFragmentSubcomponentImpl implements AppModuleBinding_InjectQuestionsFragment.QuestionsFragmentSubcomponent {
    private QuestionsFragmentSubcomponentImpl(QuestionsFragment fragment) {

    }

    @Override
    public void inject(QuestionsFragment questionsFragment) {
      injectQuestionsFragment(questionsFragment);
    }

    /**
     * QuestionsUseCases is built twice here, once inside the view-model factory and once for the
     * direct field, each with its own QuestionsController over the same ApiService.
     */
    private QuestionsFragment injectQuestionsFragment(QuestionsFragment instance) {
      BaseFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, getSimpleViewModelFactory());
      QuestionsFragment_MembersInjector.injectQuestionsUseCases(instance, getQuestionsUseCases());
      return instance;
    }
  }
}
