package app.control;

import android.view.View;

import com.dorvoro.gps.ui.contorl.ContorlFragment;
import com.dorvoro.gps.ui.contorl.ContorlFragment_ViewBinding;

/**
 * Passes clicks on a bound view through to the fragment's onClick.
 */
public class ControlClickForwarderD extends c.a.b_2 {
    public final ContorlFragment_ViewBinding binding;
    public final ContorlFragment fragment;

    public ControlClickForwarderD(ContorlFragment_ViewBinding binding, ContorlFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The binding field is only stored; a(View) reads only the fragment.
     */
    @Override
    public void a(View view) {
        this.fragment.onClick(view);
    }
}
