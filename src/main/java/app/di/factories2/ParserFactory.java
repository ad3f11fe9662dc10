/*
 * Every get() returns a newly constructed AccountMapper; the factory holds nothing, so
 * getInstance() serves one shared copy of it.
 */
package app.di.factories2;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParserFactory implements Factory<AccountMapper> {
  @Override
  public AccountMapper get() {
    return provide();
  }

  public static ParserFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountMapper provide() {
    return new AccountMapper();
  }

  // INSTANCE comes into being on the first getInstance() call, and JVM class loading makes that
  // happen once.
  private static final class InstanceHolder {
    private static final ParserFactory INSTANCE = new ParserFactory();
  }
}
