package app.store;

import v60.d_2;

public final class ItemListProvider implements d_2<DateOfBirthValidator> {

    /**
     * Always the same provider instance; the holder class delays its creation until this first
     * call.
     */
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

    private static final class ItemListHolder {

        private static final ItemListProvider INSTANCE = new ItemListProvider();

        static ItemListProvider getInstance() {
            return INSTANCE;
        }
    }
}
