package app.lifecycle;

/**
 * Lifecycle source typed with the fragment events used for binding.
 */
public interface FragmentLifecycleable extends Lifecycleable<e.t.a.a.b_2> {

}
