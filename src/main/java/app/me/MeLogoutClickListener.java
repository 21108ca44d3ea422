/*
 * Forwards a debounced click to MeFragment.onClick. The ButterKnife base class drops rapid repeat
 * clicks, and doClick passes every other click's view on unchanged.
 */
package app.me;

import android.view.View;

import com.dorvoro.gps.ui.me.MeFragment;
import com.dorvoro.gps.ui.me.MeFragment_ViewBinding;

public class MeLogoutClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final MeFragment_ViewBinding binding;
  public final MeFragment fragment;

  public MeLogoutClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
