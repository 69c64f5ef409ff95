/*
 * Shares one factory instance that yields a new InstallmentCellMapper on every get(). The factory
 * sits in a nested holder class, so it is created once, when create() first touches that class.
 */
package app.common.di;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<InstallmentCellMapper> {

  private static final class SingletonHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    static SingletonFactory getInstance() {
      return INSTANCE;
    }
  }

  public static SingletonFactory create() {
    return SingletonHolder.getInstance();
  }

  public static InstallmentCellMapper newInstance() {
    return new InstallmentCellMapper();
  }

  @Override
  public InstallmentCellMapper get() {
    return newInstance();
  }

}
