/*
 * A ViewModel factory that gives every request an AppViewModel over one Repository.
 */
package com.pelretor.askualamharicdictionary.AppView;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

/**
 * Hands ViewModelProviders the AppViewModel built over the given Repository.
 */
public class ViewProvider implements ViewModelProvider.Factory {
    /**
     * Shared by every view model this factory creates.
     */
    private final Repository repository;

    public ViewProvider(Repository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored. Asking this factory for any class other than AppViewModel fails
        // with a ClassCastException where the result is used.
        return (T) new AppViewModel(repository);
    }
}
