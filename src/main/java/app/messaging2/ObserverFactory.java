/*
 * Obtains a SelectionManager from MessagingModule.createSelectionManager on every get() and fails
 * with a NullPointerException if the module returns null. This factory uses no other providers.
 */
package app.messaging2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObserverFactory implements Factory<SelectionManager> {
  private final MessagingModule module;

  public ObserverFactory(MessagingModule module) {
    this.module = module;
  }

  public static ObserverFactory create(MessagingModule module) {
    return new ObserverFactory(module);
  }

  public static SelectionManager newInstance(MessagingModule instance) {
    return Preconditions.checkNotNull(instance.createSelectionManager());
  }

  @Override
  public SelectionManager get() {
    return newInstance(module);
  }
}
