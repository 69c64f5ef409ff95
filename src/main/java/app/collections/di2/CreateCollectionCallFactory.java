/*
 * Supplies the UseCaseController that takes a CreateOrUpdateCollectionRequest and yields a
 * Collection. The controller is made by CollectionsLiveDataFactory.createCreateOrUpdateResource
 * from a CreateOrUpdateCollectionUseCase. get() resolves the use case each call and routes the
 * module's result through checkNotNullFromProvides in the static provideCreateCollectionCall.
 * CollectionCommandMapFactory, CollectionsLoadingStateFactory and CollectionsManagerFactory all
 * take this controller type.
 */
package app.collections.di2;

import account.di.CreateOrUpdateCollectionUseCase;
import com.v2.collections.data.Collection;
import com.v2.collections.data.CreateOrUpdateCollectionRequest;
import datasource.UseCaseController;

public final class CreateCollectionCallFactory implements dagger.internal.Factory<UseCaseController<CreateOrUpdateCollectionRequest, Collection>> {
  private final CollectionsLiveDataFactory module;

  private final javax.inject.Provider<CreateOrUpdateCollectionUseCase> createServiceProvider;

  public CreateCollectionCallFactory(CollectionsLiveDataFactory module,
      javax.inject.Provider<CreateOrUpdateCollectionUseCase> createServiceProvider) {
    this.module = module;
    this.createServiceProvider = createServiceProvider;
  }

  public static CreateCollectionCallFactory create(CollectionsLiveDataFactory module,
      javax.inject.Provider<CreateOrUpdateCollectionUseCase> createServiceProvider) {
    return new CreateCollectionCallFactory(module, createServiceProvider);
  }

  public static UseCaseController<CreateOrUpdateCollectionRequest, Collection> provideCreateCollectionCall(
      CollectionsLiveDataFactory module,
      CreateOrUpdateCollectionUseCase createServiceProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createCreateOrUpdateResource(createServiceProvider));
  }

  @Override
  public UseCaseController<CreateOrUpdateCollectionRequest, Collection> get() {
    // A new module call happens on every get(); sharing one controller depends on the binding's
    // scope.
    return provideCreateCollectionCall(module, createServiceProvider.get());
  }
}
