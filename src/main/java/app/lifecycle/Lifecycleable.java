/*
 * Exposes a subject of lifecycle events that Rx streams get bound to.
 */
package app.lifecycle;

public interface Lifecycleable<E> {
    io.reactivex.subjects.Subject<E> provideLifecycle();
}
