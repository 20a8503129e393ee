/*
 * create ignores modelClass and extras and returns a new holder on every call, whatever type is
 * requested.
 */
package androidx.lifecycle;

import viewmodel.MutableCreationExtras;

/* Factory that always creates a BasicCloseableHolder. */
public final class SimpleViewModelFactory implements ViewModelProviderFactory {
    @Override
    public final CloseableHolder create(Class modelClass, MutableCreationExtras extras) {
        return new BasicCloseableHolder();
    }
}
