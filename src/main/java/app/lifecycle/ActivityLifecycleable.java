package app.lifecycle;

/**
 * Lifecycle source typed with the activity events used for binding.
 */
public interface ActivityLifecycleable extends Lifecycleable<e.t.a.a.a_2> {

}
