/*
 * Dagger Factory that builds a DialogCommon from the Context supplied by an injected Provider.
 */
package com.evrevio.Utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DialogCommon_Factory implements Factory<DialogCommon> {
  private final Provider<Context> actContextProvider;

  public DialogCommon_Factory(Provider<Context> actContextProvider) {
    this.actContextProvider = actContextProvider;
  }

  @Override
  public DialogCommon get() {
    // Asks the provider for a Context on every call and constructs a new DialogCommon each time,
    // so no instance is cached here.
    return newInstance(actContextProvider.get());
  }

  public static DialogCommon_Factory create(Provider<Context> actContextProvider) {
    return new DialogCommon_Factory(actContextProvider);
  }

  public static DialogCommon newInstance(Context actContext) {
    return new DialogCommon(actContext);
  }
}
