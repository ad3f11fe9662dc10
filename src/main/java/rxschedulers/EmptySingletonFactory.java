package rxschedulers;

import v60.d_2;

public final class EmptySingletonFactory implements d_2<RxSchedulers> {

    @Override
    public RxSchedulers get() {
        return newInstance();
    }

    public static EmptySingletonFactory create() {
        return Holder.instance;
    }

    public static RxSchedulers newInstance() {
        return new RxSchedulers();
    }

    private static final class Holder {
        private static final EmptySingletonFactory instance = new EmptySingletonFactory();
    }
}
