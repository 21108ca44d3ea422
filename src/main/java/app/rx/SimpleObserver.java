package app.rx;

import f.a.b.b_2;
import f.a.n;

/**
 * Empty subscribe, complete and error handlers; subclasses supply only the item handler.
 */
public abstract class SimpleObserver<T> implements n<T> {

    @Override
    public void a(b_2 d) {

    }

    @Override
    public void c() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
