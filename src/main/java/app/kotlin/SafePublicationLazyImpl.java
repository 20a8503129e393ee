package app.kotlin;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

/**
 * Lazy value published by compare-and-set rather than a lock, so several threads may run the
 * initializer at once.
 */
public final class SafePublicationLazyImpl implements Lazy, Serializable {
   @Override
   public String toString() {
      // Does not force initialization. Before the first getValue this prints the placeholder text.
      return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }

   @Override
   public final boolean isInitialized() {
      return this.value != UninitializedValue.INSTANCE;
   }

   @Override
   public final Object getValue() {
      // Fast path: once the field holds a real value, it is returned without touching the initializer.
      Object _v = this.value;
      UninitializedValue uninitialized = UninitializedValue.INSTANCE;
      if (_v != uninitialized) {
         return _v;
      } else {
         Function0 initializerValue = this.initializer;
         // A null initializer means another thread already published a value, so the field is read
         // directly.
         if (initializerValue != null) {
            // No lock is held, so racing threads may each run the initializer. Only one result is
            // kept.
            Object newValue = initializerValue.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            // Retries only while the field is still unset. Once another thread wins, its value is
            // returned instead of newValue.
            do {
               // Only the first successful swap publishes; the initializer is then dropped so it
               // can be collected.
               if (updater.compareAndSet(this, uninitialized, newValue)) {
                  this.initializer = null;
                  return newValue;
               }
            } while (updater.get(this) == uninitialized);
         }

         return this.value;
      }
   }

   /**
    * Field name "value" must match the declared field, or the updater fails at class load.
    */
   public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazyImpl.class, Object.class, "value");
   public volatile Function0 initializer;
   // Cached value; VALUE_UPDATER finds this field by its name.
   public volatile Object value = UninitializedValue.INSTANCE;
}
