/*
 * Lets an owner supply default creation extras and a default provider factory.
 */
package androidx.lifecycle;

import viewmodel.CreationExtras;

public interface HasDefaultViewModelProviderFactory {
    CreationExtras getDefaultViewModelCreationExtras();

    ViewModelProviderFactory getDefaultViewModelProviderFactory();
}
