/*
 * Lets Hilt's ViewModel factory create ContactViewModel. One module binds the instance under its
 * class name in the ViewModelComponent map, and the other offers that same name as a key from the
 * activity-retained component.
 */
package com.evrevio.Activity.invitelist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules for ContactViewModel. BindsModule puts the ViewModel into the map the Hilt factory
 * creates from, and KeyModule adds its class name to the set of keys that factory accepts.
 */
public final class ContactViewModel_HiltModules {
  /**
   * Only a holder for the two modules; not meant to be instantiated.
   */
  private ContactViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must stay equal to ContactViewModel's fully qualified name and to the string
     * KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.evrevio.Activity.invitelist.ContactViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContactViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the BindsModule key; renaming or moving the class means updating both.
      return "com.evrevio.Activity.invitelist.ContactViewModel";
    }
  }
}
