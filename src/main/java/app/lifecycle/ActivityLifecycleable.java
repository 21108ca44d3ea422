/*
 * Lifecycleable emitting Activity events; LifecycleTransformers binds it by activity rules.
 */
package app.lifecycle;

public interface ActivityLifecycleable extends Lifecycleable<com.trello.rxlifecycle2.android.ActivityEvent> {

}
