/*
 * Supplies CampaignListViewModel instances in two steps: the constructor receives a
 * CampaignCellGenerator, and Injector.inject then adds a NavigationManager to the finished object
 * before it is handed out.
 */
package app.injection.factories;

import app.NavigationManager;

import app.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InjectableTargetFactory implements Factory<CampaignListViewModel> {
   private final Provider<CampaignCellGenerator> dependencyProvider;
   /**
    * Supplies the NavigationManager that get() hands to Injector.inject.
    */
   private final Provider<NavigationManager> sessionManagerProvider;

   public InjectableTargetFactory(Provider<CampaignCellGenerator> dependencyProvider, Provider<NavigationManager> sessionManagerProvider) {
      this.dependencyProvider = dependencyProvider;
      this.sessionManagerProvider = sessionManagerProvider;
   }

   public static InjectableTargetFactory create(Provider<CampaignCellGenerator> dependencyProvider, Provider<NavigationManager> sessionManagerProvider) {
      return new InjectableTargetFactory(dependencyProvider, sessionManagerProvider);
   }

   /**
    * Only constructs the view model; unlike get(), it never calls Injector.inject, so a caller
    * using it directly must supply the NavigationManager itself.
    */
   public static CampaignListViewModel newInstance(CampaignCellGenerator dependency) {
      return new CampaignListViewModel(dependency);
   }

   // Builds the instance, then injects its navigation manager.
   @Override
   public CampaignListViewModel get() {
      CampaignListViewModel instance = newInstance(this.dependencyProvider.get());
      Injector.inject(instance, this.sessionManagerProvider.get());
      return instance;
   }
}
