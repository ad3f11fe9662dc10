/*
 * Supplies VoucherMapper objects, which need no arguments. getInstance() returns the single
 * factory from a nested holder class, created when that holder is first loaded, and get() builds a
 * new mapper on each call.
 */
package app.voucher2;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<VoucherMapper> {
  private static final class SingletonHolder {
    private static final SingletonFactory instance =  new SingletonFactory();

    static SingletonFactory getInstance() {
      return instance;
    }
  }

  public static SingletonFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static VoucherMapper newInstance() {
    return new VoucherMapper();
  }

  @Override
  public VoucherMapper get() {
    return newInstance();
  }
}
