/*
 * Dagger factory that makes a CollectionRepository from a CollectionsApi. get() takes a
 * CollectionsApi from the provider and passes it to newInstance, which runs the constructor, so
 * every get() returns a new repository.
 */
package adapter2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdapterFactory implements Factory<CollectionRepository> {
   private final Provider<CollectionsApi> sourceProvider;

   public AdapterFactory(Provider<CollectionsApi> sourceProvider) {
      this.sourceProvider = sourceProvider;
   }

   public static AdapterFactory create(Provider<CollectionsApi> sourceProvider) {
      return new AdapterFactory(sourceProvider);
   }

   public static CollectionRepository newInstance(CollectionsApi source) {
      return new CollectionRepository(source);
   }

   @Override
   public CollectionRepository get() {
      return newInstance(this.sourceProvider.get());
   }
}
