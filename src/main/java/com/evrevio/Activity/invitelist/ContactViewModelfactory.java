/*
 * A hand-written ViewModel factory that gives each ContactViewModel the Application passed to its
 * constructor.
 */
package com.evrevio.Activity.invitelist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Creates the ContactViewModel of an activity (ViewModelProviders.of(activity, factory)) with the
 * application it reads contacts through.
 */
public class ContactViewModelfactory implements ViewModelProvider.Factory {
    private final Application application;

    public ContactViewModelfactory(Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Every request returns a new ContactViewModel whatever modelClass is, so this factory
        // must only be asked for ContactViewModel.
        return (T) new ContactViewModel(application);
    }
}
