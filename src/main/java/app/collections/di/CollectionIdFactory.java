/*
 * Derives the collection id String by passing a CollectionDetailFragment to
 * CollectionDetailModule.getCollectionId.
 */
package app.collections.di;

import com.v2.collections.detail.CollectionDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CollectionIdFactory implements Factory<String> {
  private final CollectionDetailModule module;

  private final Provider<CollectionDetailFragment> fragmentProvider;

  public CollectionIdFactory(CollectionDetailModule module,
      Provider<CollectionDetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is resolved on each call, so the id comes from whichever fragment instance the
    // provider returns at that moment. A null id throws from
    // Preconditions.checkNotNullFromProvides instead of reaching consumers.
    return provideCollectionId(module, fragmentProvider.get());
  }

  public static CollectionIdFactory create(CollectionDetailModule module,
      Provider<CollectionDetailFragment> fragmentProvider) {
    return new CollectionIdFactory(module, fragmentProvider);
  }

  public static String provideCollectionId(CollectionDetailModule module,
      CollectionDetailFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.getCollectionId(fragment));
  }
}
