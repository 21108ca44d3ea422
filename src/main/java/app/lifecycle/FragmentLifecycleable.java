/*
 * Lifecycleable emitting Fragment events; LifecycleTransformers binds it by fragment rules.
 */
package app.lifecycle;

public interface FragmentLifecycleable extends Lifecycleable<com.trello.rxlifecycle2.android.FragmentEvent> {

}
