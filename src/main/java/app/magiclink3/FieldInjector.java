/*
 * Sets a FlowCompletedFragment's presenter field through the static injectField; injectMembers
 * itself only throws UnsupportedOperationException.
 */
package app.magiclink3;

import dagger.MembersInjector;

public final class FieldInjector implements MembersInjector<FlowCompletedFragment> {
  @Override
  public void injectMembers(FlowCompletedFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectField(FlowCompletedFragment instance, FlowCompletedPresenter presenter) {
    instance.presenter = presenter;
  }
}
