/*
 * Declares the dependency-injection component tree for MyApplicationNew as Dagger components and
 * subcomponents. SingletonC is the root and installs the builder modules for ActivityRetainedC and
 * ServiceC. ActivityRetainedC installs those for ActivityC and ViewModelC, ActivityC those for
 * FragmentC and ViewC, and FragmentC the one for ViewWithFragmentC. A child exists only under the
 * component whose module lists it, so moving a builder module moves that scope. ContactViewModel's
 * bindings are split between ActivityRetainedC and ViewModelC, and activities get injection
 * methods through the interfaces ActivityC implements.
 */
package com.evrevio;

import com.evrevio.Activity.SelectTypeActivity_GeneratedInjector;
import com.evrevio.Activity.invitelist.ContactViewModel_HiltModules;
import com.evrevio.Activity.invitelist.InviteFriendsActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested component and module types; the private constructor blocks
 * instantiation.
 */
public final class MyApplicationNew_HiltComponents {
  private MyApplicationNew_HiltComponents() {
  }

  @Module(
      subcomponents = MyApplicationNew_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MyApplicationNew_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Leaf scope for views tied to a fragment; it adds no modules or entry points.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * ActivityC installs this, so fragments get their component from the activity's.
   */
  @Module(
      subcomponents = MyApplicationNew_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(MyApplicationNew_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * The FragmentEntryPoint supplies default ViewModel factories to fragments, and the builder
   * entry point lets the view manager create ViewWithFragmentC from here.
   */
  @Subcomponent(
      modules = MyApplicationNew_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Also installed by ActivityC, making ViewC a sibling of FragmentC rather than its child.
   */
  @Module(
      subcomponents = MyApplicationNew_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(MyApplicationNew_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Leaf scope for views with no modules or entry points.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * ActivityRetainedC installs this, so ViewModelC is built from the retained scope, not from
   * ActivityC.
   */
  @Module(
      subcomponents = MyApplicationNew_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(MyApplicationNew_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * ContactViewModel's binding lives here, and the factories entry point lets HiltViewModelFactory
   * read the ViewModel bindings from this component.
   */
  @Subcomponent(
      modules = {
          ContactViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed by ActivityRetainedC, so each ActivityC is created beneath the retained scope.
   */
  @Module(
      subcomponents = MyApplicationNew_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(MyApplicationNew_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * The two activity injector interfaces give this component its injection methods for
   * SelectTypeActivity and InviteFriendsActivity; the entry points expose ViewModel factories and
   * the fragment and view builders.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MyApplicationNew_HiltComponents.FragmentCBuilderModule.class,
          MyApplicationNew_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, SelectTypeActivity_GeneratedInjector, InviteFriendsActivity_GeneratedInjector, GeneratedComponent {
    // This Builder is what ActivityCBuilderModule binds to ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * SingletonC installs this directly, so services get a component with no activity scope above
   * them.
   */
  @Module(
      subcomponents = MyApplicationNew_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(MyApplicationNew_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Leaf scope for services, with no modules or injectors of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC; it is the only route from the root to activity and ViewModel scopes.
   */
  @Module(
      subcomponents = MyApplicationNew_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
        MyApplicationNew_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * The ContactViewModel key module sits here, paired with its binds module in ViewModelC; the
   * lifecycle module and entry point give access to this scope's retained lifecycle.
   */
  @Subcomponent(
      modules = {
          ContactViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MyApplicationNew_HiltComponents.ActivityCBuilderModule.class,
          MyApplicationNew_HiltComponents.ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          MyApplicationNew_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApplicationNew_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplicationNew_GeneratedInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
