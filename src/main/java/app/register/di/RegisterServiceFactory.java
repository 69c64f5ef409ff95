/*
 * Supplies the fragment TagProvider from RegisterModule through one shared factory instance, since
 * the factory keeps no state.
 */
package app.register.di;

import app.di2.TagProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link TagProvider} from {@link RegisterModule}.
 */
public final class RegisterServiceFactory implements Factory<TagProvider> {
  public static RegisterServiceFactory create() {
    return InstanceHolder.getInstance();
  }

  public static TagProvider provide() {
    return Preconditions.checkNotNull(RegisterModule.INSTANCE.provideFragmentTagProvider());
  }

  @Override
  public TagProvider get() {
    return provide();
  }

  /**
   * Holder class: the JVM builds INSTANCE when getInstance first loads this class, under
   * class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final RegisterServiceFactory INSTANCE = new RegisterServiceFactory();

    static RegisterServiceFactory getInstance() {
      return INSTANCE;
    }
  }
}
