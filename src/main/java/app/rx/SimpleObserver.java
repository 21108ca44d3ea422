/*
 * Observer with no-op onSubscribe, onComplete and onError, so subclasses write only onNext and
 * what else they need.
 */
package app.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public abstract class SimpleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
