/*
 * Hands out a new DateOfBirthValidator on every get or provideItems call, through a single shared
 * ItemListProvider.
 */
package app.store;

import dagger.internal.Factory;

public final class ItemListProvider implements Factory<DateOfBirthValidator> {

    public static ItemListProvider getInstance() {
        return ItemListHolder.getInstance();
    }

    public static DateOfBirthValidator provideItems() {
        return new DateOfBirthValidator();
    }

    @Override
    public DateOfBirthValidator get() {
        return provideItems();
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, so all callers share
     * one instance.
     */
    private static final class ItemListHolder {

        private static final ItemListProvider INSTANCE = new ItemListProvider();

        static ItemListProvider getInstance() {
            return INSTANCE;
        }
    }
}
