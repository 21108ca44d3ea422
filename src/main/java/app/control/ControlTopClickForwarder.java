/*
 * Adapts ButterKnife's debouncing listener to ContorlFragment: the superclass turns a burst of
 * taps into one doClick call, and doClick hands the clicked view to the fragment.
 */
package app.control;

import android.view.View;

import com.dorvoro.gps.ui.contorl.ContorlFragment;
import com.dorvoro.gps.ui.contorl.ContorlFragment_ViewBinding;

/**
 * Passes clicks on a bound view through to the fragment's onClick.
 */
public class ControlTopClickForwarder extends butterknife.internal.DebouncingOnClickListener {
    public final ContorlFragment_ViewBinding binding;
    /**
     * Holding this reference keeps the fragment reachable for as long as the listener stays set on
     * a view.
     */
    public final ContorlFragment fragment;

    public ControlTopClickForwarder(ContorlFragment_ViewBinding binding, ContorlFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The binding field is only stored; doClick(View) reads only the fragment.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
